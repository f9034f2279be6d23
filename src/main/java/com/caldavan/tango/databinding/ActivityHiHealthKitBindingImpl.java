/*
 * Binds the health-kit heart-rate layout to its parent's typed fields and declares no data
 * variables. Construction maps 15 view ids plus the root into 16 slots, casts each slot in the
 * parent's parameter order, and keeps the LinearLayout root. The dirty-flag methods then only
 * track whether a pass is pending, and executeBindings resets the flags without updating any view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ActivityHiHealthKitBindingImpl extends ActivityHiHealthKitBinding  {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes each id's slot in the array that mapBindings returns. Slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top_layout, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        // The title id comes from a library module's R class rather than the app's own, yet it
        // still takes slot 3 and becomes tvTitle.
        sViewsWithIds.put(com.fenvinia.libcast.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_heart_rate_not_connect, 4);
        sViewsWithIds.put(R.id.tv_auth_or_reconnect, 5);
        sViewsWithIds.put(R.id.cl_not_auth_layout, 6);
        sViewsWithIds.put(R.id.cl_connect_failed_layout, 7);
        sViewsWithIds.put(R.id.cl_connect_huawei_wear_failed_layout, 8);
        sViewsWithIds.put(R.id.btn_jump_heart_rate, 9);
        sViewsWithIds.put(R.id.cl_heart_rate_show, 10);
        sViewsWithIds.put(R.id.mLottieHeartRate, 11);
        sViewsWithIds.put(R.id.tv_heart_rate, 12);
        sViewsWithIds.put(R.id.tv_heart_rate_sub_tips1, 13);
        sViewsWithIds.put(R.id.tv_heart_rate_sub_tips2, 14);
        sViewsWithIds.put(R.id.lineChart, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityHiHealthKitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 16 slots because the largest mapped slot is 15 (lineChart).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHiHealthKitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, btn_jump_heart_rate is
        // in slot 9 yet comes first because btnJumpHeartRate is the first view parameter. Slot 15
        // is cast to HeartChartView and slot 11 to LottieAnimationView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.caldavan.tango.ui.health.HeartChartView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // initialize
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has put it in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Runs after all final fields are set, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables are tracked separately.
                mDirtyFlags = 0x1L;
        }
        // Executes the pass later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any set bit, so it is true from construction until the first pass runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and does nothing else, leaving the views as the layout created
            // them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
