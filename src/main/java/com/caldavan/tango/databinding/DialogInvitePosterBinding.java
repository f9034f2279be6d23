/*
 * Abstract binding for the dialog_invite_poster layout that exposes typed references to the
 * poster's views and carries an InvitePwdManageViewModel. An included toolbar is held as its own
 * ViewBaseToolbarBinding. The static inflate overloads add the default binding component when none
 * is passed and finish in inflateInternal with R.layout.dialog_invite_poster; bind does the same
 * through the base bind. A subclass must supply every view through the constructor and implement
 * setViewModel, while getViewModel returns whatever that subclass last stored.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.InvitePwdManageViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class DialogInvitePosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SupremeAvatarImageFrame avatarFrame;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RecyclerView shareList;

  /**
   * This is a nested binding rather than a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  /**
   * Typed as MontserratMediumTextView, unlike the plain TextView fields beside it.
   */
  @NonNull
  public final MontserratMediumTextView inviteCodeText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  public InvitePwdManageViewModel mViewModel;

  /**
   * Ten views follow the three base arguments, and their order must match the subclass call;
   * several share the TextView type, so a swap would still compile.
   */
  public DialogInvitePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SupremeAvatarImageFrame avatarFrame, RoundedImageView avatar,
      ImageView posterImage, RecyclerView shareList, ViewBaseToolbarBinding toolbar,
      TextView nameText, TextView codeText, MontserratMediumTextView inviteCodeText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarFrame = avatarFrame;
    this.avatar = avatar;
    this.posterImage = posterImage;
    this.shareList = shareList;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.codeText = codeText;
    this.inviteCodeText = inviteCodeText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable InvitePwdManageViewModel viewModel);

  @Nullable
  public InvitePwdManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePosterBinding>inflateInternal(inflater, R.layout.dialog_invite_poster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<DialogInvitePosterBinding>inflateInternal(inflater, R.layout.dialog_invite_poster, null, false, component);
  }

  public static DialogInvitePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_invite_poster.
    return (DialogInvitePosterBinding)bind(component, view, R.layout.dialog_invite_poster);
  }
}
