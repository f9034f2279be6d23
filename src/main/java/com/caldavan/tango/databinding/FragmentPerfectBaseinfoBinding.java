/*
 * Gives typed access to the views of the perfect-base-info screen: five PersonalInfoItemView rows,
 * the included toolbar binding, and a PerfectBaseInfoViewModel slot. The constructor only stores
 * views a subclass has already found, and that subclass supplies setViewModel, while getViewModel
 * returns what was stored. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones, which use R.layout.fragment_perfect_baseinfo.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.login.PerfectBaseInfoViewModel;
import com.caldavan.tango.widget.PersonalInfoItemView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentPerfectBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final PersonalInfoItemView firstInfoItem;

  @NonNull
  public final PersonalInfoItemView secondInfoItem;

  @NonNull
  public final PersonalInfoItemView thirdInfoItem;

  @NonNull
  public final PersonalInfoItemView fourthInfoItem;

  @NonNull
  public final PersonalInfoItemView fifthInfoItem;

  /**
   * A binding object for the included toolbar layout, not a View; its views are reached through
   * it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  public PerfectBaseInfoViewModel mViewModel;

  /**
   * The five rows and the toolbar binding are already found in the inflated tree and are only
   * stored; _localFieldCount is the number of observable slots the subclass uses.
   */
  public FragmentPerfectBaseinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalInfoItemView firstInfoItem, PersonalInfoItemView secondInfoItem,
      PersonalInfoItemView thirdInfoItem, PersonalInfoItemView fourthInfoItem,
      PersonalInfoItemView fifthInfoItem, ViewBaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInfoItem = firstInfoItem;
    this.secondInfoItem = secondInfoItem;
    this.thirdInfoItem = thirdInfoItem;
    this.fourthInfoItem = fourthInfoItem;
    this.fifthInfoItem = fifthInfoItem;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PerfectBaseInfoViewModel viewModel);

  @Nullable
  public PerfectBaseInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPerfectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPerfectBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPerfectBaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding registered for that
    // layout id.
    return ViewDataBinding.<FragmentPerfectBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_perfect_baseinfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPerfectBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_perfect_baseinfo, null, false, component);
  }

  @Deprecated
  public static FragmentPerfectBaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_perfect_baseinfo, the layout
    // id passed with it.
    return (FragmentPerfectBaseinfoBinding)bind(component, view, R.layout.fragment_perfect_baseinfo);
  }
}
