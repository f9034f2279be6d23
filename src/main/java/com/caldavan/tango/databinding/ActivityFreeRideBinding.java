/*
 * Gives typed access to the views of the activity_free_ride layout, including custom control,
 * progress, heart and toolbar widgets, and holds a PartyDetailViewModel variable. The inflate
 * methods create the view tree from that layout and the bind methods wrap an existing one, with
 * the simpler overloads delegating with the default component. A concrete subclass passes every
 * view, the root included, into the constructor and implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyDetailViewModel;
import com.caldavan.tango.widget.FreeRideControlView;
import com.caldavan.tango.widget.FreeRideProgressView;
import com.caldavan.tango.widget.PartyToolbarView;
import com.cydefen.lib_mvvm.widget.HeartView;

/**
 * All views, including the root ConstraintLayout, are final non-null fields set once in the
 * constructor.
 */
public abstract class ActivityFreeRideBinding extends ViewDataBinding {
  @NonNull
  public final FreeRideControlView controlView;

  @NonNull
  public final TextView downTimeText;

  /**
   * This is the layout's root view, declared here so callers reach it through the base type.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HeartView heartView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FreeRideProgressView progressView;

  @NonNull
  public final TextView cyclingTitleText;

  /**
   * A custom view placed directly in the layout, not an included binding, so it has no pending
   * bindings of its own to forward.
   */
  @NonNull
  public final PartyToolbarView toolbar;

  @NonNull
  public final TextView bleDisconnectTipsText;

  /**
   * Stays null until a view model is stored through setViewModel.
   */
  @Bindable
  public PartyDetailViewModel mViewModel;

  /**
   * Each argument is stored as given; the subclass must pass the views in this order, since every
   * parameter is typed to a specific widget.
   */
  public ActivityFreeRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeRideControlView controlView, TextView downTimeText, ConstraintLayout rootLayout,
      HeartView heartView, ImageView logoImage, FreeRideProgressView progressView,
      TextView cyclingTitleText, PartyToolbarView toolbar, TextView bleDisconnectTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.downTimeText = downTimeText;
    this.rootLayout = rootLayout;
    this.heartView = heartView;
    this.logoImage = logoImage;
    this.progressView = progressView;
    this.cyclingTitleText = cyclingTitleText;
    this.toolbar = toolbar;
    this.bleDisconnectTipsText = bleDisconnectTipsText;
  }

  /**
   * Abstract so the subclass chooses how storing the view model affects rebinding.
   */
  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component and delegates to the deprecated overload.
   */
  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_free_ride through ViewDataBinding, which returns the binding type
   * for that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the caller attaches the root
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeRideBinding>inflateInternal(inflater, R.layout.activity_free_ride, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static ActivityFreeRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding registered for this layout id; the cast holds because that
    // id maps to this binding type.
    return (ActivityFreeRideBinding)bind(component, view, R.layout.activity_free_ride);
  }
}
