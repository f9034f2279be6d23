/*
 * Declares typed references to nine views of the activity_search_user layout: back and clear
 * icons, search text field and button, refresh container with a RecyclerView, and an empty-state
 * group with an icon and text. It also provides static inflate and bind entry points. Each entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_search_user. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clean;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView mIVEmpty;

  @NonNull
  public final ImageView mIVNavBack;

  @NonNull
  public final TextView mTVEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only stores the references; ActivitySearchUserBindingImpl passes 0 for _localFieldCount
   * because nothing is observed.
   */
  public ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clean, EditText editText, ConstraintLayout empty, ImageView mIVEmpty,
      ImageView mIVNavBack, TextView mTVEmpty, RecyclerView recyclerView, TextView search,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.editText = editText;
    this.empty = empty;
    this.mIVEmpty = mIVEmpty;
    this.mIVNavBack = mIVNavBack;
    this.mTVEmpty = mTVEmpty;
    this.recyclerView = recyclerView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    // The cast in the overload below assumes the view came from activity_search_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
