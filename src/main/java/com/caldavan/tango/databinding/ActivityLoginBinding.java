/*
 * Gives typed access to the login layout: five views with ids, among them the phone input and the
 * switch view, are exposed as final fields, and a LoginViewModel variable is held for the layout's
 * expressions. inflate builds the tree from R.layout.activity_login and bind wraps an existing
 * one. In both cases the concrete subclass fills the fields and implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.LoginViewModel;
import com.caldavan.tango.widget.ETextWithDelete;
import com.caldavan.tango.widget.LoginSwitchView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTipsView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ETextWithDelete phoneInputView;

  @NonNull
  public final LoginSwitchView switchView;

  /**
   * The subclass assigns it in setViewModel. getViewModel reads it back and returns null if none
   * was set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are passed
   * in the same order as the fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTipsView,
      TextView countryView,
      ImageView logoView,
      ETextWithDelete phoneInputView,
      LoginSwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTipsView = agreementTipsView;
    this.countryView = countryView;
    this.logoView = logoView;
    this.phoneInputView = phoneInputView;
    this.switchView = switchView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id picks the mapper entry for this binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
