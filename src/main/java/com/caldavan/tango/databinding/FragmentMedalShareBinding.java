/*
 * Declares typed handles to the views of the fragment_medal_share layout, a bindable
 * MedalShareViewModel slot, and static factories that either inflate that layout or attach to an
 * existing view and return the binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component, as does the single-argument bind, and every overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_medal_share. A subclass
 * supplies setViewModel and the logic that pushes ViewModel values into these views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MedalShareViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * Abstract, so the factories hand back whatever concrete subclass the data binding lookup creates
 * for this layout id.
 */
public abstract class FragmentMedalShareBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AppCompatImageView medalImage;

  @NonNull
  public final AppCompatImageView medalBackground;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ConstraintLayout medalView;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A binding of an included toolbar layout rather than a plain view; its own values are bound as
   * part of this binding's passes.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView userName;

  @Bindable
  public MedalShareViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * callbacks; all view arguments arrive already located in the inflated tree.
   */
  public FragmentMedalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarView, AppCompatImageView medalImage,
      AppCompatImageView medalBackground, LinearLayout shareLayout, ConstraintLayout medalView,
      ImageView qrCodeImage, ViewBaseToolbarBinding topBar, TextView medalName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.medalImage = medalImage;
    this.medalBackground = medalBackground;
    this.shareLayout = shareLayout;
    this.medalView = medalView;
    this.qrCodeImage = qrCodeImage;
    this.topBar = topBar;
    this.medalName = medalName;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable MedalShareViewModel viewModel);

  @Nullable
  public MedalShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalShareBinding>inflateInternal(inflater, R.layout.fragment_medal_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalShareBinding>inflateInternal(inflater, R.layout.fragment_medal_share, null, false, component);
  }

  public static FragmentMedalShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedalShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_medal_share, because the
    // lookup goes by that layout id.
    return (FragmentMedalShareBinding)bind(component, view, R.layout.fragment_medal_share);
  }
}
