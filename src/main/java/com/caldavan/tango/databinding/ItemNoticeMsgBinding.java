/*
 * Declares the views and the bound variable of the item_notice_msg layout: six views stored by a
 * subclass constructor, and a bindable NoticeMsgViewModel whose setter the subclass supplies. The
 * inflate overloads create R.layout.item_notice_msg together with its binding, and bind wraps a
 * view of that layout that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

import com.caldavan.tango.R;
import com.caldavan.tango.widget.TangoButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;

import unnamed.NoticeMsgViewModel;

public abstract class ItemNoticeMsgBinding extends ViewDataBinding {
  /**
   * The parameters carry the layout's view names but are stored under other field names: ivPic
   * becomes pictureImage, mTVAttention becomes attentionText, partyTime becomes partyNameText,
   * subTitleParty becomes partyTimeText and titleParty becomes coachNameText.
   */
  public ItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupremeAvatarImageFrame avatarFrame, RoundedImageView ivPic, TangoButton mTVAttention,
      TextView partyTime, TextView subTitleParty, TextView titleParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrame = avatarFrame;
    this.pictureImage = ivPic;
    this.attentionText = mTVAttention;
    this.partyNameText = partyTime;
    this.partyTimeText = subTitleParty;
    this.coachNameText = titleParty;
  }

  @Nullable
  public NoticeMsgViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NoticeMsgViewModel viewModel);

  /**
   * Null until setViewModel runs. Assigning this public field directly sets no dirty bit, so the
   * views would not be refreshed.
   */
  @Bindable
  public NoticeMsgViewModel mViewModel;

  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final RoundedImageView pictureImage;

  @NonNull
  public final TangoButton attentionText;

  @NonNull
  public final TextView partyNameText;

  @NonNull
  public final TextView partyTimeText;

  @NonNull
  public final TextView coachNameText;

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new view is added to parent at once; when it is false,
    // parent only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, null, false, component);
  }

  public static ItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_notice_msg.
    return (ItemNoticeMsgBinding)bind(component, view, R.layout.item_notice_msg);
  }
}
