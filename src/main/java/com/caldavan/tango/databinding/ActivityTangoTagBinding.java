/*
 * Holds the tab strip and the ViewPager2 of the activity_tango_tag layout, together with a
 * bindable EmptyViewModel slot. A subclass provides setViewModel and the view lookup. The static
 * inflate and bind overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated overloads, which inflate or bind using this layout's id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTangoTagBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public EmptyViewModel mViewModel;

  public ActivityTangoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTangoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTangoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTangoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot set to false, the returned binding's root view has no
    // parent yet.
    return (ActivityTangoTagBinding)inflateInternal(inflater, R.layout.activity_tango_tag, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTangoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityTangoTagBinding)inflateInternal(inflater, R.layout.activity_tango_tag, root, attachToRoot, bindingComponent);
  }

  public static ActivityTangoTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTangoTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for a view that was already inflated from this layout, rather than
    // inflating a new one.
    return (ActivityTangoTagBinding)bind(bindingComponent, view, R.layout.activity_tango_tag);
  }
}
