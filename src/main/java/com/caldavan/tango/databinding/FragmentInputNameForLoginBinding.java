/*
 * Declares the typed handle for the login name-entry layout: four views fixed at construction plus
 * one bindable view model. Callers create it through the static inflate or bind methods, which all
 * resolve to R.layout.fragment_input_name_for_login and return the concrete binding the data
 * binding library builds for that layout. That subclass implements setViewModel to push the model
 * into the views.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.InputNameForLoginViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentInputNameForLoginBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton nextStepButton;

  @NonNull
  public final AppCompatEditText nickNameInput;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout selectHeaderLayout;

  @Bindable
  public InputNameForLoginViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to watch for change listeners.
   */
  public FragmentInputNameForLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TangoButton nextStepButton, AppCompatEditText nickNameInput,
      RoundedImageView avatarImage, RelativeLayout selectHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepButton = nextStepButton;
    this.nickNameInput = nickNameInput;
    this.avatarImage = avatarImage;
    this.selectHeaderLayout = selectHeaderLayout;
  }

  public abstract void setViewModel(@Nullable InputNameForLoginViewModel viewModel);

  @Nullable
  public InputNameForLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInputNameForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputNameForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNameForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the cast holds because this
    // layout id maps to this binding type.
    return ViewDataBinding.<FragmentInputNameForLoginBinding>inflateInternal(inflater, R.layout.fragment_input_name_for_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInputNameForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputNameForLoginBinding>inflateInternal(inflater, R.layout.fragment_input_name_for_login, null, false, component);
  }

  public static FragmentInputNameForLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputNameForLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_input_name_for_login layout, so the returned
    // binding casts to this type.
    return (FragmentInputNameForLoginBinding)bind(component, view, R.layout.fragment_input_name_for_login);
  }
}
