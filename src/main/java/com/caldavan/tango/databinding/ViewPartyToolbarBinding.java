/*
 * Exposes the party toolbar's back button and title text and the static ways to obtain a binding
 * for view_party_toolbar. The inflate overloads route to inflateInternal with that layout id, and
 * bind wraps an existing view. DataBindingUtil's default component fills in when none is given. No
 * variable is declared, so the two fields are the only handles the binding offers.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public abstract class ViewPartyToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only subclasses and classes in this package can call it; the subclass passes 0 local fields
   * because nothing is observed.
   */
  protected ViewPartyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewPartyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false a non-null root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a ViewPartyToolbarBinding without a cast.
    return ViewDataBinding.<ViewPartyToolbarBinding>inflateInternal(inflater, R.layout.view_party_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPartyToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ViewPartyToolbarBinding>inflateInternal(inflater, R.layout.view_party_toolbar, null, false, component);
  }

  public static ViewPartyToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartyToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from view_party_toolbar.
    return (ViewPartyToolbarBinding)bind(component, view, R.layout.view_party_toolbar);
  }
}
