/*
 * Typed access to the fragment_chart_test layout, which exposes one HeartChartView and a bindable
 * PartyFilterViewModel slot. The static inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers, which build the concrete subclass. That subclass supplies the chart
 * view and implements setViewModel.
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
import com.caldavan.tango.ui.health.HeartChartView;
import com.caldavan.tango.ui.party.PartyFilterViewModel;

public abstract class FragmentChartTestBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a value. getViewModel returns it unchanged.
   */
  @Bindable
  public PartyFilterViewModel viewModel;

  @NonNull
  public final HeartChartView lineChart;

  /**
   * The concrete subclass passes the chart view taken from slot 1 of its binding array.
   */
  public FragmentChartTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartChartView lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @Nullable
  public PartyFilterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The concrete subclass decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable PartyFilterViewModel viewModel);

  /**
   * Uses the default binding component. attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartTestBinding>inflateInternal(inflater, R.layout.fragment_chart_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<FragmentChartTestBinding>inflateInternal(inflater, R.layout.fragment_chart_test, null, false, component);
  }

  public static FragmentChartTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentChartTestBinding.
    return (FragmentChartTestBinding)bind(component, view, R.layout.fragment_chart_test);
  }
}
