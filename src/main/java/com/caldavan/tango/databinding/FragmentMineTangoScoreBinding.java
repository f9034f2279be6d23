/*
 * Declares the view fields and the view-model slot for the tango score screen's binding, and
 * provides factory methods that inflate the fragment_mine_tango_score layout or bind an existing
 * view of it. Each inflate or bind overload that has no component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated sibling, which hands the
 * work to ViewDataBinding.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineTangoScoreViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentMineTangoScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTaiPurpose;

  @NonNull
  public final RecyclerView rvTaiPurpose;

  @NonNull
  public final ViewBaseToolbarBinding includedToolbar;

  @NonNull
  public final TextView tvGetDescription;

  @NonNull
  public final TextView tvTotalScore;

  @Bindable
  public MineTangoScoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from that subclass's slot array.
   */
  public FragmentMineTangoScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg, LinearLayout llTaiPurpose, RecyclerView rvTaiPurpose,
      ViewBaseToolbarBinding includedToolbar, TextView tvGetDescription, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.llTaiPurpose = llTaiPurpose;
    this.rvTaiPurpose = rvTaiPurpose;
    this.includedToolbar = includedToolbar;
    this.tvGetDescription = tvGetDescription;
    this.tvTotalScore = tvTotalScore;
  }

  public abstract void setViewModel(@Nullable MineTangoScoreViewModel viewModel);

  @Nullable
  public MineTangoScoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentMineTangoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTangoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTangoScoreBinding>inflateInternal(inflater, R.layout.fragment_mine_tango_score, null, false, component);
  }

  @NonNull
  public static FragmentMineTangoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineTangoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineTangoScoreBinding>inflateInternal(inflater, R.layout.fragment_mine_tango_score, parent, attachToParent, component);
  }

  public static FragmentMineTangoScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineTangoScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the lookup goes by this layout's id, and the result is cast
    // to this binding type.
    return (FragmentMineTangoScoreBinding)bind(component, view, R.layout.fragment_mine_tango_score);
  }
}
