/*
 * Holds typed references to the id'd views of fragment_personal, so callers reach its buttons,
 * icons, lists, counters and labels without finding views by id. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in the field of the same name.
 * The subclass also implements setViewModel for the PersonalViewModel field. The inflate overloads
 * end in the generic inflateInternal with fragment_personal, and the bind overloads end in the
 * library's bind. DataBindingUtil.getDefaultComponent() fills in where no component is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;
import com.caldavan.tango.widget.DrillCalendarView;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  /**
   * editButton, followButton and settingButton are typed as TangoButton, so that class's own
   * methods work on them without a cast.
   */
  @NonNull
  public final TangoButton editButton;

  @NonNull
  public final TangoButton followButton;

  @NonNull
  public final TangoButton settingButton;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * Typed as SupremeAvatarImageFrame rather than a plain ImageView, so that class's own methods
   * are reachable without a cast.
   */
  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final ImageView ivTagSymbol;

  @NonNull
  public final ImageView visaIcon;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout sexCityLayout;

  @NonNull
  public final LinearLayout llSexCityTag;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final RelativeLayout mRLCycling;

  /**
   * Typed as DrillCalendarView. Code using the binding must use the field name as spelled,
   * mineCalender.
   */
  @NonNull
  public final DrillCalendarView mineCalender;

  @NonNull
  public final ConstraintLayout advertisingLayout;

  @NonNull
  public final ImageView personBannerClose;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout myMedalLayout;

  /**
   * rvAchievement and rvLatelyThirtyDetail are held as references only; no adapter or layout
   * manager is set in this binding.
   */
  @NonNull
  public final RecyclerView rvAchievement;

  @NonNull
  public final RecyclerView rvLatelyThirtyDetail;

  @NonNull
  public final NestedScrollView svMineCenter;

  @NonNull
  public final ImageView backIcon;

  /**
   * This is a plain Toolbar view, not an included toolbar binding as in the other bindings here.
   * There is no nested binding to invalidate or to hand a lifecycle owner.
   */
  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView cityText;

  /**
   * The number fields fansNumText, followNumText, tvLatelyThirtyData and tvTagNum are typed as
   * MontserratMediumTextView, while fansLabel, followLabel and the other texts are plain
   * TextViews.
   */
  @NonNull
  public final MontserratMediumTextView fansNumText;

  @NonNull
  public final TextView fansLabel;

  @NonNull
  public final MontserratMediumTextView followNumText;

  @NonNull
  public final TextView followLabel;

  @NonNull
  public final MontserratMediumTextView tvLatelyThirtyData;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView sexDescText;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final MontserratMediumTextView tvTagNum;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel simply returns it.
   */
  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * Each argument is stored unchanged in parameter order, so a subclass must pass the views in
   * exactly this order. Two ImageViews or two TextViews swapped would compile but point fields at
   * the wrong views.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton editButton,
      TangoButton followButton,
      TangoButton settingButton,
      ConstraintLayout tagLayout,
      SupremeAvatarImageFrame avatarFrame,
      ImageView ivCollectIcon,
      ImageView menuIcon,
      ImageView msgIcon,
      ImageView ivTagSymbol,
      ImageView visaIcon,
      View lineView,
      LinearLayout sexCityLayout,
      LinearLayout llSexCityTag,
      ImageView scanIcon,
      RelativeLayout mRLCycling,
      DrillCalendarView mineCalender,
      ConstraintLayout advertisingLayout,
      ImageView personBannerClose,
      ImageView bannerImage,
      RelativeLayout myMedalLayout,
      RecyclerView rvAchievement,
      RecyclerView rvLatelyThirtyDetail,
      NestedScrollView svMineCenter,
      ImageView backIcon,
      Toolbar topBar,
      TextView cityText,
      MontserratMediumTextView fansNumText,
      TextView fansLabel,
      MontserratMediumTextView followNumText,
      TextView followLabel,
      MontserratMediumTextView tvLatelyThirtyData,
      TextView nickNameText,
      TextView sexDescText,
      TextView tvTagContent,
      MontserratMediumTextView tvTagNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.followButton = followButton;
    this.settingButton = settingButton;
    this.tagLayout = tagLayout;
    this.avatarFrame = avatarFrame;
    this.ivCollectIcon = ivCollectIcon;
    this.menuIcon = menuIcon;
    this.msgIcon = msgIcon;
    this.ivTagSymbol = ivTagSymbol;
    this.visaIcon = visaIcon;
    this.lineView = lineView;
    this.sexCityLayout = sexCityLayout;
    this.llSexCityTag = llSexCityTag;
    this.scanIcon = scanIcon;
    this.mRLCycling = mRLCycling;
    this.mineCalender = mineCalender;
    this.advertisingLayout = advertisingLayout;
    this.personBannerClose = personBannerClose;
    this.bannerImage = bannerImage;
    this.myMedalLayout = myMedalLayout;
    this.rvAchievement = rvAchievement;
    this.rvLatelyThirtyDetail = rvLatelyThirtyDetail;
    this.svMineCenter = svMineCenter;
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.cityText = cityText;
    this.fansNumText = fansNumText;
    this.fansLabel = fansLabel;
    this.followNumText = followNumText;
    this.followLabel = followLabel;
    this.tvLatelyThirtyData = tvLatelyThirtyData;
    this.nickNameText = nickNameText;
    this.sexDescText = sexDescText;
    this.tvTagContent = tvTagContent;
    this.tvTagNum = tvTagNum;
  }

  /**
   * A subclass decides how the model is stored and whether a rebind follows; the base class only
   * provides the field and its getter.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return a FragmentPersonalBinding
    // without a cast.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is still needed here, because the library's bind returns the base binding type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
