/*
 * Wraps the fragment_live_rank layout in a binding that only gives typed access to seven views
 * found by id. It has no included layouts, no observed fields and no bound values. Construction
 * maps the views into slots and schedules one bind pass, and that pass only clears the dirty
 * flags.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveRankBindingImpl extends FragmentLiveRankBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means no nested layouts are resolved while slots are mapped.
        sIncludes = null;
        // Ids map to slots 1 to 7, and slot 0 is the root. For example, rank_data_rv is slot 5 and
        // becomes the RecyclerView argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVRankTitle, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVOnlineTime, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvChangeRank, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mSmartLayout, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.rank_data_rv, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mClassicFooter, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLiveRankItem, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentLiveRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields means no observable registrations are made, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.cydefen.lib_mvvm.widget.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.cydefen.lib_mvvm.widget.LiveRankItemView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; any nonzero value makes hasPendingBindings return
                // true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false without changing state.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.party.PartyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.party.PartyDetailViewModel ViewModel) {
        // The view model is only stored; no view here reads it, so nothing is marked dirty or
        // rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views, so a pass only resets the flags, which ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll replaces this value
     * with 0x2 during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
