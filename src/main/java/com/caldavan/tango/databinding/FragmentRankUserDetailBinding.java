/*
 * Declares the binding for the rank-user-detail layout: twenty-four view fields and a bindable
 * PartyDetailViewModel field. The constructor stores each view it is given once, in argument
 * order, and the subclass decides which slot feeds which argument. Every inflate and bind overload
 * resolves to fragment_rank_user_detail. Those without a component argument pass DataBindingUtil's
 * default component. No method here reads the view model; setViewModel is left to the subclass.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyDetailViewModel;
import com.king.view.circleprogressview.CircleProgressView;
import com.cydefen.lib_mvvm.widget.CustomFollowButton;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;
import com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView;

public abstract class FragmentRankUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final CustomFollowButton followButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RobotoRegularTextView nameText;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final RobotoRegularTextView distanceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RobotoRegularTextView rankText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RobotoRegularTextView wattsText;

  @NonNull
  public final RobotoRegularTextView statText1;

  @NonNull
  public final RobotoRegularTextView statText2;

  @NonNull
  public final RobotoRegularTextView statText3;

  @NonNull
  public final RobotoRegularTextView statText4;

  @NonNull
  public final ImageView highFiveIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public PartyDetailViewModel mViewModel;

  /**
   * Arguments bind purely by position. The subclass passes slots out of numeric order, so swapping
   * two arguments of the same type would silently put views in the wrong fields, and swapping
   * types would fail at the subclass's cast.
   */
  public FragmentRankUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, CircleProgressView progressView,
      CustomFollowButton followButton, LottieAnimationView lottieView, ImageView finishImage,
      LinearLayout leftContainer, LinearLayout rightContainer, RobotoRegularTextView nameText,
      RelativeLayout distanceLayout, RobotoRegularTextView distanceText, TextView titleText,
      RobotoRegularTextView rankText, View dividerView, TextView countText,
      RobotoRegularTextView wattsText, RobotoRegularTextView statText1,
      RobotoRegularTextView statText2, RobotoRegularTextView statText3,
      RobotoRegularTextView statText4, ImageView highFiveIcon, TextView valueText,
      SupremeAvatarImageFrame avatarFrame, TextView subtitleText, TextView tagText) {
    // _localFieldCount is the number of observable objects the subclass may register; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.progressView = progressView;
    this.followButton = followButton;
    this.lottieView = lottieView;
    this.finishImage = finishImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.nameText = nameText;
    this.distanceLayout = distanceLayout;
    this.distanceText = distanceText;
    this.titleText = titleText;
    this.rankText = rankText;
    this.dividerView = dividerView;
    this.countText = countText;
    this.wattsText = wattsText;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
    this.highFiveIcon = highFiveIcon;
    this.valueText = valueText;
    this.avatarFrame = avatarFrame;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
  }

  /**
   * Abstract, so the subclass decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PartyDetailViewModel viewModel);

  @Nullable
  public PartyDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, without parent layout
    // params.
    return (FragmentRankUserDetailBinding)inflateInternal(inflater, R.layout.fragment_rank_user_detail, null, false, component);
  }

  @NonNull
  public static FragmentRankUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal returns the base binding type for this layout id.
    return (FragmentRankUserDetailBinding)inflateInternal(inflater, R.layout.fragment_rank_user_detail, root, attachToRoot, component);
  }

  public static FragmentRankUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_rank_user_detail instead of inflating a new one.
    return (FragmentRankUserDetailBinding)bind(component, view, R.layout.fragment_rank_user_detail);
  }
}
