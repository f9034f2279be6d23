/*
 * Typed access to the auth-code entry layout. It holds the code button, the code input widget,
 * several text views, the included toolbar's binding, and a bindable InputAuthCodeViewModel field.
 * The subclass fills the fields through the constructor and implements setViewModel. The static
 * inflate and bind overloads resolve to R.layout.fragment_input_auth_code, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.InputAuthCodeViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.caldavan.tango.widget.codeinputview.VerificationCodeInputView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentInputAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton btnAuthCode;

  @NonNull
  public final VerificationCodeInputView verificationCodeInput;

  /**
   * This field is a binding for an included layout, not a view. The subclass registers it as a
   * contained binding so that its invalidation and execution follow this one.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvNotReceivedSms;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTip1;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Read by getViewModel and by the subclass's executeBindings. It is null until setViewModel is
   * called.
   */
  @Bindable
  public InputAuthCodeViewModel mViewModel;

  /**
   * The order of the constructor parameters must match the order of the casts in the subclass,
   * which pulls each one from its bindings slot.
   */
  public FragmentInputAuthCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TangoButton btnAuthCode,
      VerificationCodeInputView verificationCodeInput, ViewBaseToolbarBinding topBar,
      TextView tvInputCode, TextView tvNotReceivedSms, TextView tvPhoneNumber, TextView tvPhoneTip1,
      TextView tvVoiceCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthCode = btnAuthCode;
    this.verificationCodeInput = verificationCodeInput;
    this.topBar = topBar;
    this.tvInputCode = tvInputCode;
    this.tvNotReceivedSms = tvNotReceivedSms;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTip1 = tvPhoneTip1;
    this.tvVoiceCode = tvVoiceCode;
  }

  /**
   * The subclass marks a dirty bit and requests a rebind when this is called, so assigning
   * mViewModel directly would not refresh views.
   */
  public abstract void setViewModel(@Nullable InputAuthCodeViewModel viewModel);

  @Nullable
  public InputAuthCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only lends layout parameters.
    return ViewDataBinding.<FragmentInputAuthCodeBinding>inflateInternal(inflater, R.layout.fragment_input_auth_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return ViewDataBinding.<FragmentInputAuthCodeBinding>inflateInternal(inflater, R.layout.fragment_input_auth_code, null, false, component);
  }

  public static FragmentInputAuthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_input_auth_code, because the base bind uses
    // that id to pick this class.
    return (FragmentInputAuthCodeBinding)bind(component, view, R.layout.fragment_input_auth_code);
  }
}
