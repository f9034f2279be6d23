/*
 * Gives typed access to the personal invite layout: a content container, a close icon, an invite
 * row with a count text, a list, an action button and two texts of custom and plain types. The
 * static inflate and bind methods pass the activity_invite_personal layout id to the data binding
 * library. The library builds the subclass, which supplies each view through the constructor.
 * Overloads without a component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

/**
 * Abstract: a layout-specific subclass finds these eight views and passes them to the constructor.
 */
public abstract class ActivityInvitePersonalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RecyclerView rvInvite;

  /**
   * Despite the tv prefix, this field holds the app's TangoButton widget, not a TextView.
   */
  @NonNull
  public final TangoButton tvImmediateUser;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final MontserratMediumTextView tvTai;

  @NonNull
  public final TextView tvInviteHint;

  /**
   * Subclasses pass their views in exactly this order, so reordering parameters here requires the
   * same change in the caller. _localFieldCount is forwarded so the base class knows how many
   * observable fields to watch.
   */
  public ActivityInvitePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivClose, LinearLayout llInvite,
      RecyclerView rvInvite, TangoButton tvImmediateUser, TextView tvInviteNum,
      MontserratMediumTextView tvTai, TextView tvInviteHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llInvite = llInvite;
    this.rvInvite = rvInvite;
    this.tvImmediateUser = tvImmediateUser;
    this.tvInviteNum = tvInviteNum;
    this.tvTai = tvTai;
    this.tvInviteHint = tvInviteHint;
  }

  @NonNull
  public static ActivityInvitePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component that is set at call time.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is detached and the root's XML layout
    // parameters are not applied.
    return ViewDataBinding.<ActivityInvitePersonalBinding>inflateInternal(inflater, R.layout.activity_invite_personal, null, false, component);
  }

  @NonNull
  public static ActivityInvitePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the tree only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInvitePersonalBinding>inflateInternal(inflater, R.layout.activity_invite_personal, root, attachToRoot, component);
  }

  public static ActivityInvitePersonalBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the base bind creates, and the result is cast to this
    // type.
    return (ActivityInvitePersonalBinding)bind(component, view, R.layout.activity_invite_personal);
  }
}
