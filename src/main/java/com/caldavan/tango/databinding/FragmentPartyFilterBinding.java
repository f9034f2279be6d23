/*
 * Binds the fragment_party_filter layout, exposing its fifteen views as final fields along with a
 * PartyFilterViewModel slot. Among the views are toolbar parts, two RecyclerViews, a confirm
 * button and the layouts around them. All static inflate and bind factories resolve
 * R.layout.fragment_party_filter through ViewDataBinding, and those without a component pass
 * DataBindingUtil's default component. The subclass supplies the views in constructor order and
 * implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyFilterViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class FragmentPartyFilterBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llTitleSet;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvRightSub;

  @NonNull
  public final MontserratMediumTextView montserratTextView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  public PartyFilterViewModel mViewModel;

  /**
   * Parameter order differs from field declaration order, starting with ivTriangle and llTitleSet;
   * the subclass passes its bindings slots in this order, so reordering parameters means remapping
   * every slot.
   */
  public FragmentPartyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTriangle, LinearLayout llTitleSet, AppBarLayout appBarLayout,
      Button confirmButton, CoordinatorLayout coordinatorLayout,
      ConstraintLayout constraintLayout, RecyclerView recyclerViewOne,
      RecyclerView recyclerViewTwo, RelativeLayout relativeLayout, Toolbar toolbar,
      ImageView toolbarBack, ImageView toolbarRightIcon, TextView tvRightSub,
      MontserratMediumTextView montserratTextView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangle = ivTriangle;
    this.llTitleSet = llTitleSet;
    this.appBarLayout = appBarLayout;
    this.confirmButton = confirmButton;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarRightIcon = toolbarRightIcon;
    this.tvRightSub = tvRightSub;
    this.montserratTextView = montserratTextView;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PartyFilterViewModel viewModel);

  @Nullable
  public PartyFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps one delegation path: this overload only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentPartyFilterBinding>inflateInternal(inflater, R.layout.fragment_party_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the returned root view to a parent.
    return ViewDataBinding.<FragmentPartyFilterBinding>inflateInternal(inflater, R.layout.fragment_party_filter, null, false, component);
  }

  public static FragmentPartyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_party_filter, since the lookup uses that layout
    // id.
    return (FragmentPartyFilterBinding)bind(component, view, R.layout.fragment_party_filter);
  }
}
