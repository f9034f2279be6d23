/*
 * Exposes the views of the fragment_team_detail layout as final fields, one for each view with an
 * id, and holds the TeamViewModel that the layout's expressions read. Each static inflate or bind
 * method adds the default DataBindingComponent if the caller gives none, then calls
 * ViewDataBinding.inflateInternal or bind with the fragment_team_detail layout id and casts the
 * result to this type. Callers then pass a model to setViewModel, which the subclass implements to
 * schedule a rebind. getViewModel returns whatever model was last stored.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.team.TeamViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.google.android.material.appbar.AppBarLayout;
import com.cydefen.lib_mvvm.widget.BaseCommonButton;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.willy.ratingbar.BaseRatingBar;

public abstract class FragmentTeamDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and never reassigned; the annotation
   * states that the inflated layout always supplies it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TangoButton btnExit;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CoordinatorLayout topLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout loadFailLayout;

  @NonNull
  public final TextView changePartyText;

  @NonNull
  public final TextView prepareText;

  @NonNull
  public final BaseCommonButton reloadButton;

  @NonNull
  public final ConstraintLayout teamImageLayout;

  @NonNull
  public final ConstraintLayout teamTextLayout;

  @NonNull
  public final ConstraintLayout teamTopLayout;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final View teamLine;

  @NonNull
  public final MontserratMediumTextView passwordText;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final RecyclerView teamRecyclerView;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final MontserratMediumTextView subjectText;

  @NonNull
  public final MontserratMediumTextView timeText;

  @NonNull
  public final MontserratMediumTextView subtitleText;

  @Bindable
  public TeamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed up so the
   * base class can keep one listener for each. The view arguments arrive already cast from the
   * subclass's mapped view array, in this exact order.
   */
  public FragmentTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TangoButton btnExit, LinearLayout btnInvite, ImageView imgBack,
      CoordinatorLayout topLayout, ConstraintLayout buttonLayout, ConstraintLayout rootLayout,
      LinearLayout loadFailLayout, TextView changePartyText, TextView prepareText,
      BaseCommonButton reloadButton, ConstraintLayout teamImageLayout,
      ConstraintLayout teamTextLayout, ConstraintLayout teamTopLayout, ImageView teamImage,
      View teamLine, MontserratMediumTextView passwordText, BaseRatingBar ratingBar,
      RecyclerView teamRecyclerView, TextView memberCountText, TextView teamNameText,
      MontserratMediumTextView subjectText, MontserratMediumTextView timeText,
      MontserratMediumTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnExit = btnExit;
    this.btnInvite = btnInvite;
    this.imgBack = imgBack;
    this.topLayout = topLayout;
    this.buttonLayout = buttonLayout;
    this.rootLayout = rootLayout;
    this.loadFailLayout = loadFailLayout;
    this.changePartyText = changePartyText;
    this.prepareText = prepareText;
    this.reloadButton = reloadButton;
    this.teamImageLayout = teamImageLayout;
    this.teamTextLayout = teamTextLayout;
    this.teamTopLayout = teamTopLayout;
    this.teamImage = teamImage;
    this.teamLine = teamLine;
    this.passwordText = passwordText;
    this.ratingBar = ratingBar;
    this.teamRecyclerView = teamRecyclerView;
    this.memberCountText = memberCountText;
    this.teamNameText = teamNameText;
    this.subjectText = subjectText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass stores the model, marks the model bit dirty, announces the change and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TeamViewModel viewModel);

  @Nullable
  public TeamViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one; with attachToRoot
    // false the new tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is left unattached and its
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTeamDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_team_detail, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below; inflateInternal inflates
    // fragment_team_detail and returns its binding.
    return ViewDataBinding.<FragmentTeamDetailBinding>inflateInternal(inflater, R.layout.fragment_team_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching.
    return ViewDataBinding.<FragmentTeamDetailBinding>inflateInternal(inflater, R.layout.fragment_team_detail, null, false, component);
  }

  @Deprecated
  public static FragmentTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the binding returned matches this type for the
    // cast.
    return (FragmentTeamDetailBinding)bind(component, view, R.layout.fragment_team_detail);
  }
}
