/*
 * Gives typed access to the views of the activity_heart_rate layout, from the container frame and
 * layout sections to the heart-rate list and the value, unit, min, max, average and time texts.
 * Unlike the other bindings here it declares no bindable variable and no setViewModel. The inflate
 * methods create the view tree from the layout and the bind methods wrap an existing one, with the
 * simpler overloads delegating with the library's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;

/**
 * Every view field is final and non-null; the divider is typed as a plain View, so only generic
 * View methods apply to it.
 */
public abstract class ActivityHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView heartRateList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final TextView timeText;

  /**
   * The views are stored in argument order; four of the parameters are ConstraintLayouts and
   * eleven are TextViews, so a caller passing views in the wrong order still compiles and gets
   * mismatched fields.
   */
  public ActivityHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, ImageView topImage, ConstraintLayout cardLayout,
      ConstraintLayout chartLayout, ConstraintLayout statsLayout, ConstraintLayout infoLayout,
      View divider, RecyclerView heartRateList, ImageView iconImage, TextView valueText,
      TextView unitText, TextView minText, TextView maxText, TextView avgText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.topImage = topImage;
    this.cardLayout = cardLayout;
    this.chartLayout = chartLayout;
    this.statsLayout = statsLayout;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.heartRateList = heartRateList;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.unitText = unitText;
    this.minText = minText;
    this.maxText = maxText;
    this.avgText = avgText;
    this.timeText = timeText;
  }

  /**
   * Uses the default component and delegates to the deprecated four-argument overload.
   */
  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_heart_rate through ViewDataBinding, which returns the binding type
   * for that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeartRateBinding>inflateInternal(inflater, R.layout.activity_heart_rate, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating a new one.
   */
  public static ActivityHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding registered for this layout id over the view; the cast
    // holds because that id maps to this binding type.
    return (ActivityHeartRateBinding)bind(component, view, R.layout.activity_heart_rate);
  }
}
