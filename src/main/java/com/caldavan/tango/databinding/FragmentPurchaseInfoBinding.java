/*
 * Declares the binding for the purchase-info layout: four TangoInfoView fields and the included
 * toolbar binding, all filled once by the subclass constructor, plus a bindable view-model field.
 * Every inflate and bind overload ends at the same fragment_purchase_info layout. Those without a
 * component argument pass DataBindingUtil's default component. The subclass supplies setViewModel
 * and the code that moves view-model values into the views.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.PurchaseInfoViewModel;
import com.caldavan.tango.widget.TangoInfoView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentPurchaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TangoInfoView addressInfoView;

  @NonNull
  public final TangoInfoView pcdInfoView;

  @NonNull
  public final TangoInfoView nameInfoView;

  @NonNull
  public final TangoInfoView telInfoView;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public PurchaseInfoViewModel mViewModel;

  public FragmentPurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoInfoView addressInfoView, TangoInfoView pcdInfoView, TangoInfoView nameInfoView,
      TangoInfoView telInfoView, ViewBaseToolbarBinding topBar) {
    // _localFieldCount tells the base class how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoView = addressInfoView;
    this.pcdInfoView = pcdInfoView;
    this.nameInfoView = nameInfoView;
    this.telInfoView = telInfoView;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable PurchaseInfoViewModel viewModel);

  @Nullable
  public PurchaseInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and gets no
    // layout params from a parent.
    return (FragmentPurchaseInfoBinding)inflateInternal(inflater, R.layout.fragment_purchase_info, null, false, component);
  }

  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal returns the base binding type for this layout id.
    return (FragmentPurchaseInfoBinding)inflateInternal(inflater, R.layout.fragment_purchase_info, root, attachToRoot, component);
  }

  public static FragmentPurchaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the view is expected to come
    // from fragment_purchase_info.
    return (FragmentPurchaseInfoBinding)bind(component, view, R.layout.fragment_purchase_info);
  }
}
