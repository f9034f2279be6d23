/*
 * Exposes the views of the fragment_third_device_service layout as final fields and holds a
 * BaseViewModel for it. One field is the binding of the included toolbar layout rather than a
 * view. Each static inflate or bind method adds the default DataBindingComponent if none is given,
 * then calls ViewDataBinding.inflateInternal or bind with this layout's id and casts the result.
 * setViewModel is left to the subclass.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.base.BaseViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentThirdDeviceServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDeviceButton;

  @NonNull
  public final ConstraintLayout huaweiDeviceLayout;

  @NonNull
  public final RecyclerView bluetoothDeviceList;

  @NonNull
  public final ConstraintLayout noDeviceLayout;

  /**
   * Binding of the included toolbar layout; the subclass makes it a contained binding and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbarBinding;

  /**
   * Last model passed to setViewModel; the subclass stores it and nothing else.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the slot it uses to watch toolbarBinding.
   */
  public FragmentThirdDeviceServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addDeviceButton, ConstraintLayout huaweiDeviceLayout,
      RecyclerView bluetoothDeviceList, ConstraintLayout noDeviceLayout,
      ViewBaseToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceButton = addDeviceButton;
    this.huaweiDeviceLayout = huaweiDeviceLayout;
    this.bluetoothDeviceList = bluetoothDeviceList;
    this.noDeviceLayout = noDeviceLayout;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThirdDeviceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThirdDeviceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_third_device_service, with the default component.
   */
  public static FragmentThirdDeviceServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdDeviceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the form below; attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<FragmentThirdDeviceServiceBinding>inflateInternal(inflater, R.layout.fragment_third_device_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentThirdDeviceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the new root stands alone.
    return ViewDataBinding.<FragmentThirdDeviceServiceBinding>inflateInternal(inflater, R.layout.fragment_third_device_service, null, false, component);
  }

  @Deprecated
  public static FragmentThirdDeviceServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id travels with the view so the returned binding fits this cast.
    return (FragmentThirdDeviceServiceBinding)bind(component, view, R.layout.fragment_third_device_service);
  }
}
