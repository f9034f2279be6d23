/*
 * Holds typed references to the views of the activity_tango_fly_wheel_detail layout and provides
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * given; a subclass resolves them from the view tree and passes them in. The inflate and bind
 * overloads that take no component fall back to DataBindingUtil's default component. They delegate
 * to the deprecated overloads that accept one, which call ViewDataBinding's inflateInternal or
 * bind with this layout's id. No bindable variable is declared, so callers reach the screen only
 * through these fields.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.widget.ActivityIndicatorView;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivityTangoFlyWheelDetailBinding extends ViewDataBinding {
  /**
   * Backed by the view with id bindFailedView, not by an id matching the field name.
   */
  @NonNull
  public final LinearLayout bindFailedLayout;

  @NonNull
  public final LinearLayout bindSuccessLayout;

  @NonNull
  public final RelativeLayout bindingLayout;

  @NonNull
  public final TangoButton tryAgainButton;

  @NonNull
  public final TangoButton unbindButton;

  /**
   * Backed by the view with id mActionAnimal.
   */
  @NonNull
  public final ActivityIndicatorView actionAnimalView;

  /**
   * Backed by the view with id mClRedDotView.
   */
  @NonNull
  public final ConstraintLayout redDotLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView deviceIconImage;

  @NonNull
  public final RelativeLayout bleMacLayout;

  @NonNull
  public final ConstraintLayout fwVersionLayout;

  @NonNull
  public final RelativeLayout hardwareSetLayout;

  @NonNull
  public final RelativeLayout unbindViewLayout;

  @NonNull
  public final TextView clickAgainText;

  /**
   * The binding of the included view_base_toolbar layout rather than a View, so the toolbar's
   * views are reached through its own fields.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView bleMacText;

  @NonNull
  public final TextView bleNameOrStatusText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView deviceSnText;

  @NonNull
  public final TextView flyWheelNameText;

  @NonNull
  public final TextView fwVersionText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView productModelText;

  /**
   * The subclass casts its bindings array in exactly this parameter order. Swapping two parameters
   * of the same type, such as two of the TextViews, would still compile but would wire the wrong
   * views.
   */
  public ActivityTangoFlyWheelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bindFailedLayout, LinearLayout bindSuccessLayout,
      RelativeLayout bindingLayout, TangoButton tryAgainButton, TangoButton unbindButton,
      ActivityIndicatorView actionAnimalView, ConstraintLayout redDotLayout, ImageView arrowImage,
      ImageView deviceIconImage, RelativeLayout bleMacLayout, ConstraintLayout fwVersionLayout,
      RelativeLayout hardwareSetLayout, RelativeLayout unbindViewLayout, TextView clickAgainText,
      ViewBaseToolbarBinding topBar, TextView bleMacText, TextView bleNameOrStatusText,
      TextView deviceNameText, TextView deviceSnText, TextView flyWheelNameText,
      TextView fwVersionText, TextView headerTitleText, TextView productModelText) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindFailedLayout = bindFailedLayout;
    this.bindSuccessLayout = bindSuccessLayout;
    this.bindingLayout = bindingLayout;
    this.tryAgainButton = tryAgainButton;
    this.unbindButton = unbindButton;
    this.actionAnimalView = actionAnimalView;
    this.redDotLayout = redDotLayout;
    this.arrowImage = arrowImage;
    this.deviceIconImage = deviceIconImage;
    this.bleMacLayout = bleMacLayout;
    this.fwVersionLayout = fwVersionLayout;
    this.hardwareSetLayout = hardwareSetLayout;
    this.unbindViewLayout = unbindViewLayout;
    this.clickAgainText = clickAgainText;
    this.topBar = topBar;
    this.bleMacText = bleMacText;
    this.bleNameOrStatusText = bleNameOrStatusText;
    this.deviceNameText = deviceNameText;
    this.deviceSnText = deviceSnText;
    this.flyWheelNameText = flyWheelNameText;
    this.fwVersionText = fwVersionText;
    this.headerTitleText = headerTitleText;
    this.productModelText = productModelText;
  }

  @NonNull
  public static ActivityTangoFlyWheelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTangoFlyWheelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTangoFlyWheelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot set to false, the returned binding's root view has no
    // parent until the caller adds it.
    return (ActivityTangoFlyWheelDetailBinding)inflateInternal(inflater, R.layout.activity_tango_fly_wheel_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTangoFlyWheelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityTangoFlyWheelDetailBinding)inflateInternal(inflater, R.layout.activity_tango_fly_wheel_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityTangoFlyWheelDetailBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTangoFlyWheelDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets the binding for a view that was already inflated from this layout, rather than
    // inflating a new one.
    return (ActivityTangoFlyWheelDetailBinding)bind(bindingComponent, view, R.layout.activity_tango_fly_wheel_detail);
  }
}
