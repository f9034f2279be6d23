/*
 * Declares the typed handle for the invoice detail layout: twelve views and an included toolbar
 * binding, all fixed at construction, plus a bindable view model. Callers get it through the
 * static inflate or bind methods, which resolve to R.layout.fragment_invoice_detail and return the
 * concrete binding the data binding library builds for that layout. That subclass implements
 * setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.InvoiceDetailViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Typed only as View, so only the base View operations are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * A nested binding for the included toolbar layout, not a view; its own fields expose the
   * toolbar's views.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public InvoiceDetailViewModel mViewModel;

  /**
   * Takes the thirteen references the subclass resolved from the inflated layout, in a fixed
   * order; _localFieldCount sizes the set of observable slots the base class tracks.
   */
  public FragmentInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, AppCompatImageView infoIcon, View divider,
      LinearLayout contentLayout, RelativeLayout topLayout, RelativeLayout bottomLayout,
      ViewBaseToolbarBinding topBar, TextView titleText, TextView amountText, TextView typeText,
      TextView headerText, TextView contentText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.infoIcon = infoIcon;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.topBar = topBar;
    this.titleText = titleText;
    this.amountText = amountText;
    this.typeText = typeText;
    this.headerText = headerText;
    this.contentText = contentText;
    this.statusText = statusText;
  }

  /**
   * Abstract here; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable InvoiceDetailViewModel viewModel);

  @Nullable
  public InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, null, false, component);
  }

  public static FragmentInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_invoice_detail layout, so the result casts to this
    // type.
    return (FragmentInvoiceDetailBinding)bind(component, view, R.layout.fragment_invoice_detail);
  }
}
