/*
 * Binds the log-off screen layout to a LogOffViewModel and exposes its continue button, agreement
 * check box, included toolbar binding and two text views as final fields. The static bind and
 * inflate overloads call ViewDataBinding.bind or inflateInternal with the fragment_log_off layout.
 * Unless a component is passed in, they use the default binding component. A subclass supplies
 * setViewModel and the work of pushing model values into the views.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.LogOffViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentLogOffBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton continueButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView agreementTips;

  @NonNull
  public final TextView userNameAndPhoneText;

  /**
   * Set through setViewModel. Assigning this public field directly goes around that setter, so no
   * dirty bit is set and no rebind follows.
   */
  @Bindable
  public LogOffViewModel viewModel;

  public FragmentLogOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton continueButton, CheckBox agreementCheckBox, ViewBaseToolbarBinding topBar,
      TextView agreementTips, TextView userNameAndPhoneText) {
    // The local field count tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.agreementCheckBox = agreementCheckBox;
    this.topBar = topBar;
    this.agreementTips = agreementTips;
    this.userNameAndPhoneText = userNameAndPhoneText;
  }

  public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

  @Nullable
  public LogOffViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentLogOffBinding bind(@NonNull View view) {
    // Passes the default binding component on to the two-argument bind, which supplies the layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogOffBinding)bind(component, view, R.layout.fragment_log_off);
  }

  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLogOffBinding)inflateInternal(inflater, R.layout.fragment_log_off, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, so the caller
    // has to add it to a container.
    return (FragmentLogOffBinding)inflateInternal(inflater, R.layout.fragment_log_off, null, false, component);
  }
}
