/*
 * Holds typed references to the views of the activity_my_team_list layout: a title, add-team and
 * create-team text views, an empty-state image and text, a pull-to-refresh container wrapping a
 * RecyclerView, and an included toolbar binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id and differs only in parent, attach flag
 * and binding component. The bind overloads wrap a view that is already inflated. A concrete
 * subclass passes the views to the constructor, and callers then read the public final fields
 * instead of searching the hierarchy.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class ActivityMyTeamListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTeam;

  @NonNull
  public final TextView createTeam;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * This is the binding object of the included toolbar layout, not a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass tracks. The view
   * arguments are stored in the same order as the fields.
   */
  public ActivityMyTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTeam, TextView createTeam, ImageView emptyImage, TextView emptyText,
      RecyclerView recyclerView, ConstraintLayout rootLayout, SmartRefreshLayout smartRefreshLayout,
      TextView title, ViewBaseToolbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTeam = addTeam;
    this.createTeam = createTeam;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, so every call through this overload gets
    // whatever default is set at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamListBinding>inflateInternal(inflater, R.layout.activity_my_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created detached, and the caller
    // must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityMyTeamListBinding>inflateInternal(inflater, R.layout.activity_my_team_list, null, false, component);
  }

  public static ActivityMyTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTeamListBinding)bind(component, view, R.layout.activity_my_team_list);
  }
}
