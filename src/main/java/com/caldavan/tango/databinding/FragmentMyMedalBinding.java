/*
 * Binding for the fragment_my_medal layout that exposes the list, the toolbar and its title and
 * right-side icon and text views as final fields. It declares no data variable, so it only gives
 * typed access to views. Instances come from the inflate overloads, which create the tree, or from
 * bind, which wraps an existing one. Every path resolves to the fragment_my_medal resource.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;

public abstract class FragmentMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  /**
   * The six views arrive already found, so each field is set once and never changes.
   */
  public FragmentMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleIcon, RecyclerView recyclerView, TextView titleText, Toolbar toolbar,
      ImageView rightIcon, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIcon = titleIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout resource.
    return ViewDataBinding.<FragmentMyMedalBinding>inflateInternal(inflater, R.layout.fragment_my_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMedalBinding>inflateInternal(inflater, R.layout.fragment_my_medal, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_medal tree, because the lookup is keyed to that
   * layout resource.
   */
  public static FragmentMyMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyMedalBinding)bind(component, view, R.layout.fragment_my_medal);
  }
}
