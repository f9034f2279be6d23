/*
 * Declares typed references to the activity_search_tango layout's try-again text, not-found and
 * list containers, indicator view, RecyclerView and included toolbar binding. It also provides
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_search_tango. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivitySearchTangoBindingImpl fills the fields through
 * the constructor.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.widget.ActivityIndicatorView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivitySearchTangoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final LinearLayout llNotFindView;

  @NonNull
  public final LinearLayout llTangoListView;

  @NonNull
  public final ActivityIndicatorView mActionAnimal;

  @NonNull
  public final RecyclerView mRVTangoList;

  /**
   * This is the included toolbar's binding object, not a View; reach its views through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * _localFieldCount sizes the base class's observable-listener slots; the subclass passes 1.
   */
  public ActivitySearchTangoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTryAgain, LinearLayout llNotFindView, LinearLayout llTangoListView,
      ActivityIndicatorView mActionAnimal, RecyclerView mRVTangoList,
      ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.llNotFindView = llNotFindView;
    this.llTangoListView = llTangoListView;
    this.mActionAnimal = mActionAnimal;
    this.mRVTangoList = mRVTangoList;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySearchTangoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTangoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTangoBinding>inflateInternal(inflater, R.layout.activity_search_tango, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTangoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchTangoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchTangoBinding>inflateInternal(inflater, R.layout.activity_search_tango, null, false, component);
  }

  public static ActivitySearchTangoBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view was inflated from activity_search_tango.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTangoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchTangoBinding)bind(component, view, R.layout.activity_search_tango);
  }
}
