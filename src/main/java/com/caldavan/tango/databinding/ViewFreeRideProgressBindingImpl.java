/*
 * Completes the free-ride progress binding: one scan of the inflated tree fills four slots, three
 * of which go to the abstract parent while the root goes to rootLayout. The dirty flag is the only
 * state and is read and written under the instance lock.
 */
package com.caldavan.tango.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvinia.libcast.R;

public class ViewFreeRideProgressBindingImpl extends ViewFreeRideProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.classProgress, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVTime, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVDuration, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public ViewFreeRideProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFreeRideProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Trace: progress is slot 1, duration slot 3, time slot 2, so the parent's order is not
        // the id order.
        super(bindingComponent, root, 0
            , (com.king.view.circleprogressview.CircleProgressView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[2]
            );
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
