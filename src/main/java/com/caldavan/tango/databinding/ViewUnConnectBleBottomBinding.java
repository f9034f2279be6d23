/*
 * Holds three CyclePanelItemView fields, posture, suggested cadence and suggested resistance,
 * found in view_un_connect_ble_bottom, plus the static factories for a binding of that layout. The
 * inflate overloads end in inflateInternal with the layout id and a component, which defaults to
 * DataBindingUtil's when omitted. bind attaches to an existing tree of the layout. No variable is
 * declared, so the three fields are the whole interface.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.widget.CyclePanelItemView;

public abstract class ViewUnConnectBleBottomBinding extends ViewDataBinding {
  @NonNull
  public final CyclePanelItemView posture;

  @NonNull
  public final CyclePanelItemView suggestedCadence;

  @NonNull
  public final CyclePanelItemView suggestedResistance;

  /**
   * Only subclasses and classes in this package can call it; callers obtain instances through
   * inflate or bind, and _localFieldCount comes from the subclass.
   */
  protected ViewUnConnectBleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyclePanelItemView posture,
      CyclePanelItemView suggestedCadence,
      CyclePanelItemView suggestedResistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posture = posture;
    this.suggestedCadence = suggestedCadence;
    this.suggestedResistance = suggestedResistance;
  }

  @NonNull
  public static ViewUnConnectBleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false a non-null root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnConnectBleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a ViewUnConnectBleBottomBinding without a cast.
    return ViewDataBinding.<ViewUnConnectBleBottomBinding>inflateInternal(inflater, R.layout.view_un_connect_ble_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnConnectBleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnConnectBleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so no container's layout parameters apply.
    return ViewDataBinding.<ViewUnConnectBleBottomBinding>inflateInternal(inflater, R.layout.view_un_connect_ble_bottom, null, false, component);
  }

  public static ViewUnConnectBleBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnConnectBleBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from view_un_connect_ble_bottom, since this
    // layout id selects the binding type.
    return (ViewUnConnectBleBottomBinding)bind(component, view, R.layout.view_un_connect_ble_bottom);
  }
}
