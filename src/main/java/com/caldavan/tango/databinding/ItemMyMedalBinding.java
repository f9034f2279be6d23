/*
 * Declares typed handles for the medal icon and the two text views of item_my_medal, a
 * MedalViewModel slot, and static entry points that inflate or bind that layout. Subclasses
 * implement setViewModel to store the model and schedule a rebind. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.item_my_medal to inflateInternal or bind.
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

import unnamed.MedalViewModel;

public abstract class ItemMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView medalInfoText;

  @NonNull
  public final TextView medalNameText;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public MedalViewModel viewModel;

  /**
   * The Impl passes 3 local fields, one for each observable string it watches on the view model.
   */
  public ItemMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView medalIcon, TextView medalInfoText, TextView medalNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalIcon = medalIcon;
    this.medalInfoText = medalInfoText;
    this.medalNameText = medalNameText;
  }

  public abstract void setViewModel(@Nullable MedalViewModel viewModel);

  @Nullable
  public MedalViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMedalBinding>inflateInternal(inflater, R.layout.item_my_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyMedalBinding>inflateInternal(inflater, R.layout.item_my_medal, null, false, component);
  }

  public static ItemMyMedalBinding bind(@NonNull View view) {
    // The view must be the root of item_my_medal, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for item_my_medal is a subclass of this type.
    return (ItemMyMedalBinding)bind(component, view, R.layout.item_my_medal);
  }
}
