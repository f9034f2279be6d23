/*
 * Declares the binding for the scan layout: a frame container, an image, a RecyclerView, hint
 * text, a divider and the included toolbar binding, all stored once by the constructor, plus a
 * bindable PersonalViewModel field. Every inflate and bind overload ends at fragment_scan. Those
 * without a component argument pass DataBindingUtil's default component. A subclass must provide
 * setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * The toolbar is held as the included layout's binding, not as a view; its views are reached
   * through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  public PersonalViewModel mViewModel;

  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView scanImage, RecyclerView recyclerView, TextView hintText,
      View divider, ViewBaseToolbarBinding toolbar) {
    // _localFieldCount is the number of observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.scanImage = scanImage;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated root is returned detached, without parent
    // layout params.
    return (FragmentScanBinding)inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentScanBinding)inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_scan; the cast assumes the base returns this
    // layout's binding.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
