/*
 * Binds the heart-rate connect result layout to the typed fields of its abstract parent, with no
 * data variables. The static table assigns each view id a slot. The public constructor fills a
 * 16-slot array through mapBindings, and the private one casts each slot to its field type in the
 * parent's order. The dirty flags then only record whether a pass is pending, and executeBindings
 * resets them without touching any view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ActivityHeartRateConnectResultBindingImpl extends ActivityHeartRateConnectResultBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a fixed slot from 1 to 15. Slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top_layout, 1);
        sViewsWithIds.put(R.id.mToolBarLeft, 2);
        sViewsWithIds.put(R.id.mTvTitleMiddle, 3);
        sViewsWithIds.put(R.id.mTvTitleRight, 4);
        sViewsWithIds.put(R.id.mClHeartRateConnectSuccessView, 5);
        sViewsWithIds.put(R.id.ivHeartRateConnected, 6);
        sViewsWithIds.put(R.id.mTvHeartBleName, 7);
        sViewsWithIds.put(R.id.mTvReturnParty1, 8);
        sViewsWithIds.put(R.id.guide_line_1, 9);
        sViewsWithIds.put(R.id.mTvDisconnectHeartRateBand, 10);
        sViewsWithIds.put(R.id.mClHeartRateConnectFailView, 11);
        sViewsWithIds.put(R.id.mTvConnectFailTips, 12);
        sViewsWithIds.put(R.id.mTvReturnParty2, 13);
        sViewsWithIds.put(R.id.guide_line_2, 14);
        sViewsWithIds.put(R.id.mTvTryAgain, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityHeartRateConnectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 slots, one for the root and one for each of the 15 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateConnectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent's parameter order. For example, guide_line_1 sits in
        // slot 9 and becomes guideLine1, the second view argument, while slot 14 becomes
        // guideLine2. A swapped index would give a field the wrong view or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has placed it in slot 0.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Called only after every final field is set, so the scheduled pass never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for "rebind needed", since there are no variables to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including the all-ones value the flags start
                // with.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true, and nothing is stored because no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole pass, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
