/*
 * Holds typed references to the views of the activity_buildteam layout: a team-name input, two
 * team-info items, a radio group with two options, a build button and the included toolbar's
 * binding. It declares no bindable variables. Static inflate overloads create the tree from the
 * layout, and bind overloads wrap a tree that already exists. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.widget.ETextWithDelete;
import com.caldavan.tango.widget.TangoButton;
import com.caldavan.tango.widget.TeamInfoItemView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivityBuildteamBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton btnBuildTeam;

  @NonNull
  public final ETextWithDelete etTeamName;

  @NonNull
  public final RadioButton mRadioOrdinary;

  @NonNull
  public final RadioButton mRadioPrivacy;

  @NonNull
  public final RadioGroup mRadioType;

  @NonNull
  public final TeamInfoItemView partyName;

  @NonNull
  public final TeamInfoItemView partyTime;

  /**
   * This is a nested binding for the included toolbar layout rather than a View.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  /**
   * Views are passed by position. The two RadioButton parameters and the two TeamInfoItemView
   * parameters each share a type, so swapping either pair would pass the casts and silently mix up
   * the fields.
   */
  public ActivityBuildteamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton btnBuildTeam, ETextWithDelete etTeamName, RadioButton mRadioOrdinary,
      RadioButton mRadioPrivacy, RadioGroup mRadioType, TeamInfoItemView partyName,
      TeamInfoItemView partyTime, ViewBaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuildTeam = btnBuildTeam;
    this.etTeamName = etTeamName;
    this.mRadioOrdinary = mRadioOrdinary;
    this.mRadioPrivacy = mRadioPrivacy;
    this.mRadioType = mRadioType;
    this.partyName = partyName;
    this.partyTime = partyTime;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBuildteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout parameters and receives the tree only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_buildteam and returns the binding tied to it,
    // typed as this class.
    return ViewDataBinding.<ActivityBuildteamBinding>inflateInternal(inflater, R.layout.activity_buildteam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuildteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildteamBinding>inflateInternal(inflater, R.layout.activity_buildteam, null, false, component);
  }

  public static ActivityBuildteamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildteamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is then cast to
    // this class.
    return (ActivityBuildteamBinding)bind(component, view, R.layout.activity_buildteam);
  }
}
