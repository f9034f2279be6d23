/*
 * Holds typed references to the views of the activity_build_team_successful layout, plus one
 * bindable TeamViewModel. The static inflate overloads build the view tree from that layout and
 * return its binding. The bind overloads wrap a tree that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component to the four-argument forms. Every view field
 * is final and set once in the constructor, and the view model is written through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.team.TeamViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.willy.ratingbar.BaseRatingBar;

public abstract class ActivityBuildTeamSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final TangoButton btnExit;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MontserratMediumTextView startTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final MontserratMediumTextView headerText;

  @NonNull
  public final View teamLine;

  @NonNull
  public final RecyclerView teamRv;

  @NonNull
  public final TextView teamTextNumber;

  @NonNull
  public final TextView teamTextTeamName;

  @NonNull
  public final TextView text;

  /**
   * This is a nested binding for the included toolbar layout, not a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final MontserratMediumTextView usedPassword;

  /**
   * The subclass's setViewModel writes this field; it stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  public TeamViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Views are passed by position, and several parameters share a type (TextView, View,
   * MontserratMediumTextView), so swapped arguments would pass every cast and silently land in the
   * wrong fields.
   */
  public ActivityBuildTeamSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomRoot, TangoButton btnExit, TextView btnInvite,
      CardView cardView, ImageView coverImage, FrameLayout frameLayout, View guideline,
      SVGAImageView svgaImage, BaseRatingBar ratingBar, NestedScrollView nestedScrollView,
      TextView tvStatus, MotionLayout motionLayout, ConstraintLayout root,
      MontserratMediumTextView startTime, TextView status, MontserratMediumTextView headerText,
      View teamLine, RecyclerView teamRv, TextView teamTextNumber, TextView teamTextTeamName,
      TextView text, ViewBaseToolbarBinding toolbar, MontserratMediumTextView usedPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRoot = bottomRoot;
    this.btnExit = btnExit;
    this.btnInvite = btnInvite;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.svgaImage = svgaImage;
    this.ratingBar = ratingBar;
    this.nestedScrollView = nestedScrollView;
    this.tvStatus = tvStatus;
    this.motionLayout = motionLayout;
    this.root = root;
    this.startTime = startTime;
    this.status = status;
    this.headerText = headerText;
    this.teamLine = teamLine;
    this.teamRv = teamRv;
    this.teamTextNumber = teamTextNumber;
    this.teamTextTeamName = teamTextTeamName;
    this.text = text;
    this.toolbar = toolbar;
    this.usedPassword = usedPassword;
  }

  /**
   * Abstract so that the implementing class decides what assigning a model does beyond storing it.
   */
  public abstract void setViewModel(@Nullable TeamViewModel viewModel);

  @Nullable
  public TeamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent for layout parameters and receives the new tree only when
   * attachToRoot is true; a null root means nothing is attached.
   */
  @NonNull
  public static ActivityBuildTeamSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildTeamSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_build_team_successful with the given component
    // and returns the binding tied to that layout, typed as this class.
    return ViewDataBinding.<ActivityBuildTeamSuccessfulBinding>inflateInternal(inflater, R.layout.activity_build_team_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildTeamSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the overload below with a null parent and attachToRoot false, so the tree is
    // created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildTeamSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildTeamSuccessfulBinding>inflateInternal(inflater, R.layout.activity_build_team_successful, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one set with
   * setContentView, instead of inflating again.
   */
  public static ActivityBuildTeamSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildTeamSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding created for the view, and the result is cast to this
    // class.
    return (ActivityBuildTeamSuccessfulBinding)bind(component, view, R.layout.activity_build_team_successful);
  }
}
