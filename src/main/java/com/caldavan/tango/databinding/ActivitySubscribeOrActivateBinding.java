/*
 * Holds typed references to twenty-one views of activity_subscribe_or_activate (a frame, four
 * constraint containers, an edit field, an image and fourteen text views) plus a bindable
 * MineSubscribeViewModel. The constructor takes the views in alphabetical field order and only
 * stores them. The static bind and inflate overloads resolve the default component and delegate to
 * the deprecated forms, which call ViewDataBinding's helpers with
 * R.layout.activity_subscribe_or_activate and cast the result. Storing the view model is left to a
 * subclass; getViewModel reads the field back.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineSubscribeViewModel;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView;

public abstract class ActivitySubscribeOrActivateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final ConstraintLayout mClActivateView;

  @NonNull
  public final ConstraintLayout mClFamilyView;

  @NonNull
  public final ConstraintLayout mClPersonalView;

  @NonNull
  public final ConstraintLayout mClSubscribeView;

  /**
   * The only EditText among the views; this class neither reads nor writes its text.
   */
  @NonNull
  public final EditText mEtActivateCode;

  @NonNull
  public final ImageView mToolBarLeft;

  @NonNull
  public final TextView mTvActivateBtn;

  @NonNull
  public final TextView mTvActivateTips;

  /**
   * Typed as a library TextView subclass, so the layout must declare that exact class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final MontserratMediumTextView mTvActivateTitle;

  @NonNull
  public final TextView mTvCurrentPrice;

  @NonNull
  public final TextView mTvFamilyName;

  @NonNull
  public final TextView mTvFamilyNum;

  @NonNull
  public final TextView mTvFamilyPrice;

  @NonNull
  public final TextView mTvPersonalName;

  @NonNull
  public final TextView mTvPersonalNum;

  @NonNull
  public final TextView mTvPersonalPrice;

  @NonNull
  public final TextView mTvSelectSubscribe;

  @NonNull
  public final TextView mTvSubscribeBtn;

  /**
   * Same rule: the layout must use this library text view class, or the cast in the subclass fails
   * at runtime.
   */
  @NonNull
  public final MontserratRegularTextView mTvTitleMiddle;

  @NonNull
  public final TextView mTvTitleRight;

  @Bindable
  public MineSubscribeViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, from flTopLayout to mTvTitleRight. A
   * subclass must pass views in exactly this order: fourteen arguments share the TextView type, so
   * a swap would still compile but bind the wrong view.
   */
  public ActivitySubscribeOrActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTopLayout, ConstraintLayout mClActivateView,
      ConstraintLayout mClFamilyView, ConstraintLayout mClPersonalView,
      ConstraintLayout mClSubscribeView, EditText mEtActivateCode, ImageView mToolBarLeft,
      TextView mTvActivateBtn, TextView mTvActivateTips, MontserratMediumTextView mTvActivateTitle,
      TextView mTvCurrentPrice, TextView mTvFamilyName, TextView mTvFamilyNum,
      TextView mTvFamilyPrice, TextView mTvPersonalName, TextView mTvPersonalNum,
      TextView mTvPersonalPrice, TextView mTvSelectSubscribe, TextView mTvSubscribeBtn,
      MontserratRegularTextView mTvTitleMiddle, TextView mTvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopLayout = flTopLayout;
    this.mClActivateView = mClActivateView;
    this.mClFamilyView = mClFamilyView;
    this.mClPersonalView = mClPersonalView;
    this.mClSubscribeView = mClSubscribeView;
    this.mEtActivateCode = mEtActivateCode;
    this.mToolBarLeft = mToolBarLeft;
    this.mTvActivateBtn = mTvActivateBtn;
    this.mTvActivateTips = mTvActivateTips;
    this.mTvActivateTitle = mTvActivateTitle;
    this.mTvCurrentPrice = mTvCurrentPrice;
    this.mTvFamilyName = mTvFamilyName;
    this.mTvFamilyNum = mTvFamilyNum;
    this.mTvFamilyPrice = mTvFamilyPrice;
    this.mTvPersonalName = mTvPersonalName;
    this.mTvPersonalNum = mTvPersonalNum;
    this.mTvPersonalPrice = mTvPersonalPrice;
    this.mTvSelectSubscribe = mTvSelectSubscribe;
    this.mTvSubscribeBtn = mTvSubscribeBtn;
    this.mTvTitleMiddle = mTvTitleMiddle;
    this.mTvTitleRight = mTvTitleRight;
  }

  public static ActivitySubscribeOrActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeOrActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable MineSubscribeViewModel viewModel);

  @Nullable
  public MineSubscribeViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ActivitySubscribeOrActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against activity_subscribe_or_activate; the cast assumes the view came from that
    // layout.
    return (ActivitySubscribeOrActivateBinding)bind(component, view, R.layout.activity_subscribe_or_activate);
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeOrActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; either way the binding
    // wraps the inflated layout's root.
    return (ActivitySubscribeOrActivateBinding)inflateInternal(inflater, R.layout.activity_subscribe_or_activate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeOrActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscribeOrActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root stays detached, and no parent layout
    // params are applied.
    return (ActivitySubscribeOrActivateBinding)inflateInternal(inflater, R.layout.activity_subscribe_or_activate, null, false, component);
  }
}
