/*
 * Gives typed access to the heart-rate connect result layout: a top frame, separate success and
 * failure panels, two guidelines, a connected icon, and the title, tip, return and retry texts.
 * The static inflate and bind methods hand the layout id to the data binding library. The library
 * builds the layout-specific subclass, which fills the final fields through the constructor.
 * Overloads that take no component fall back to the default component returned by DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

/**
 * Abstract, so that a subclass finds the views in the inflated tree and passes them to the
 * constructor.
 */
public abstract class ActivityHeartRateConnectResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final ImageView ivHeartRateConnected;

  @NonNull
  public final ConstraintLayout clHeartRateConnectFailView;

  @NonNull
  public final ConstraintLayout clHeartRateConnectSuccessView;

  @NonNull
  public final ImageView toolBarLeft;

  @NonNull
  public final TextView tvConnectFailTips;

  @NonNull
  public final TextView tvDisconnectHeartRateBand;

  @NonNull
  public final TextView tvHeartBleName;

  @NonNull
  public final TextView tvReturnParty1;

  @NonNull
  public final TextView tvReturnParty2;

  @NonNull
  public final TextView tvTitleMiddle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Any subclass must pass its views in exactly this parameter order, so reordering the parameters
   * here breaks every caller unless they are reordered too. The base class receives
   * _localFieldCount as the number of observable fields to watch.
   */
  public ActivityHeartRateConnectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTopLayout, Guideline guideLine1, Guideline guideLine2,
      ImageView ivHeartRateConnected, ConstraintLayout clHeartRateConnectFailView,
      ConstraintLayout clHeartRateConnectSuccessView, ImageView toolBarLeft,
      TextView tvConnectFailTips, TextView tvDisconnectHeartRateBand, TextView tvHeartBleName,
      TextView tvReturnParty1, TextView tvReturnParty2, TextView tvTitleMiddle,
      TextView tvTitleRight, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopLayout = flTopLayout;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.ivHeartRateConnected = ivHeartRateConnected;
    this.clHeartRateConnectFailView = clHeartRateConnectFailView;
    this.clHeartRateConnectSuccessView = clHeartRateConnectSuccessView;
    this.toolBarLeft = toolBarLeft;
    this.tvConnectFailTips = tvConnectFailTips;
    this.tvDisconnectHeartRateBand = tvDisconnectHeartRateBand;
    this.tvHeartBleName = tvHeartBleName;
    this.tvReturnParty1 = tvReturnParty1;
    this.tvReturnParty2 = tvReturnParty2;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTitleRight = tvTitleRight;
    this.tvTryAgain = tvTryAgain;
  }

  @NonNull
  public static ActivityHeartRateConnectResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using whatever default component is set at call time.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the root's
    // layout parameters in the XML are not applied.
    return ViewDataBinding.<ActivityHeartRateConnectResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_connect_result, null, false, component);
  }

  @NonNull
  public static ActivityHeartRateConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeartRateConnectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHeartRateConnectResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_connect_result, root, attachToRoot, component);
  }

  public static ActivityHeartRateConnectResultBinding bind(@NonNull View view) {
    // Use this for a view that has already been inflated from this layout rather than inflating a
    // new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateConnectResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityHeartRateConnectResultBinding)bind(component, view, R.layout.activity_heart_rate_connect_result);
  }
}
