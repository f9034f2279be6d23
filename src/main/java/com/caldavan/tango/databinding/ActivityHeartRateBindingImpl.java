/*
 * Binds the heart-rate screen layout to typed view fields and declares no data variables. The
 * constructor first collects the views into a 16-slot array with mapBindings, using the static
 * id-to-slot table. It then passes those slots to the parent constructor in the parent's parameter
 * order and keeps slot 0 as the root. From then on the dirty flags only record whether a pass is
 * pending, and no pass writes anything into the views.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ActivityHeartRateBindingImpl extends ActivityHeartRateBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 15
     * ids fill slots 1 to 15.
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
        sViewsWithIds.put(R.id.mClDefaultView, 5);
        sViewsWithIds.put(R.id.mClScanView, 6);
        sViewsWithIds.put(R.id.mDividerLine1, 7);
        sViewsWithIds.put(R.id.mRvHeartRateScan, 8);
        sViewsWithIds.put(R.id.mClHeartRateConnectSuccessView, 9);
        sViewsWithIds.put(R.id.ivHeartRateConnected, 10);
        sViewsWithIds.put(R.id.mTvHeartBleName, 11);
        sViewsWithIds.put(R.id.mTvDisconnectHeartRateBand, 12);
        sViewsWithIds.put(R.id.mClHeartRateConnectFailView, 13);
        sViewsWithIds.put(R.id.mTvConnectFailTips, 14);
        sViewsWithIds.put(R.id.mTvTryAgain, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 must exceed the largest slot in the table, which is 15, or mapBindings
        // has nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // mRvHeartRateScan was mapped to slot 8, so it goes in as the RecyclerView argument. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has placed it in slot 0.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, once every final view field is assigned, so the scheduled pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables exist. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it here.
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
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
