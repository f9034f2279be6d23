/*
 * Completes the free-ride control binding by scanning the inflated tree once into an array of
 * slots and handing five of them to the abstract parent in its parameter order. A single dirty
 * flag, guarded by the instance lock, is the only state; with nothing to evaluate, an execution
 * pass just clears it.
 */
package com.caldavan.tango.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ViewFreeRideControlBindingImpl extends ViewFreeRideControlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array from mapBindings; slot 0 belongs to the root, so ids
     * start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mDistanceItem, 1);
        sViewsWithIds.put(R.id.mCadenceItem, 2);
        sViewsWithIds.put(R.id.mPowerItem, 3);
        sViewsWithIds.put(R.id.mResistanceItem, 4);
        sViewsWithIds.put(R.id.mCalorieItem, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The -1 initializer runs after the super call and is then replaced by 1 in invalidateAll; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    public ViewFreeRideControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFreeRideControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Trace: cadence is slot 2, calorie 5, distance 1, power 3, resistance 4, matching the put
        // calls above.
        super(bindingComponent, root, 0
            , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[2]
            , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[5]
            , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[1]
            , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[3]
            , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, because it schedules the first executeBindings.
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
