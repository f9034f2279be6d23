/*
 * Concrete binding for dialog_bluetooth_scan that locates the RelativeLayout root and seven views
 * with ids in an eight-slot array and hands them to the abstract binding's fields. Its only
 * variable is the ScanViewModel, which is accepted through setVariable or setViewModel and simply
 * stored. No expressions are bound, so executeBindings only clears the dirty flag.
 * hasPendingBindings reports whether invalidateAll has set that flag since.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvinia.libcast.R;

public class DialogBluetoothScanBindingImpl extends DialogBluetoothScanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is looked up through the imported R class, and the other ids through
        // com.caldavan.tango.R.
        sViewsWithIds.put(R.id.tv_title, 1);
        // Slot 2 holds the btn_close view, which the constructor passes as the icon field.
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_close, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.line1, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.deviceList, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_bluetooth_disabled, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_enable, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_connected_ble, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogBluetoothScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root in slot 0 plus the seven ids placed in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot: for example, slot 6 (from btn_enable) becomes btnEnable, slot 3
        // (from line1) becomes divider, and slot 1 (from tv_title) becomes titleText.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work until executeBindings resets it.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.bluetooth.ScanViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.bluetooth.ScanViewModel ViewModel) {
        // Only stores the model; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
