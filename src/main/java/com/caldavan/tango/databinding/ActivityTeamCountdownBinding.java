/*
 * Holds the background image and four text views of the activity_team_countdown layout, together
 * with a bindable TeamViewModel slot. The constructor stores the views a subclass resolves and
 * hands in. The subclass also implements setViewModel. The static inflate and bind overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated overloads,
 * which inflate or bind using this layout's id.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.team.TeamViewModel;

public abstract class ActivityTeamCountdownBinding extends ViewDataBinding {
  /**
   * Backed by the view with id mIvCountdownBg.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView tipsText;

  /**
   * Backed by the view with id mTvDialogTeamCDNum. dialogNumSecText comes from
   * mTvDialogTeamCDNumSec.
   */
  @NonNull
  public final TextView dialogNumText;

  @NonNull
  public final TextView dialogNumSecText;

  @NonNull
  public final TextView prepareText;

  /**
   * Written only by setViewModel in the subclass and returned by getViewModel.
   */
  @Bindable
  public TeamViewModel mViewModel;

  /**
   * The subclass passes the views in this exact order. Three of the parameters are TextViews, so a
   * swap would compile but would wire the wrong views.
   */
  public ActivityTeamCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView tipsText, TextView dialogNumText,
      TextView dialogNumSecText, TextView prepareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.tipsText = tipsText;
    this.dialogNumText = dialogNumText;
    this.dialogNumSecText = dialogNumSecText;
    this.prepareText = prepareText;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TeamViewModel viewModel);

  @Nullable
  public TeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot set to false, the returned binding's root view has no
    // parent yet.
    return (ActivityTeamCountdownBinding)inflateInternal(inflater, R.layout.activity_team_countdown, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTeamCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ActivityTeamCountdownBinding)inflateInternal(inflater, R.layout.activity_team_countdown, root, attachToRoot, bindingComponent);
  }

  public static ActivityTeamCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamCountdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for a view that was already inflated from this layout, rather than
    // inflating a new one.
    return (ActivityTeamCountdownBinding)bind(bindingComponent, view, R.layout.activity_team_countdown);
  }
}
