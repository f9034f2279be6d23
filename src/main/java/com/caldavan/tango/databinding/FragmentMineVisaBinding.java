/*
 * Binding for the fragment_mine_visa layout: it exposes the contact row, the list, the included
 * toolbar binding and four text views as final fields, plus the MineVisaViewModel variable. The
 * static inflate overloads create the view tree, and bind wraps one that already exists. Every
 * path ends in ViewDataBinding's inflateInternal or bind with the fragment_mine_visa resource, and
 * the concrete subclass provides setViewModel, which drives the text updates.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineVisaViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class FragmentMineVisaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewBaseToolbarBinding toolbarBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MontserratMediumTextView visaNumText;

  @NonNull
  public final TextView ownTipText;

  @NonNull
  public final TextView visaTipsText;

  @Bindable
  public MineVisaViewModel mViewModel;

  /**
   * Each view is passed in already resolved, so the seven fields are set exactly once.
   * _localFieldCount sizes the base class's table of observed objects.
   */
  public FragmentMineVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactLayout, RecyclerView recyclerView, ViewBaseToolbarBinding toolbarBinding,
      TextView titleText, MontserratMediumTextView visaNumText, TextView ownTipText,
      TextView visaTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.visaNumText = visaNumText;
    this.ownTipText = ownTipText;
    this.visaTipsText = visaTipsText;
  }

  public abstract void setViewModel(@Nullable MineVisaViewModel viewModel);

  /**
   * Returns the last view model handed to setViewModel, or null if none has been set.
   */
  @Nullable
  public MineVisaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout parameters
   * and the caller attaches the view.
   */
  @NonNull
  public static FragmentMineVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentMineVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource is named in one place per
    // parent/no-parent path.
    return ViewDataBinding.<FragmentMineVisaBinding>inflateInternal(inflater, R.layout.fragment_mine_visa, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVisaBinding>inflateInternal(inflater, R.layout.fragment_mine_visa, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine_visa tree, because the lookup is keyed to that
   * layout.
   */
  public static FragmentMineVisaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineVisaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineVisaBinding)bind(component, view, R.layout.fragment_mine_visa);
  }
}
