/*
 * Declares the binding type for the fragment_hareware_settings layout. It exposes two switches,
 * seven text views, a ConstraintLayout, a LinearLayout and the included toolbar's binding as final
 * fields, plus a bindable EmptyViewModel whose setter a subclass supplies. The constructor takes
 * these views in its own parameter order, which differs from the field order, so a subclass must
 * follow the parameters. The static inflate and bind overloads either take a component or fill in
 * DataBindingUtil's default, and all resolve the layout by fragment_hareware_settings.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentHarewareSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Switch mSwBuzzer;

  @NonNull
  public final Switch mSwWirelessCharging;

  @NonNull
  public final TextView mTvBuzzer;

  @NonNull
  public final TextView mTvBuzzerDesc;

  @NonNull
  public final TextView mTvRestScreenNum;

  @NonNull
  public final TextView mTvRestScreenTime;

  @NonNull
  public final TextView mTvRestScreenTimeDesc;

  @NonNull
  public final TextView mTvWireless;

  @NonNull
  public final TextView mTvWirelessDesc;

  /**
   * The toolbar binding is a field of this class, so the subclass only has to register it as
   * contained.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout mClScreenOffSelect;

  @NonNull
  public final LinearLayout mLlRestScreenBtn;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  public EmptyViewModel mViewModel;

  /**
   * The parameter order is mClScreenOffSelect and mLlRestScreenBtn first, then the two switches,
   * then the seven text views, then the toolbar. The subclass's super call must match this order
   * or a cast fails.
   */
  public FragmentHarewareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClScreenOffSelect, LinearLayout mLlRestScreenBtn, Switch mSwBuzzer,
      Switch mSwWirelessCharging, TextView mTvBuzzer, TextView mTvBuzzerDesc,
      TextView mTvRestScreenNum, TextView mTvRestScreenTime, TextView mTvRestScreenTimeDesc,
      TextView mTvWireless, TextView mTvWirelessDesc, ViewBaseToolbarBinding toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the implementation passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.mClScreenOffSelect = mClScreenOffSelect;
    this.mLlRestScreenBtn = mLlRestScreenBtn;
    this.mSwBuzzer = mSwBuzzer;
    this.mSwWirelessCharging = mSwWirelessCharging;
    this.mTvBuzzer = mTvBuzzer;
    this.mTvBuzzerDesc = mTvBuzzerDesc;
    this.mTvRestScreenNum = mTvRestScreenNum;
    this.mTvRestScreenTime = mTvRestScreenTime;
    this.mTvRestScreenTimeDesc = mTvRestScreenTimeDesc;
    this.mTvWireless = mTvWireless;
    this.mTvWirelessDesc = mTvWirelessDesc;
    this.toolbar = toolbar;
  }

  /**
   * A subclass decides what storing the model does.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHarewareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHarewareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarewareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentHarewareSettingsBinding>inflateInternal(inflater, R.layout.fragment_hareware_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHarewareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached; the caller adds it to a parent.
    return ViewDataBinding.<FragmentHarewareSettingsBinding>inflateInternal(inflater, R.layout.fragment_hareware_settings, null, false, component);
  }

  public static FragmentHarewareSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHarewareSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so the cast assumes the view was inflated from
    // fragment_hareware_settings.
    return (FragmentHarewareSettingsBinding)bind(component, view, R.layout.fragment_hareware_settings);
  }
}
