/*
 * Gives typed access to the views of the activity_down_ctr_upgrade layout and holds a
 * DownCtrOtaViewModel variable for it. The inflate methods build the view tree from that layout
 * and return the matching binding, while the bind methods attach a binding to a view tree that is
 * already inflated. The simpler overloads pass the library's default component on to the
 * deprecated overloads, and those hand the layout id to ViewDataBinding. A concrete subclass maps
 * the layout's views into the constructor and implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * Each view field is final and non-null, fixed once by the constructor, so callers can reach views
 * directly without findViewById.
 */
public abstract class ActivityDownCtrUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final Button startOtaButton;

  @NonNull
  public final LinearLayout upgradeDescriptionLayout;

  @NonNull
  public final ProgressBar otaProgressBar;

  @NonNull
  public final ImageView toolBarLeft;

  @NonNull
  public final TextView fwSizeText;

  @NonNull
  public final TextView fwVersionText;

  @NonNull
  public final TextView fwTitleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView targetOtaZoneText;

  @NonNull
  public final TextView titleMiddleText;

  @NonNull
  public final TextView upgradeDescriptionText;

  /**
   * This is the binding of an included toolbar layout rather than a plain view, so it has its own
   * pending-binding state that the subclass forwards invalidation, lifecycle and execution to.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  /**
   * Holds whatever setViewModel last stored; it stays null until a view model is set.
   */
  @Bindable
  public DownCtrOtaViewModel mViewModel;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it; the view arguments are stored in the same order they are passed.
   */
  public ActivityDownCtrUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topLayout, Button startOtaButton, LinearLayout upgradeDescriptionLayout,
      ProgressBar otaProgressBar, ImageView toolBarLeft, TextView fwSizeText, TextView fwVersionText,
      TextView fwTitleText, TextView progressText, TextView targetOtaZoneText,
      TextView titleMiddleText, TextView upgradeDescriptionText, ViewBaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.startOtaButton = startOtaButton;
    this.upgradeDescriptionLayout = upgradeDescriptionLayout;
    this.otaProgressBar = otaProgressBar;
    this.toolBarLeft = toolBarLeft;
    this.fwSizeText = fwSizeText;
    this.fwVersionText = fwVersionText;
    this.fwTitleText = fwTitleText;
    this.progressText = progressText;
    this.targetOtaZoneText = targetOtaZoneText;
    this.titleMiddleText = titleMiddleText;
    this.upgradeDescriptionText = upgradeDescriptionText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the subclass decides how storing the view model affects its dirty state.
   */
  public abstract void setViewModel(@Nullable DownCtrOtaViewModel viewModel);

  @Nullable
  public DownCtrOtaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the library's default component, so this is the form to call instead of the deprecated
   * overload that takes a component.
   */
  @NonNull
  public static ActivityDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the layout is inflated detached, and the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ActivityDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.activity_down_ctr_upgrade through ViewDataBinding, which
   * returns the binding type matching that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownCtrUpgradeBinding>inflateInternal(inflater, R.layout.activity_down_ctr_upgrade, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownCtrUpgradeBinding>inflateInternal(inflater, R.layout.activity_down_ctr_upgrade, null, false, component);
  }

  /**
   * Use this when the view already exists, for example when the layout was inflated without data
   * binding.
   */
  public static ActivityDownCtrUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up the binding for this layout id and creates it over the given view; the
   * cast holds because that id maps to this binding type.
   */
  @Deprecated
  public static ActivityDownCtrUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownCtrUpgradeBinding)bind(component, view, R.layout.activity_down_ctr_upgrade);
  }
}
