/*
 * Declares typed references to the views of the fragment_live_rank layout and holds a
 * PartyDetailViewModel variable, together with static factories that inflate or wrap that layout.
 * Each factory goes through ViewDataBinding or DataBindingUtil, which choose the subclass that
 * fills these fields from its slot array. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydefen.lib_mvvm.widget.ClassicsFooter;
import com.cydefen.lib_mvvm.widget.LiveRankItemView;

public abstract class FragmentLiveRankBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivChangeRank;

  @NonNull
  public final LiveRankItemView liveRankItem;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView onlineTimeText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final RecyclerView rvDataList;

  @Bindable
  public PartyDetailViewModel mViewModel;

  /**
   * The subclass passes each view from its slot array along with the count of observed local
   * fields, which the superclass uses to size its observer storage.
   */
  public FragmentLiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivChangeRank, LiveRankItemView liveRankItem,
      SmartRefreshLayout smartLayout, TextView onlineTimeText, TextView rankTitleText,
      RecyclerView rvDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivChangeRank = ivChangeRank;
    this.liveRankItem = liveRankItem;
    this.smartLayout = smartLayout;
    this.onlineTimeText = onlineTimeText;
    this.rankTitleText = rankTitleText;
    this.rvDataList = rvDataList;
  }

  /**
   * The implementation decides whether a new view model triggers any rebinding.
   */
  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload, which inflates without a
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // to a container.
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, R.layout.fragment_live_rank, null, false, component);
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply the parent for layout params and choose whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRankBinding>inflateInternal(inflater, R.layout.fragment_live_rank, root, attachToRoot, component);
  }

  /**
   * Creates the binding for a view that was already inflated from fragment_live_rank, using the
   * default component.
   */
  public static FragmentLiveRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the passed view must come from
    // fragment_live_rank.
    return (FragmentLiveRankBinding)bind(component, view, R.layout.fragment_live_rank);
  }
}
