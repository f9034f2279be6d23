/*
 * Binding for the fragment_mine_tango_score_history layout: it holds the refresh layout, the list
 * and the included toolbar binding as final fields, plus the MineTangoScoreViewModel variable.
 * Instances come from the static inflate overloads, which create the view tree, or from bind,
 * which wraps a tree that already exists. Every path ends in ViewDataBinding's inflateInternal or
 * bind with the same layout resource, and the concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineTangoScoreViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentMineTangoScoreHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewBaseToolbarBinding toolbarBinding;

  @Bindable
  public MineTangoScoreViewModel mViewModel;

  /**
   * The views arrive already looked up, so each field is assigned once here and stays fixed for
   * the life of the binding. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  public FragmentMineTangoScoreHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView,
      ViewBaseToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable MineTangoScoreViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public MineTangoScoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentMineTangoScoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static FragmentMineTangoScoreHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTangoScoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTangoScoreHistoryBinding>inflateInternal(inflater, R.layout.fragment_mine_tango_score_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineTangoScoreHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTangoScoreHistoryBinding>inflateInternal(inflater, R.layout.fragment_mine_tango_score_history, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_mine_tango_score_history, because
   * the lookup is keyed to that layout resource.
   */
  public static FragmentMineTangoScoreHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTangoScoreHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is tied to this layout, which maps to this binding type.
    return (FragmentMineTangoScoreHistoryBinding)bind(component, view, R.layout.fragment_mine_tango_score_history);
  }
}
