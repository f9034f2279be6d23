/*
 * Concrete binding for the free-ride screen that fills the base class's view fields from a 9-slot
 * array. The layout has no includes, so the binding tracks only its own dirty flags: the
 * constructor requests a first pass, hasPendingBindings reads the flags, and executeBindings just
 * clears them. setVariable accepts only the view model, which is stored and not otherwise applied
 * to views, and onFieldChange never reports a change.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityFreeRideBindingImpl extends ActivityFreeRideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no include tags, so no contained bindings need slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root, which mapBindings fills without an id
        // entry.
        sViewsWithIds.put(R.id.mProgress, 1);
        sViewsWithIds.put(R.id.mControlView, 2);
        sViewsWithIds.put(R.id.mHeartView, 3);
        sViewsWithIds.put(R.id.mDownTime, 4);
        sViewsWithIds.put(R.id.mTVCyclingTitle, 5);
        sViewsWithIds.put(R.id.mLogo, 6);
        sViewsWithIds.put(R.id.mTvBleDisconnectTips, 7);
        sViewsWithIds.put(R.id.mToolbar, 8);
    }
    /**
     * Every bit is set at start, so the binding reports pending work even before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityFreeRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root at slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFreeRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the base class as rootLayout, and the count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.caldavan.tango.widget.FreeRideControlView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydefen.lib_mvvm.widget.HeartView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.caldavan.tango.widget.FreeRideProgressView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.caldavan.tango.widget.PartyToolbarView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout is already set by the super call, so its tag can be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps the flags nonzero, so hasPendingBindings stays true until
                // executeBindings resets them.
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
        // With no included bindings, the dirty flags are the only source of pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.party.PartyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldavan.tango.ui.party.PartyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always returns false and never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, since no view reads the view model here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
