/*
 * Gives typed access to the views of the view_base_toolbar layout: the Toolbar, a back icon, a
 * title text, and a right-hand text and icon. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.view_base_toolbar, and bind adopts a view that is
 * already inflated. ViewBaseToolbarBindingImpl supplies the five views to the constructor.
 */
package com.cydefen.lib_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydefen.lib_mvvm.R;

public abstract class ViewBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view in the field of the same name. _localFieldCount is the observed-field count
   * for the base class; the subclass passes 0.
   */
  public ViewBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarBack, ImageView toolbarRightIcon, TextView toolbarRightTv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarRightTv = toolbarRightTv;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static ViewBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, root still supplies layout parameters for the
   * inflated toolbar without adding it.
   */
  @Deprecated
  @NonNull
  public static ViewBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarBinding>inflateInternal(inflater, R.layout.view_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ViewBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBaseToolbarBinding>inflateInternal(inflater, R.layout.view_base_toolbar, null, false, component);
  }

  /**
   * Binds an existing view_base_toolbar hierarchy through the default component.
   */
  public static ViewBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the base lookup returns for
    // R.layout.view_base_toolbar.
    return (ViewBaseToolbarBinding)bind(component, view, R.layout.view_base_toolbar);
  }
}
