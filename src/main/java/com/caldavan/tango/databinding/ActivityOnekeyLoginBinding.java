/*
 * Abstract binding for activity_onekey_login that exposes no view fields, only a bindable
 * LoginViewModel slot. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap an existing view. The concrete subclass decides what
 * setViewModel does with the value it receives.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.LoginViewModel;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Passes the observed-slot count straight to the base class, and no views are captured here.
   */
  public ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach.
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, null, false, component);
  }

  public static ActivityOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnekeyLoginBinding)bind(component, view, R.layout.activity_onekey_login);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
