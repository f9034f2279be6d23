/*
 * Binds the fragment_party_detail layout, exposing thirteen views as final fields, among them the
 * AliPlayView player and two LottieAnimationViews, and holding a PartyDetailViewModel for the
 * subclass to bind. The static inflate and bind factories all resolve
 * R.layout.fragment_party_detail through ViewDataBinding, and the overloads without a component
 * forward DataBindingUtil's default one. The subclass supplies the views in constructor order and
 * implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyDetailViewModel;
import com.caldavan.tango.widget.BleBottomDataView;
import com.caldavan.tango.widget.LiveGestureView;
import com.caldavan.tango.widget.LiveRankView;
import com.caldavan.tango.widget.MusicLayoutView;
import com.caldavan.tango.widget.PartyToolbarView;
import com.caldavan.tango.widget.TakeAPatView;
import com.caldavan.tango.widget.UnConnectBleBottomView;
import com.cydefen.lib_mvvm.widget.AliPlayView;
import com.cydefen.lib_mvvm.widget.PartyProgressBarView;

public abstract class FragmentPartyDetailBinding extends ViewDataBinding {

  @NonNull
  public final AliPlayView aliPlayView;

  @NonNull
  public final BleBottomDataView bleBottomDataView;

  @NonNull
  public final UnConnectBleBottomView unConnectBleBottomView;

  @NonNull
  public final LiveGestureView liveGestureView;

  @NonNull
  public final LiveRankView liveRankView;

  @NonNull
  public final LottieAnimationView lottieCoolDown;

  @NonNull
  public final LottieAnimationView lottieReadyGo;

  @NonNull
  public final MusicLayoutView musicLayoutView;

  @NonNull
  public final PartyProgressBarView partyProgressBar;

  @NonNull
  public final TakeAPatView takeAPatView;

  @NonNull
  public final PartyToolbarView partyToolbar;

  @NonNull
  public final TextView tvBleDisconnectTips;

  @NonNull
  public final View viewBottomShadow;

  /**
   * Set through setViewModel; the subclass reads it in executeBindings to find the player's video
   * source.
   */
  @Bindable
  public PartyDetailViewModel mViewModel;

  /**
   * The subclass fills these from its bindings array slot by slot in this parameter order;
   * swapping two same-typed arguments, such as the two Lottie views, would still compile but put
   * the wrong view in each field.
   */
  public FragmentPartyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliPlayView aliPlayView, BleBottomDataView bleBottomDataView,
      UnConnectBleBottomView unConnectBleBottomView, LiveGestureView liveGestureView,
      LiveRankView liveRankView, LottieAnimationView lottieCoolDown,
      LottieAnimationView lottieReadyGo, MusicLayoutView musicLayoutView,
      PartyProgressBarView partyProgressBar, TakeAPatView takeAPatView,
      PartyToolbarView partyToolbar, TextView tvBleDisconnectTips, View viewBottomShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPlayView = aliPlayView;
    this.bleBottomDataView = bleBottomDataView;
    this.unConnectBleBottomView = unConnectBleBottomView;
    this.liveGestureView = liveGestureView;
    this.liveRankView = liveRankView;
    this.lottieCoolDown = lottieCoolDown;
    this.lottieReadyGo = lottieReadyGo;
    this.musicLayoutView = musicLayoutView;
    this.partyProgressBar = partyProgressBar;
    this.takeAPatView = takeAPatView;
    this.partyToolbar = partyToolbar;
    this.tvBleDisconnectTips = tvBleDisconnectTips;
    this.viewBottomShadow = viewBottomShadow;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and request a rebind along with storing the
   * model.
   */
  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentPartyDetailBinding>inflateInternal(inflater, R.layout.fragment_party_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentPartyDetailBinding>inflateInternal(inflater, R.layout.fragment_party_detail, null, false, component);
  }

  public static FragmentPartyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from fragment_party_detail; the cast depends on that layout
    // id.
    return (FragmentPartyDetailBinding)bind(component, view, R.layout.fragment_party_detail);
  }
}
