/*
 * Implements the cycling-history binding. It maps the inflated layout into 23 slots using id
 * entries alone, with no includes. Slots 1 to 22 go to the parent constructor, the root
 * LinearLayout is kept from slot 0, and a first rebind is scheduled. No fields are observed, and
 * executeBindings updates no views, only clearing mDirtyFlags. A view model given through
 * setVariable or setViewModel is stored in the parent's mViewModel without triggering a rebind.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityCyclingHistoryBindingImpl extends ActivityCyclingHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null means this layout has no included layouts, so there is no nested binding to forward
        // invalidation, pending checks or lifecycle owners to.
        sIncludes = null;
        // Twenty-two id entries cover slots 1 to 22; slot 0, the root, is reached by the tree walk
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        // This id comes from the com.fenvinia.libcast resources, not from this app's R class.
        sViewsWithIds.put(com.fenvinia.libcast.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.mLLSelectMonth, 3);
        sViewsWithIds.put(R.id.mTVMonth, 4);
        sViewsWithIds.put(R.id.mIVArrows, 5);
        sViewsWithIds.put(R.id.mTvShare, 6);
        sViewsWithIds.put(R.id.mCoordinatorLayout, 7);
        sViewsWithIds.put(R.id.mAppBarLayout, 8);
        sViewsWithIds.put(R.id.mCollapsing, 9);
        sViewsWithIds.put(R.id.mLLBogData, 10);
        sViewsWithIds.put(R.id.mCyclingTitle, 11);
        sViewsWithIds.put(R.id.mCyclingTime, 12);
        sViewsWithIds.put(R.id.mWattsTitle, 13);
        sViewsWithIds.put(R.id.mWattsTime, 14);
        sViewsWithIds.put(R.id.mTimeTitle, 15);
        sViewsWithIds.put(R.id.mTimeNumber, 16);
        sViewsWithIds.put(R.id.mKcalTitle, 17);
        sViewsWithIds.put(R.id.mKcalTime, 18);
        sViewsWithIds.put(R.id.mKmTitle, 19);
        sViewsWithIds.put(R.id.mKmTime, 20);
        sViewsWithIds.put(R.id.mTWRefresh, 21);
        sViewsWithIds.put(R.id.mRVCycling, 22);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCyclingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 matches the slot count, one root plus the 22 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCyclingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Arguments follow the parent's parameter order,
        // not slot order: the first three are slot 8 (AppBarLayout), slot 9
        // (CollapsingToolbarLayout) and slot 7 (CoordinatorLayout).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Taken from slot 0 because the parent constructor receives no root argument.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared once the slots are filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation value; with no observed fields, no other bit is
                // ever set here.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Variable id 2 is taken as the view model; any other id returns false to signal it was
        // not consumed.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever marks this binding dirty through this
        // path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the entire pass, because no view here reads the view model
                // or any other expression.
                mDirtyFlags = 0L;
        }
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
