/*
 * Holds typed references to the views of the activity_select_party layout (a confirm button, a
 * list, a pull-to-refresh container and an included toolbar binding) and offers the static entry
 * points that create it. The bind and inflate overloads without a component fetch the default
 * component from DataBindingUtil and delegate to the deprecated overloads that take one. Those
 * call the ViewDataBinding helpers with R.layout.activity_select_party and cast the result. A
 * concrete subclass finds the views and passes them in through the constructor.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivitySelectPartyBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A child binding rather than a View; the included toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * Only stores the views it is handed; _localFieldCount goes straight to ViewDataBinding, which
   * tracks that many observed fields for the subclass.
   */
  public ActivitySelectPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  public static ActivitySelectPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id binds the view as activity_select_party; the cast assumes the view
    // tree was inflated from that layout.
    return (ActivitySelectPartyBinding)bind(component, view, R.layout.activity_select_party);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectPartyBinding)inflateInternal(inflater, R.layout.activity_select_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and no
    // parent-derived layout params are applied to it.
    return (ActivitySelectPartyBinding)inflateInternal(inflater, R.layout.activity_select_party, null, false, component);
  }
}
