/*
 * Holds typed references to the views of the fragment_achievement_type layout and a @Bindable
 * EmptyViewModel, and supplies static factories for that layout. The constructor stores its
 * arguments after the superclass records the binding component, root and local field count. The
 * short inflate and bind overloads fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_achievement_type. How a new model reaches the views is decided by the subclass
 * that implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView;

public abstract class FragmentAchievementTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView achievementList;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * overlayView.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 typePager;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final MontserratRegularTextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final MontserratMediumTextView nameText;

  @NonNull
  public final MontserratRegularTextView descriptionText;

  @NonNull
  public final MontserratRegularTextView hintText;

  @NonNull
  public final TextView emptyHintText;

  @NonNull
  public final MontserratRegularTextView footerText;

  @NonNull
  public final MontserratMediumTextView headingText;

  @NonNull
  public final TextView statusText;

  /**
   * An androidx.appcompat Toolbar view, not an included toolbar binding, so it has no bindings of
   * its own to run.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written by a subclass through setViewModel; it is null until then.
   */
  @Bindable
  public EmptyViewModel mViewModel;

  /**
   * Arguments must come in this parameter order, since each is stored in the field it is named
   * after; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FragmentAchievementTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView backImage, RecyclerView achievementList,
      View divider, ViewPager2 typePager, View overlayView, ImageView iconImage,
      ImageView badgeImage, ConstraintLayout contentLayout, SupremeAvatarImageFrame avatarFrame,
      MontserratRegularTextView subtitleText, TextView countText, MontserratMediumTextView nameText,
      MontserratRegularTextView descriptionText, MontserratRegularTextView hintText,
      TextView emptyHintText, MontserratRegularTextView footerText,
      MontserratMediumTextView headingText, TextView statusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backImage = backImage;
    this.achievementList = achievementList;
    this.divider = divider;
    this.typePager = typePager;
    this.overlayView = overlayView;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.avatarFrame = avatarFrame;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.emptyHintText = emptyHintText;
    this.footerText = footerText;
    this.headingText = headingText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass, which decides whether setting a model marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAchievementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAchievementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAchievementTypeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_achievement_type, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementTypeBinding>inflateInternal(inflater, R.layout.fragment_achievement_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementTypeBinding>inflateInternal(inflater, R.layout.fragment_achievement_type, null, false, component);
  }

  @Deprecated
  public static FragmentAchievementTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_achievement_type; the layout id tells
    // bind which binding to create.
    return (FragmentAchievementTypeBinding)bind(component, view, R.layout.fragment_achievement_type);
  }
}
