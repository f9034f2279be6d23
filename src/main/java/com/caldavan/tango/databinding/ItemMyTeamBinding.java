/*
 * Declares typed handles for the views of item_my_team: a RealtimeBlurView, an AppCompatImageView,
 * a FrameLayout, three TextViews and two MontserratMediumTextViews. This binding declares no
 * bindable variable, so it has no view-model setter or getter. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.item_my_team to inflateInternal or bind.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class ItemMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MontserratMediumTextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MontserratMediumTextView nameText;

  /**
   * Several parameters share a type (three TextViews, two MontserratMediumTextViews), so the
   * compiler cannot catch arguments passed in the wrong order; views would then be assigned to the
   * wrong fields.
   */
  public ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, AppCompatImageView iconView, MontserratMediumTextView titleText,
      FrameLayout container, TextView rankText, TextView subText, TextView statusText,
      MontserratMediumTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.container = container;
    this.rankText = rankText;
    this.subText = subText;
    this.statusText = statusText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyTeamBinding>inflateInternal(inflater, R.layout.item_my_team, null, false, component);
  }

  public static ItemMyTeamBinding bind(@NonNull View view) {
    // The view must be the root of item_my_team, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for item_my_team is a subclass of this type.
    return (ItemMyTeamBinding)bind(component, view, R.layout.item_my_team);
  }
}
