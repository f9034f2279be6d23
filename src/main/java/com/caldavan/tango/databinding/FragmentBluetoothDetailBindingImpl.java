/*
 * Concrete binding for fragment_bluetooth_detail. A static map assigns each view id a slot number.
 * The public constructor has mapBindings walk the inflated tree into a 56-slot array, and the
 * private constructor casts each slot into the base class's typed fields. Slot 0 is the
 * RelativeLayout root. mDirtyFlags records whether a binding pass is pending, but no view in this
 * layout takes a value from the view model. The binding pass therefore only clears the flags.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No view here is driven by a binding expression, so the class only handles view lookup and the
 * bookkeeping the base class requires.
 */
public class FragmentBluetoothDetailBindingImpl extends FragmentBluetoothDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot it lands in within the bindings array. Slot 0 is left for the
     * root, which is why the numbering here starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the one the private constructor casts to AppCompatImageView and stores as
        // titleIcon.
        sViewsWithIds.put(2131362332, 1);
        sViewsWithIds.put(com.fenvinia.libcast.R.id.tv_title, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.line1, 3);
        // Slot 4 becomes extraLayout, a LinearLayout, in the private constructor.
        sViewsWithIds.put(2131363216, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_mac_name, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_bluetooth_status, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_disconnect_ble, 7);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvManufacturerName, 8);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvModelName, 9);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvSerialName, 10);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvHardwareVersion, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvFirmwareVersion, 12);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvSofewareVersion, 13);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvSystemId, 14);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_btn_ctr, 15);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_start, 16);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_pause, 17);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_stop, 18);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_resistance_range, 19);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_resistance_set, 20);
        sViewsWithIds.put(com.caldavan.tango.R.id.et_resistance, 21);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_resistance_set, 22);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_rssi, 23);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_device_status, 24);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvCadence, 25);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvResistance, 26);
        sViewsWithIds.put(com.caldavan.tango.R.id.etDistance, 27);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendDistance, 28);
        sViewsWithIds.put(com.caldavan.tango.R.id.etCalorie, 29);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendCalorie, 30);
        sViewsWithIds.put(com.caldavan.tango.R.id.swWirelessCharging, 31);
        sViewsWithIds.put(com.caldavan.tango.R.id.swBuzzer, 32);
        sViewsWithIds.put(com.caldavan.tango.R.id.etShutdownTime, 33);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnShutdownTime, 34);
        sViewsWithIds.put(com.caldavan.tango.R.id.etHeight, 35);
        sViewsWithIds.put(com.caldavan.tango.R.id.etWeight, 36);
        sViewsWithIds.put(com.caldavan.tango.R.id.etSex, 37);
        sViewsWithIds.put(com.caldavan.tango.R.id.etAge, 38);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendUserInfo, 39);
        sViewsWithIds.put(com.caldavan.tango.R.id.tvFaultCode, 40);
        sViewsWithIds.put(com.caldavan.tango.R.id.etBtName, 41);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendBtName, 42);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnReadADValue, 43);
        sViewsWithIds.put(com.caldavan.tango.R.id.etAd0, 44);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendAdValue0, 45);
        sViewsWithIds.put(com.caldavan.tango.R.id.etAd25, 46);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendAdValue25, 47);
        sViewsWithIds.put(com.caldavan.tango.R.id.etAd50, 48);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendAdValue50, 49);
        sViewsWithIds.put(com.caldavan.tango.R.id.etAd100, 50);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendAdValue100, 51);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendAdValue, 52);
        sViewsWithIds.put(com.caldavan.tango.R.id.etSNValue, 53);
        sViewsWithIds.put(com.caldavan.tango.R.id.btnSendSNValue, 54);
        // Slot 55, the last one, becomes extraButton. That is why mapBindings is asked for 56
        // slots (0 through 55).
        sViewsWithIds.put(2131362449, 55);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll and the first binding pass run.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings fills an Object array of length 56 from root, placing each view found in
     * sViewsWithIds at its mapped index and root itself at 0.
     */
    public FragmentBluetoothDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the base constructor's next parameter. For example, bindings[7]
     * is the view mapped from btn_disconnect_ble and goes first, into btnDisconnectBle. Reordering
     * either list breaks the pairing, and a type mismatch throws ClassCastException here.
     */
    private FragmentBluetoothDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[55]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves root tagged with this binding
        // object, which lets a later bind call on the same view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the binding pass and the setters may touch from
        // different calls.
        synchronized(this) {
                // Replaces any earlier value rather than OR-ing into it, so the only pending
                // reason left is the invalidate bit.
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
        // 2 is the variable id this layout uses for viewModel. Any other id returns false, so
        // callers can tell that the variable does not belong to this layout. A wrong object type
        // for id 2 throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.bluetooth.DetailViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.bluetooth.DetailViewModelNew ViewModel) {
        // Only stores the reference. executeBindings reads nothing from the view model, so a new
        // value changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so there are no observed fields whose change
        // would need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock makes clearing the flags atomic with respect to invalidateAll and
        // hasPendingBindings. After this pass hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
