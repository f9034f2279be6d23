/*
 * Gives typed access to the health-kit heart-rate screen. The screen has not-connected,
 * not-authorized and two connect-failure panels, a live panel with an animation, a heart-rate text
 * and a chart, plus a top bar with back and title. The static inflate and bind methods pass the
 * activity_hi_health_kit layout id to the data binding library. The library builds the subclass,
 * which supplies the views through the constructor. Overloads without a component use
 * DataBindingUtil's current default component.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavan.tango.R;
import com.caldavan.tango.ui.health.HeartChartView;

/**
 * Abstract: the layout-specific subclass locates the views and passes them up through the
 * constructor.
 */
public abstract class ActivityHiHealthKitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJumpHeartRate;

  @NonNull
  public final ConstraintLayout clConnectFailedLayout;

  @NonNull
  public final ConstraintLayout clConnectHuaweiWearFailedLayout;

  @NonNull
  public final ConstraintLayout clHeartRateNotConnect;

  @NonNull
  public final ConstraintLayout clHeartRateShow;

  @NonNull
  public final ConstraintLayout clNotAuthLayout;

  @NonNull
  public final FrameLayout flTopLayout;

  /**
   * The chart is the app's own HeartChartView type, so callers can use its methods without
   * casting.
   */
  @NonNull
  public final HeartChartView lineChart;

  /**
   * A Lottie animation view placed in the live heart-rate panel of the layout.
   */
  @NonNull
  public final LottieAnimationView lottieHeartRate;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvAuthOrReconnect;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateSubTips1;

  @NonNull
  public final TextView tvHeartRateSubTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass its views in this exact order. Moving a parameter here without changing
   * the caller would assign the wrong view to a field or fail a cast. _localFieldCount tells the
   * base class how many observable fields to watch.
   */
  public ActivityHiHealthKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJumpHeartRate, ConstraintLayout clConnectFailedLayout,
      ConstraintLayout clConnectHuaweiWearFailedLayout, ConstraintLayout clHeartRateNotConnect,
      ConstraintLayout clHeartRateShow, ConstraintLayout clNotAuthLayout, FrameLayout flTopLayout,
      HeartChartView lineChart, LottieAnimationView lottieHeartRate, ImageView toolbarBack,
      TextView tvAuthOrReconnect, TextView tvHeartRate, TextView tvHeartRateSubTips1,
      TextView tvHeartRateSubTips2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJumpHeartRate = btnJumpHeartRate;
    this.clConnectFailedLayout = clConnectFailedLayout;
    this.clConnectHuaweiWearFailedLayout = clConnectHuaweiWearFailedLayout;
    this.clHeartRateNotConnect = clHeartRateNotConnect;
    this.clHeartRateShow = clHeartRateShow;
    this.clNotAuthLayout = clNotAuthLayout;
    this.flTopLayout = flTopLayout;
    this.lineChart = lineChart;
    this.lottieHeartRate = lottieHeartRate;
    this.toolbarBack = toolbarBack;
    this.tvAuthOrReconnect = tvAuthOrReconnect;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateSubTips1 = tvHeartRateSubTips1;
    this.tvHeartRateSubTips2 = tvHeartRateSubTips2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHiHealthKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component that is set when this is called.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiHealthKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's XML layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityHiHealthKitBinding>inflateInternal(inflater, R.layout.activity_hi_health_kit, null, false, component);
  }

  @NonNull
  public static ActivityHiHealthKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHiHealthKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityHiHealthKitBinding>inflateInternal(inflater, R.layout.activity_hi_health_kit, root, attachToRoot, component);
  }

  public static ActivityHiHealthKitBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_hi_health_kit, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHiHealthKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the base bind builds, and the result is cast to this
    // type.
    return (ActivityHiHealthKitBinding)bind(component, view, R.layout.activity_hi_health_kit);
  }
}
