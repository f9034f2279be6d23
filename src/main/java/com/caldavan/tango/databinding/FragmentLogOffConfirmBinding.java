/*
 * Binds the log-off confirmation layout to a LogOffViewModel and exposes its confirm button,
 * avatar frame, included toolbar binding and two text views as final fields. The static bind and
 * inflate overloads call ViewDataBinding.bind or inflateInternal with the fragment_log_off_confirm
 * layout. Unless a component is given, they use the default binding component. A subclass
 * implements setViewModel and the updates that move model values into these views.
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
import com.caldavan.tango.ui.login.LogOffViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;

public abstract class FragmentLogOffConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton confirmButton;

  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView confirmTips;

  @NonNull
  public final TextView nicknameText;

  /**
   * Read back by getViewModel. Writing it directly goes around setViewModel, so nothing is marked
   * dirty and the views are not refreshed.
   */
  @Bindable
  public LogOffViewModel viewModel;

  public FragmentLogOffConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TangoButton confirmButton, SupremeAvatarImageFrame avatarFrame,
      ViewBaseToolbarBinding topBar, TextView confirmTips, TextView nicknameText) {
    // The local field count sizes the base class's table of observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.avatarFrame = avatarFrame;
    this.topBar = topBar;
    this.confirmTips = confirmTips;
    this.nicknameText = nicknameText;
  }

  public abstract void setViewModel(@Nullable LogOffViewModel viewModel);

  @Nullable
  public LogOffViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentLogOffConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOffConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base class which layout the view is expected to come
    // from.
    return (FragmentLogOffConfirmBinding)bind(component, view, R.layout.fragment_log_off_confirm);
  }

  @NonNull
  public static FragmentLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLogOffConfirmBinding)inflateInternal(inflater, R.layout.fragment_log_off_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, so the caller
    // must place it in a container.
    return (FragmentLogOffConfirmBinding)inflateInternal(inflater, R.layout.fragment_log_off_confirm, null, false, component);
  }
}
