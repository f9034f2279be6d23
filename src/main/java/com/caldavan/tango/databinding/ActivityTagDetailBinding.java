/*
 * Holds typed references to nine views of activity_tag_detail, an included toolbar binding and a
 * bindable TagViewModel. The constructor takes the views in a fixed order that differs from field
 * declaration order and only stores them. The static bind and inflate overloads resolve the
 * default component and delegate to the deprecated forms. Those call ViewDataBinding's helpers
 * with R.layout.activity_tag_detail and cast the result. A subclass stores the model through
 * setViewModel, and getViewModel reads it back.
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
import com.caldavan.tango.viewmodel.user.TagViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivityTagDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTagName;

  /**
   * A child binding rather than a View; the included toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * Named viewModel rather than mViewModel as in the sibling bindings; getViewModel returns this
   * field, which is null until set.
   */
  @Bindable
  public TagViewModel viewModel;

  /**
   * The order is llTitleBar, flContent, ivBack, llTagList, tvTagName, tvTagCount, ivTagIcon,
   * tvSubtitle, tvDescription, then topBar. A subclass must follow it exactly: several arguments
   * share a type, so a swap would compile but store the wrong view.
   */
  public ActivityTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitleBar, FrameLayout flContent, ImageView ivBack, LinearLayout llTagList,
      TextView tvTagName, TextView tvTagCount, ImageView ivTagIcon, TextView tvSubtitle,
      TextView tvDescription, ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleBar = llTitleBar;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.llTagList = llTagList;
    this.tvTagName = tvTagName;
    this.tvTagCount = tvTagCount;
    this.ivTagIcon = ivTagIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvDescription = tvDescription;
    this.topBar = topBar;
  }

  public static ActivityTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ActivityTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tag_detail.
    return (ActivityTagDetailBinding)bind(component, view, R.layout.activity_tag_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; either way the binding wraps the
    // inflated layout's root.
    return (ActivityTagDetailBinding)inflateInternal(inflater, R.layout.activity_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return (ActivityTagDetailBinding)inflateInternal(inflater, R.layout.activity_tag_detail, null, false, component);
  }
}
