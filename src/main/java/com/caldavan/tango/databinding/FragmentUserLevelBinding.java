/*
 * Declares typed handles for the views of fragment_user_level, a viewModel slot, and the static
 * entry points that inflate or bind that layout. The constructor stores views that the generated
 * subclass has already looked up. topBar is itself a binding for an included toolbar layout, not a
 * plain View. Subclasses implement setViewModel, which stores the value and schedules a rebind.
 * The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.fragment_user_level to inflateInternal or bind.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.UserLevelViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentUserLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout userLevelLayout;

  @NonNull
  public final View intervalLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout tangoValueTitleLayout;

  @NonNull
  public final RecyclerView scoreRecordList;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView scoreNameText;

  @NonNull
  public final TextView levelLinkText;

  @NonNull
  public final TextView scoreTotalText;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel and executeBindings read
   * it from here.
   */
  @Bindable
  public UserLevelViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 2,
   * one for the level field and one for the toolbar.
   */
  public FragmentUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userLevelLayout, View intervalLayout, ImageView levelIcon,
      TwinklingRefreshLayout refreshLayout, ProgressBar progressBar,
      RelativeLayout tangoValueTitleLayout, RecyclerView scoreRecordList,
      ViewBaseToolbarBinding topBar, TextView scoreText, TextView scoreNameText,
      TextView levelLinkText, TextView scoreTotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userLevelLayout = userLevelLayout;
    this.intervalLayout = intervalLayout;
    this.levelIcon = levelIcon;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
    this.tangoValueTitleLayout = tangoValueTitleLayout;
    this.scoreRecordList = scoreRecordList;
    this.topBar = topBar;
    this.scoreText = scoreText;
    this.scoreNameText = scoreNameText;
    this.levelLinkText = levelLinkText;
    this.scoreTotalText = scoreTotalText;
  }

  public abstract void setViewModel(@Nullable UserLevelViewModel viewModel);

  @Nullable
  public UserLevelViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child; with false, root is
    // used only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for this
    // layout id; the generic parameter only fixes the return type.
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentUserLevelBinding>inflateInternal(inflater, R.layout.fragment_user_level, null, false, component);
  }

  public static FragmentUserLevelBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one; the view must be the root of
    // fragment_user_level.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for fragment_user_level is a subclass of this
    // type.
    return (FragmentUserLevelBinding)bind(component, view, R.layout.fragment_user_level);
  }
}
