/*
 * Typed access to the fragment_custom_tag layout: an ETextWithDelete input and a FrameLayout, plus
 * a bindable TagViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. In that subclass, setting the view model
 * triggers a pass that connects the input's text changes to a command from the model.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.TagViewModel;
import com.caldavan.tango.widget.ETextWithDelete;

public abstract class FragmentCustomTagBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass reads this field during its binding pass to find
   * the text command.
   */
  @Bindable
  public TagViewModel viewModel;

  @NonNull
  public final ETextWithDelete editText;

  @NonNull
  public final FrameLayout tagControl;

  /**
   * Parameter order is fixed: the subclass passes slot 1 as editText and slot 2 as tagControl.
   */
  public FragmentCustomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ETextWithDelete editText, FrameLayout tagControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tagControl = tagControl;
  }

  @Nullable
  public TagViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete subclass marks the model dirty and schedules a rebind, so setting it affects the
   * input's listener.
   */
  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @NonNull
  public static FragmentCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomTagBinding>inflateInternal(inflater, R.layout.fragment_custom_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters at inflation time.
    return ViewDataBinding.<FragmentCustomTagBinding>inflateInternal(inflater, R.layout.fragment_custom_tag, null, false, component);
  }

  public static FragmentCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentCustomTagBinding.
    return (FragmentCustomTagBinding)bind(component, view, R.layout.fragment_custom_tag);
  }
}
