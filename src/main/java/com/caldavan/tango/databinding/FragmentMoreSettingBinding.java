/*
 * Holds typed references to the views of the fragment_more_setting layout: the customer-service
 * container, the settings list and the included toolbar binding, plus a bindable view model slot.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_more_setting. Those calls return the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement setViewModel so that storing a model also schedules a rebind.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.MoreSettingViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customerServiceLayout;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * Public so subclasses can store it, but writing it directly skips the dirty-flag update and
   * rebind request that setViewModel performs in the subclass.
   */
  @Bindable
  public MoreSettingViewModel viewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for change callbacks; the
   * subclass passes 2.
   */
  public FragmentMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customerServiceLayout, RecyclerView settingRecyclerView,
      ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServiceLayout = customerServiceLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.topBar = topBar;
  }

  /**
   * Left abstract because marking the view-model dirty bit belongs to the subclass that owns the
   * flag mask.
   */
  public abstract void setViewModel(@Nullable MoreSettingViewModel viewModel);

  @Nullable
  public MoreSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreSettingBinding>inflateInternal(inflater, R.layout.fragment_more_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view without a parent, so it gets no layout
    // params from any container.
    return ViewDataBinding.<FragmentMoreSettingBinding>inflateInternal(inflater, R.layout.fragment_more_setting, null, false, component);
  }

  @Deprecated
  public static FragmentMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding resolved from the layout id, hence the cast to this type.
    return (FragmentMoreSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_more_setting);
  }

  public static FragmentMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
