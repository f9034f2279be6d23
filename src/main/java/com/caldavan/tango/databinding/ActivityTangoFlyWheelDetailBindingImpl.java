/*
 * Connects the views of the fly wheel detail layout to the fields of
 * ActivityTangoFlyWheelDetailBinding. A static table maps 22 view ids to slots 2 through 23 of a
 * 24-entry array, and the toolbar include takes slot 1. The constructor fills that array with
 * mapBindings and passes the typed views to the superclass in declaration order. The toolbar is
 * the only observed field and the only child binding. Invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to it, while mDirtyFlags tracks this binding's own state.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTangoFlyWheelDetailBindingImpl extends ActivityTangoFlyWheelDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the bindings array. The toolbar layout included under root index 0
        // goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // Slot numbers here must match the casts in the private constructor. For example,
        // btnTryAgain in slot 12 becomes tryAgainButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mRlUnbindView, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnUnbind, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvHeaderTitle, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvDeviceIcon, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvFlyWheelName, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvBleNameOrStatus, 7);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvClickAgain, 8);
        sViewsWithIds.put(com.caldavan.tango.R.id.bindingView, 9);
        sViewsWithIds.put(com.caldavan.tango.R.id.mActionAnimal, 10);
        sViewsWithIds.put(com.caldavan.tango.R.id.bindFailedView, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnTryAgain, 12);
        sViewsWithIds.put(com.caldavan.tango.R.id.bindSuccessView, 13);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvProductModel, 14);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvDeviceSn, 15);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvDeviceName, 16);
        sViewsWithIds.put(com.caldavan.tango.R.id.mRlFwVersionView, 17);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvFwVersion, 18);
        sViewsWithIds.put(com.caldavan.tango.R.id.mClRedDotView, 19);
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvArrow, 20);
        sViewsWithIds.put(com.caldavan.tango.R.id.mRlBleMacLayout, 21);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvBleMac, 22);
        sViewsWithIds.put(com.caldavan.tango.R.id.mRlHardwareSetLayout, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTangoFlyWheelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all 24 slots in one walk of the view tree, and the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTangoFlyWheelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers only the toolbar at local id 0. The cast
        // order follows the superclass constructor. For example, bindings[11] and bindings[13]
        // become the bind-failed and bind-success layouts.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.caldavan.tango.widget.TangoButton) bindings[12]
            , (com.caldavan.tango.widget.TangoButton) bindings[3]
            , (com.caldavan.tango.widget.ActivityIndicatorView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads when locating bound views.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.topBar);
        // Stores this binding on the root view so that the view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. Assigning it replaces earlier bits and leaves the
                // flags nonzero, so a rebind stays pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so that both bindings rebind together.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the toolbar's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Field id 0 means the whole toolbar changed. It sets bit 0x1 and returns true. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution sets fresh bits.
            mDirtyFlags = 0;
        }
        // This binding sets no values on its own views, so execution only runs the toolbar's
        // pending bindings.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
