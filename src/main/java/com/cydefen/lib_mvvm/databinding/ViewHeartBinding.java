/*
 * Gives typed access to the view_heart layout: two LinearLayout panels, one named for the
 * connected state and one for the disconnected state, and a TextView for the heart number. The
 * inflate and bind entry points resolve through ViewDataBinding using R.layout.view_heart, and
 * ViewHeartBindingImpl provides the concrete views.
 */
package com.cydefen.lib_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydefen.lib_mvvm.R;

public abstract class ViewHeartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout heartConnectedView;

  @NonNull
  public final LinearLayout heartDisconnectedView;

  @NonNull
  public final TextView heartNumText;

  /**
   * Copies the three views into their fields. The subclass passes 0 as _localFieldCount because it
   * observes no data.
   */
  public ViewHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mHeartConnectedView, LinearLayout mHeartDisconnectedView,
      TextView mTvHeartNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartConnectedView = mHeartConnectedView;
    this.heartDisconnectedView = mHeartDisconnectedView;
    this.heartNumText = mTvHeartNum;
  }

  /**
   * Supplies the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the heart view to root; false only borrows root's layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeartBinding>inflateInternal(inflater, R.layout.view_heart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, so the caller decides where the view goes.
   */
  @Deprecated
  @NonNull
  public static ViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeartBinding>inflateInternal(inflater, R.layout.view_heart, null, false, component);
  }

  /**
   * Adopts an already inflated view_heart hierarchy with the default component.
   */
  public static ViewHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup for R.layout.view_heart yields a ViewDataBinding, which is cast to this
    // type.
    return (ViewHeartBinding)bind(component, view, R.layout.view_heart);
  }
}
