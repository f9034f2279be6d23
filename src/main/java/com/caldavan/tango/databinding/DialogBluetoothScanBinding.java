/*
 * Abstract binding for the dialog_bluetooth_scan layout that exposes typed references to seven of
 * the dialog's views, including the device RecyclerView, and carries a ScanViewModel. The static
 * inflate and bind overloads pass the default binding component when none is given and end in
 * inflateInternal or bind with R.layout.dialog_bluetooth_scan. The subclass fills the views
 * through the constructor and implements setViewModel. getViewModel just returns whatever was last
 * stored.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.ScanViewModel;

public abstract class DialogBluetoothScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnable;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout bluetoothDisabledLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView connectedBleText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until then.
   */
  @Bindable
  public ScanViewModel mViewModel;

  /**
   * The parameter order must line up with the subclass call, which passes views by slot index; the
   * two TextView parameters could be swapped without a compile error.
   */
  public DialogBluetoothScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEnable, AppCompatImageView icon, View divider, LinearLayout bluetoothDisabledLayout,
      RecyclerView deviceList, TextView connectedBleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnable = btnEnable;
    this.icon = icon;
    this.divider = divider;
    this.bluetoothDisabledLayout = bluetoothDisabledLayout;
    this.deviceList = deviceList;
    this.connectedBleText = connectedBleText;
    this.titleText = titleText;
  }

  /**
   * The subclass also reaches this through setVariable when given the viewModel id.
   */
  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the tree is added to root or root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBluetoothScanBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_scan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params from a container apply.
    return ViewDataBinding.<DialogBluetoothScanBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_scan, null, false, component);
  }

  public static DialogBluetoothScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBluetoothScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bluetooth_scan.
    return (DialogBluetoothScanBinding)bind(component, view, R.layout.dialog_bluetooth_scan);
  }
}
