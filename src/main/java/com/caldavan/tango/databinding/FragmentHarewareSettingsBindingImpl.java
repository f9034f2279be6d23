/*
 * Implements the hardware-settings binding. mapBindings fills thirteen slots: the root in slot 0,
 * the toolbar binding in slot 1, and eleven id-only views in slots 2 to 12. The constructor
 * reorders these to fit the superclass parameters. One observed field (index 0) is routed by
 * onFieldChange to onChangeTopBar, which sets bit 0x1 in mDirtyFlags, while invalidateAll sets
 * 0x4. Every invalidate, pending check, lifecycle change and execute call is also passed to the
 * toolbar binding. The stored EmptyViewModel is never read when bindings run.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHarewareSettingsBindingImpl extends FragmentHarewareSettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include inside the root (index 0) sends its binding to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // The slot numbers below follow the order of the ids, not the order of the constructor
        // parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvWireless, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvWirelessDesc, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mSwWirelessCharging, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvBuzzer, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvBuzzerDesc, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.mSwBuzzer, 7);
        sViewsWithIds.put(com.caldavan.tango.R.id.mClScreenOffSelect, 8);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvRestScreenTime, 9);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvRestScreenTimeDesc, 10);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLlRestScreenBtn, 11);
        // The last of the eleven id-only views takes slot 12, the highest index in the 13-slot
        // array.
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvRestScreenNum, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentHarewareSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All thirteen slots must be filled before super can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHarewareSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, slot 8 goes
        // first as mClScreenOffSelect, slot 11 second as mLlRestScreenBtn, slot 7 becomes
        // mSwBuzzer and slot 4 becomes mSwWirelessCharging. Changing any index here casts the
        // wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Placed after super because the toolbar field is set in the superclass constructor.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs once every field is assigned, since invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x4. Any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false. A value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.EmptyViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the toolbar changed. Any other field id returns
            // false, meaning no rebind.
            case com.caldavan.tango.BR._all: {
                synchronized(this) {
                        // The OR keeps the 0x4 bit from invalidateAll if it is still set, giving
                        // 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the toolbar runs, so a change raised during that work is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
