/*
 * Gives typed access to the live session layout: its views with ids, among them the play view, the
 * gesture layer and two Lottie animation views, are exposed as final fields, and a
 * PartyDetailViewModel variable is held for the layout. inflate builds the tree from
 * R.layout.activity_live, and bind wraps an existing tree. Either way a concrete subclass is
 * created, and it passes every view to the protected constructor. setViewModel is left abstract
 * for that subclass, and getViewModel returns the stored field.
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
import com.caldavan.tango.widget.AliLivePlayView;
import com.caldavan.tango.widget.BleBottomDataView;
import com.caldavan.tango.widget.LiveErrorView;
import com.caldavan.tango.widget.LiveGestureView;
import com.caldavan.tango.widget.LiveRankView;
import com.caldavan.tango.widget.MusicLayoutView;
import com.caldavan.tango.widget.PartyToolbarView;
import com.caldavan.tango.widget.TakeAPatView;
import com.caldavan.tango.widget.UnConnectBleBottomView;
import com.cydefen.lib_mvvm.widget.CyclePanelItemView;
import com.cydefen.lib_mvvm.widget.PartyProgressBarView;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  /**
   * The constructor stores whatever view it receives; the non-null mark holds only as long as the
   * subclass finds every view in its slot.
   */
  @NonNull
  public final BleBottomDataView bleBottomDataView;

  @NonNull
  public final View bottomShadowView;

  @NonNull
  public final CyclePanelItemView cyclePanelItemView;

  @NonNull
  public final TextView disconnectTipsView;

  @NonNull
  public final LiveErrorView errorView;

  @NonNull
  public final LiveGestureView gestureView;

  @NonNull
  public final LottieAnimationView mLottieCoolDown;

  @NonNull
  public final LottieAnimationView mLottieReadyGo;

  @NonNull
  public final TakeAPatView mTakeAPat;

  @NonNull
  public final MusicLayoutView musicLayoutView;

  @NonNull
  public final AliLivePlayView playView;

  @NonNull
  public final PartyProgressBarView progressBarView;

  @NonNull
  public final LiveRankView rankView;

  @NonNull
  public final PartyToolbarView toolbarView;

  @NonNull
  public final UnConnectBleBottomView unConnectBleBottomView;

  /**
   * Holds the last value the subclass stored in setViewModel; it is null until then.
   */
  @Bindable
  protected PartyDetailViewModel mViewModel;

  /**
   * The parameters come in field order, not layout order, so a subclass must pass the views in
   * exactly this sequence or the fields get the wrong widgets.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BleBottomDataView bleBottomDataView,
      View bottomShadowView,
      CyclePanelItemView cyclePanelItemView,
      TextView disconnectTipsView,
      LiveErrorView errorView,
      LiveGestureView gestureView,
      LottieAnimationView mLottieCoolDown,
      LottieAnimationView mLottieReadyGo,
      TakeAPatView mTakeAPat,
      MusicLayoutView musicLayoutView,
      AliLivePlayView playView,
      PartyProgressBarView progressBarView,
      LiveRankView rankView,
      PartyToolbarView toolbarView,
      UnConnectBleBottomView unConnectBleBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleBottomDataView = bleBottomDataView;
    this.bottomShadowView = bottomShadowView;
    this.cyclePanelItemView = cyclePanelItemView;
    this.disconnectTipsView = disconnectTipsView;
    this.errorView = errorView;
    this.gestureView = gestureView;
    this.mLottieCoolDown = mLottieCoolDown;
    this.mLottieReadyGo = mLottieReadyGo;
    this.mTakeAPat = mTakeAPat;
    this.musicLayoutView = musicLayoutView;
    this.playView = playView;
    this.progressBarView = progressBarView;
    this.rankView = rankView;
    this.toolbarView = toolbarView;
    this.unConnectBleBottomView = unConnectBleBottomView;
  }

  /**
   * Only declared here; the concrete class decides what a new view model triggers beyond storing
   * the field.
   */
  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree is returned detached.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_live instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the mapper entry, and its result is cast to this type.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
