/*
 * Holds typed references to the views of the fragment_about_us layout and a @Bindable view model,
 * and offers static factories that inflate or bind that layout. The short inflate overloads and
 * the one-argument bind pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.fragment_about_us. setViewModel
 * is left to a subclass, which decides how a new model reaches the views.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.AboutUsViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  public AboutUsViewModel mViewModel;

  @NonNull
  public final TextView copyRightText;

  @NonNull
  public final RelativeLayout afterSalesLayout;

  @NonNull
  public final RelativeLayout officialLayout;

  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  /**
   * Binding of the included toolbar layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbarBinding;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView checkVersionText;

  @NonNull
  public final TextView privacyText;

  /**
   * Each view parameter is stored in the field of the same name, so a caller must pass them in
   * exactly this order; _localFieldCount tells the superclass how many observables it will track.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyRightText, RelativeLayout afterSalesLayout, RelativeLayout officialLayout,
      RelativeLayout telephoneLayout, RelativeLayout userAgreementLayout,
      RelativeLayout privacyPolicyLayout, ViewBaseToolbarBinding toolbarBinding,
      TextView agreementText, TextView appNameText, TextView versionText,
      TextView checkVersionText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyRightText = copyRightText;
    this.afterSalesLayout = afterSalesLayout;
    this.officialLayout = officialLayout;
    this.telephoneLayout = telephoneLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.toolbarBinding = toolbarBinding;
    this.agreementText = agreementText;
    this.appNameText = appNameText;
    this.versionText = versionText;
    this.checkVersionText = checkVersionText;
    this.privacyText = privacyText;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_about_us, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_about_us; the layout id tells bind
    // which binding to create.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
