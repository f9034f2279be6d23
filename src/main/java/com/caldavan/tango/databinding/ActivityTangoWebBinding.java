/*
 * Holds typed references to the web screen's layout, so callers reach the container and the
 * included toolbar's own binding without finding views by id. Each inflate overload ends in
 * inflateInternal with activity_tango_web, and each bind overload ends in the library's bind for
 * that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views in through the
 * constructor and supplies setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * Binding for activity_tango_web: the container the web view is added to, under the included toolbar.
 */
public abstract class ActivityTangoWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fvContainer;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * Only a subclass's setViewModel writes this field, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * The views arrive already found. _localFieldCount is the number of observed fields the subclass
   * tracks; ActivityTangoWebBindingImpl passes 1, for the toolbar binding.
   */
  public ActivityTangoWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fvContainer,
      ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fvContainer = fvContainer;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTangoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTangoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTangoWebBinding)inflateInternal(inflater, R.layout.activity_tango_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTangoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTangoWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a view hierarchy itself.
    return (ActivityTangoWebBinding)inflateInternal(inflater, R.layout.activity_tango_web, null, false, component);
  }

  public static ActivityTangoWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTangoWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTangoWebBinding)bind(component, view, R.layout.activity_tango_web);
  }
}
