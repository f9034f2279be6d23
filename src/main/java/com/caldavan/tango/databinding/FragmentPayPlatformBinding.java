/*
 * Gives typed access to the views of the pay-platform screen and the static entry points that
 * create or attach a binding for that layout. The constructor only stores views a subclass has
 * already resolved, and the subclass also supplies setViewModel, while getViewModel returns
 * whatever is in mViewModel. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id R.layout.fragment_pay_platform
 * to ViewDataBinding to build the concrete binding.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.PayPlatformViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentPayPlatformBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton goPayButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CheckBox aliPayCheckBox;

  @NonNull
  public final CheckBox wechatPayCheckBox;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final RelativeLayout aliPayLayout;

  @NonNull
  public final RelativeLayout wechatPayLayout;

  /**
   * Holds the binding object of the included toolbar layout rather than a View, so the toolbar's
   * own views and bindings are reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final TextView countDownHourText;

  @NonNull
  public final TextView countDownMinuteText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView countDownSecondText;

  @NonNull
  public final TextView selectPayText;

  /**
   * Set by the subclass in setViewModel and read back by getViewModel; it stays null until
   * setViewModel is called.
   */
  @Bindable
  public PayPlatformViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register listeners in; the
   * view arguments are already found in the inflated tree and are only stored here.
   */
  public FragmentPayPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton goPayButton, ImageView logoImage, CheckBox aliPayCheckBox, CheckBox wechatPayCheckBox,
      LinearLayout countDownLayout, RelativeLayout aliPayLayout, RelativeLayout wechatPayLayout,
      ViewBaseToolbarBinding toolbar, TextView countDownHourText, TextView countDownMinuteText,
      TextView payPriceText, TextView countDownSecondText, TextView selectPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPayButton = goPayButton;
    this.logoImage = logoImage;
    this.aliPayCheckBox = aliPayCheckBox;
    this.wechatPayCheckBox = wechatPayCheckBox;
    this.countDownLayout = countDownLayout;
    this.aliPayLayout = aliPayLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.toolbar = toolbar;
    this.countDownHourText = countDownHourText;
    this.countDownMinuteText = countDownMinuteText;
    this.payPriceText = payPriceText;
    this.countDownSecondText = countDownSecondText;
    this.selectPayText = selectPayText;
  }

  public abstract void setViewModel(@Nullable PayPlatformViewModel viewModel);

  @Nullable
  public PayPlatformViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one.
   */
  public static FragmentPayPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal, keyed by the layout id,
    // so the returned object is the concrete subclass for this layout.
    return ViewDataBinding.<FragmentPayPlatformBinding>inflateInternal(inflater, R.layout.fragment_pay_platform, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPlatformBinding>inflateInternal(inflater, R.layout.fragment_pay_platform, null, false, component);
  }

  @Deprecated
  public static FragmentPayPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pay_platform, the layout id
    // passed along with it.
    return (FragmentPayPlatformBinding)bind(component, view, R.layout.fragment_pay_platform);
  }
}
