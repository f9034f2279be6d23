/*
 * Binding for the fragment_my_tag layout: it exposes an image, title and subtitle texts, a content
 * row, a frame and a TangoButton as final fields, and holds the MyTagViewModel variable. The
 * static inflate overloads create the tree and bind wraps an existing one. All of them resolve
 * through ViewDataBinding with the fragment_my_tag resource, and a concrete subclass implements
 * setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MyTagViewModel;
import com.caldavan.tango.widget.TangoButton;

public abstract class FragmentMyTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TangoButton actionButton;

  @Bindable
  public MyTagViewModel mViewModel;

  /**
   * The six views are passed in already resolved, so each field is assigned once. _localFieldCount
   * sizes the base class's table of observed objects.
   */
  public FragmentMyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, LinearLayout contentLayout, TextView subtitleText,
      FrameLayout frameLayout, TangoButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable MyTagViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public MyTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller is responsible for
   * adding the view.
   */
  @NonNull
  public static FragmentMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout resource.
    return ViewDataBinding.<FragmentMyTagBinding>inflateInternal(inflater, R.layout.fragment_my_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTagBinding>inflateInternal(inflater, R.layout.fragment_my_tag, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_tag tree, since the lookup is keyed to that layout.
   */
  public static FragmentMyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to fragment_my_tag, which maps to this binding
    // type.
    return (FragmentMyTagBinding)bind(component, view, R.layout.fragment_my_tag);
  }
}
