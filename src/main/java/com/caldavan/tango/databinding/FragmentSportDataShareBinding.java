/*
 * Declares typed handles to the share layout's calendar, ride data list, share container, user
 * header and included toolbar, plus the view model slot and the static ways to obtain an instance.
 * Every inflate overload funnels into inflateInternal with R.layout.fragment_sport_data_share, and
 * both bind overloads use the same layout id. The layout therefore decides which concrete subclass
 * is returned. Overloads without a component pass DataBindingUtil's default. setViewModel is left
 * to the subclass, which decides what a new view model marks dirty.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;
import com.caldavan.tango.widget.DrillCalendarView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * Binding for fragment_sport_data_share: the shared card (the user's header, ride data grid and riding
 * calendar) under the included toolbar.
 */
public abstract class FragmentSportDataShareBinding extends ViewDataBinding {
  @NonNull
  public final DrillCalendarView calendarView;

  @NonNull
  public final RecyclerView rideDataList;

  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final LinearLayout userHeader;

  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots for observed objects; the subclass passes 7, one for the
   * toolbar and one per watched view model field.
   */
  public FragmentSportDataShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrillCalendarView calendarView,
      RecyclerView rideDataList,
      ConstraintLayout shareContent,
      ViewBaseToolbarBinding topBar,
      LinearLayout userHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.rideDataList = rideDataList;
    this.shareContent = shareContent;
    this.topBar = topBar;
    this.userHeader = userHeader;
  }

  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects the concrete binding created by
    // inflateInternal.
    return (FragmentSportDataShareBinding)inflateInternal(inflater, R.layout.fragment_sport_data_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportDataShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportDataShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the tree is inflated standalone, without layout parameters from a
    // container.
    return (FragmentSportDataShareBinding)inflateInternal(inflater, R.layout.fragment_sport_data_share, null, false, component);
  }

  public static FragmentSportDataShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportDataShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_sport_data_share, since the
    // layout id passed here selects the binding type.
    return (FragmentSportDataShareBinding)bind(component, view, R.layout.fragment_sport_data_share);
  }
}
