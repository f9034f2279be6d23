/*
 * Typed access to every view in the fragment_bluetooth_detail layout, plus one bindable slot for a
 * DetailViewModelNew. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass and return it cast to this type. That
 * subclass fills the view fields through the constructor and supplies setViewModel. Callers get a
 * binding either by inflating the layout or by binding a view already inflated from it, then read
 * the view fields or set the view model.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.DetailViewModelNew;

/**
 * Abstract because setViewModel and the binding pass live in the concrete subclass; this class
 * only holds references and the factory methods.
 */
public abstract class FragmentBluetoothDetailBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel in the subclass. It stays null until a caller sets it, and
   * getViewModel returns it as is.
   */
  @Bindable
  public DetailViewModelNew viewModel;

  /**
   * Each view field below is final, assigned once in the constructor and never reassigned. The
   * non-null annotation relies on the subclass passing a view of the matching type for every
   * parameter.
   */
  @NonNull
  public final Button btnDisconnectBle;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnReadAdValue;

  @NonNull
  public final Button btnResistanceSet;

  @NonNull
  public final Button btnSendAdValue;

  @NonNull
  public final Button btnSendAdValue0;

  @NonNull
  public final Button btnSendAdValue100;

  @NonNull
  public final Button btnSendAdValue25;

  @NonNull
  public final Button btnSendAdValue50;

  @NonNull
  public final Button btnSendBtName;

  @NonNull
  public final Button btnSendCalorie;

  @NonNull
  public final Button btnSendDistance;

  @NonNull
  public final Button btnSendSnValue;

  @NonNull
  public final Button btnSendUserInfo;

  @NonNull
  public final Button btnShutdownTime;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final EditText etAd0;

  @NonNull
  public final EditText etAd100;

  @NonNull
  public final EditText etAd25;

  @NonNull
  public final EditText etAd50;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etBtName;

  @NonNull
  public final EditText etCalorie;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etResistance;

  @NonNull
  public final EditText etSnValue;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etShutdownTime;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBtnCtr;

  @NonNull
  public final LinearLayout llResistanceSet;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final Switch swBuzzer;

  @NonNull
  public final Switch swWirelessCharging;

  @NonNull
  public final TextView tvBluetoothStatus;

  @NonNull
  public final TextView tvCadence;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvHardwareVersion;

  @NonNull
  public final TextView tvMacName;

  @NonNull
  public final TextView tvManufacturerName;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvResistance;

  @NonNull
  public final TextView tvResistanceRange;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvSerialName;

  @NonNull
  public final TextView tvSoftwareVersion;

  @NonNull
  public final TextView tvSystemId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, and the subclass must pass views in exactly this order. For
   * example, the first Button is stored as btnDisconnectBle, so handing over two Buttons in
   * swapped order would silently wire the wrong views.
   */
  public FragmentBluetoothDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDisconnectBle, Button btnPause, Button btnReadAdValue, Button btnResistanceSet,
      Button btnSendAdValue, Button btnSendAdValue0, Button btnSendAdValue100,
      Button btnSendAdValue25, Button btnSendAdValue50, Button btnSendBtName, Button btnSendCalorie,
      Button btnSendDistance, Button btnSendSnValue, Button btnSendUserInfo,
      Button btnShutdownTime, Button btnStart, Button btnStop, EditText etAd0, EditText etAd100,
      EditText etAd25, EditText etAd50, EditText etAge, EditText etBtName, EditText etCalorie,
      EditText etDistance, EditText etHeight, EditText etResistance, EditText etSnValue,
      EditText etSex, EditText etShutdownTime, EditText etWeight, AppCompatImageView titleIcon,
      View line1, LinearLayout llBtnCtr, LinearLayout llResistanceSet, Button extraButton,
      LinearLayout extraLayout, Switch swBuzzer, Switch swWirelessCharging,
      TextView tvBluetoothStatus, TextView tvCadence, TextView tvDeviceStatus,
      TextView tvFaultCode, TextView tvFirmwareVersion, TextView tvHardwareVersion,
      TextView tvMacName, TextView tvManufacturerName, TextView tvModelName, TextView tvResistance,
      TextView tvResistanceRange, TextView tvRssi, TextView tvSerialName,
      TextView tvSoftwareVersion, TextView tvSystemId, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks. The concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDisconnectBle = btnDisconnectBle;
    this.btnPause = btnPause;
    this.btnReadAdValue = btnReadAdValue;
    this.btnResistanceSet = btnResistanceSet;
    this.btnSendAdValue = btnSendAdValue;
    this.btnSendAdValue0 = btnSendAdValue0;
    this.btnSendAdValue100 = btnSendAdValue100;
    this.btnSendAdValue25 = btnSendAdValue25;
    this.btnSendAdValue50 = btnSendAdValue50;
    this.btnSendBtName = btnSendBtName;
    this.btnSendCalorie = btnSendCalorie;
    this.btnSendDistance = btnSendDistance;
    this.btnSendSnValue = btnSendSnValue;
    this.btnSendUserInfo = btnSendUserInfo;
    this.btnShutdownTime = btnShutdownTime;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.etAd0 = etAd0;
    this.etAd100 = etAd100;
    this.etAd25 = etAd25;
    this.etAd50 = etAd50;
    this.etAge = etAge;
    this.etBtName = etBtName;
    this.etCalorie = etCalorie;
    this.etDistance = etDistance;
    this.etHeight = etHeight;
    this.etResistance = etResistance;
    this.etSnValue = etSnValue;
    this.etSex = etSex;
    this.etShutdownTime = etShutdownTime;
    this.etWeight = etWeight;
    this.titleIcon = titleIcon;
    this.line1 = line1;
    this.llBtnCtr = llBtnCtr;
    this.llResistanceSet = llResistanceSet;
    this.extraButton = extraButton;
    this.extraLayout = extraLayout;
    this.swBuzzer = swBuzzer;
    this.swWirelessCharging = swWirelessCharging;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvCadence = tvCadence;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvFaultCode = tvFaultCode;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvHardwareVersion = tvHardwareVersion;
    this.tvMacName = tvMacName;
    this.tvManufacturerName = tvManufacturerName;
    this.tvModelName = tvModelName;
    this.tvResistance = tvResistance;
    this.tvResistanceRange = tvResistanceRange;
    this.tvRssi = tvRssi;
    this.tvSerialName = tvSerialName;
    this.tvSoftwareVersion = tvSoftwareVersion;
    this.tvSystemId = tvSystemId;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public DetailViewModelNew getViewModel() {
    return viewModel;
  }

  /**
   * Implemented in the subclass, which decides whether setting the model marks anything for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable DetailViewModelNew viewModel);

  /**
   * Uses the library's default binding component, so callers who have no component of their own
   * can inflate with just these three arguments.
   */
  @NonNull
  public static FragmentBluetoothDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentBluetoothDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root is used only to
   * resolve layout parameters, and the caller adds the view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentBluetoothDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothDetailBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_detail, root, attachToRoot, component);
  }

  /**
   * A null parent means the root view of the layout gets no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentBluetoothDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothDetailBinding>inflateInternal(inflater, R.layout.fragment_bluetooth_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's existing view, uses
   * the default component.
   */
  public static FragmentBluetoothDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a FragmentBluetoothDetailBinding
    // subclass.
    return (FragmentBluetoothDetailBinding)bind(component, view, R.layout.fragment_bluetooth_detail);
  }
}
