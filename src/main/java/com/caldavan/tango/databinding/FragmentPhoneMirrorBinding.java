/*
 * Holds the view references of the fragment_phone_mirror layout and a bindable view model; a
 * concrete binding passes the views in through the constructor and implements setViewModel. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_phone_mirror. The bind overloads attach to a view already inflated from that
 * layout. Both use the default binding component when none is given.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydefen.lib_mvvm.base.BaseViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentPhoneMirrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonIntTheScaranId;

  @NonNull
  public final ConstraintLayout clMirrorSwitch;

  @NonNull
  public final ListView deviceList;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final LinearLayout llCastRoot;

  @NonNull
  public final LinearLayout llCastedButtonLayout;

  @NonNull
  public final LinearLayout llNotFoundDevice;

  @NonNull
  public final LinearLayout llSearchDeviceList;

  @NonNull
  public final SmartRefreshLayout refreshDevice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearching;

  @NonNull
  public final Switch swPhoneMirror;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvSubTips;

  /**
   * Holds whatever the subclass stores in setViewModel; getViewModel returns it as it is, possibly
   * null.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Fields are assigned by position, so a subclass must pass each view in the matching parameter
   * position; nothing is looked up here. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  public FragmentPhoneMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonIntTheScaranId, ConstraintLayout clMirrorSwitch, ListView deviceList,
      AppCompatImageView ivCircle, LinearLayout llCastRoot, LinearLayout llCastedButtonLayout,
      LinearLayout llNotFoundDevice, LinearLayout llSearchDeviceList,
      SmartRefreshLayout refreshDevice, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSearching, Switch swPhoneMirror, ViewBaseToolbarBinding topBar,
      TextView tvSearching, TextView tvSubName, TextView tvSubTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIntTheScaranId = buttonIntTheScaranId;
    this.clMirrorSwitch = clMirrorSwitch;
    this.deviceList = deviceList;
    this.ivCircle = ivCircle;
    this.llCastRoot = llCastRoot;
    this.llCastedButtonLayout = llCastedButtonLayout;
    this.llNotFoundDevice = llNotFoundDevice;
    this.llSearchDeviceList = llSearchDeviceList;
    this.refreshDevice = refreshDevice;
    this.refreshLayout = refreshLayout;
    this.rlSearching = rlSearching;
    this.swPhoneMirror = swPhoneMirror;
    this.topBar = topBar;
    this.tvSearching = tvSearching;
    this.tvSubName = tvSubName;
    this.tvSubTips = tvSubTips;
  }

  /**
   * Each subclass decides whether storing a view model also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component, equivalent to a null root with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneMirrorBinding>inflateInternal(inflater, R.layout.fragment_phone_mirror, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentPhoneMirrorBinding>inflateInternal(inflater, R.layout.fragment_phone_mirror, null, false, component);
  }

  public static FragmentPhoneMirrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneMirrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_phone_mirror.
    return (FragmentPhoneMirrorBinding)bind(component, view, R.layout.fragment_phone_mirror);
  }
}
