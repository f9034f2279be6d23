/*
 * Typed access to the hot-tag layout: it holds one FrameLayout container and a bindable
 * EmptyViewModel field whose setter a subclass supplies. The inflate overloads reach
 * inflateInternal with R.layout.fragment_hot_tag, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;

public abstract class FragmentHotTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tagControl;

  /**
   * Returned by getViewModel. It is null until the subclass's setViewModel assigns it.
   */
  @Bindable
  public EmptyViewModel mViewModel;

  /**
   * tagControl arrives already located and cast by the subclass.
   */
  public FragmentHotTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tagControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagControl = tagControl;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentHotTagBinding>inflateInternal(inflater, R.layout.fragment_hot_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHotTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving attachment to the caller.
    return ViewDataBinding.<FragmentHotTagBinding>inflateInternal(inflater, R.layout.fragment_hot_tag, null, false, component);
  }

  public static FragmentHotTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_hot_tag, because the base bind
    // picks the binding class from that layout id.
    return (FragmentHotTagBinding)bind(component, view, R.layout.fragment_hot_tag);
  }
}
