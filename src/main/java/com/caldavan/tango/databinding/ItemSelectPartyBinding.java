/*
 * Declares the six views of the item_select_party layout as public final fields that a subclass
 * constructor fills; there is no bound variable. inflate creates the layout and its binding, and
 * bind attaches a binding to a root that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.willy.ratingbar.BaseRatingBar;

public abstract class ItemSelectPartyBinding extends ViewDataBinding {
  /**
   * The layout's view names are stored under other field names: coach becomes coachText, cover
   * becomes coverImage, mBar becomes ratingBar, mIvFlagVIP becomes flagVipImage and title becomes
   * titleText. Callers must pass the views in this order.
   */
  public ItemSelectPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, TextView coach, RoundedImageView cover, BaseRatingBar mBar,
      RoundedImageView mIvFlagVIP, MontserratMediumTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coachText = coach;
    this.coverImage = cover;
    this.ratingBar = mBar;
    this.flagVipImage = mIvFlagVIP;
    this.titleText = title;
  }

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final RoundedImageView flagVipImage;

  @NonNull
  public final MontserratMediumTextView titleText;

  @NonNull
  public static ItemSelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent immediately; when it is false,
    // parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPartyBinding>inflateInternal(inflater, R.layout.item_select_party, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied.
    return ViewDataBinding.<ItemSelectPartyBinding>inflateInternal(inflater, R.layout.item_select_party, null, false, component);
  }

  public static ItemSelectPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_party, or the cast fails.
    return (ItemSelectPartyBinding)bind(component, view, R.layout.item_select_party);
  }
}
