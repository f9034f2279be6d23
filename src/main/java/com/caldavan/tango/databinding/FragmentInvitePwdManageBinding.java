/*
 * Declares the typed handle for the invite-password management layout: six views and an included
 * toolbar binding fixed at construction, plus a bindable view model. The static inflate and bind
 * methods all resolve to R.layout.fragment_invite_pwd_manage and return the concrete binding the
 * data binding library builds for it. That subclass implements setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.InvitePwdManageViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentInvitePwdManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyPwdLayout;

  @NonNull
  public final LinearLayout createPosterLayout;

  @NonNull
  public final LinearLayout pwdExplainLayout;

  @NonNull
  public final RecyclerView invitePwdList;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView pwdTipText;

  @NonNull
  public final TextView myInvitePwdTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; assigning it directly
   * requests no rebind.
   */
  @Bindable
  public InvitePwdManageViewModel mViewModel;

  /**
   * Receives the views and the nested toolbar binding that the subclass has already resolved;
   * _localFieldCount sizes the set of observable slots the base class watches.
   */
  public FragmentInvitePwdManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout copyPwdLayout, LinearLayout createPosterLayout,
      LinearLayout pwdExplainLayout, RecyclerView invitePwdList, ViewBaseToolbarBinding topBar,
      TextView pwdTipText, TextView myInvitePwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyPwdLayout = copyPwdLayout;
    this.createPosterLayout = createPosterLayout;
    this.pwdExplainLayout = pwdExplainLayout;
    this.invitePwdList = invitePwdList;
    this.topBar = topBar;
    this.pwdTipText = pwdTipText;
    this.myInvitePwdTitle = myInvitePwdTitle;
  }

  public abstract void setViewModel(@Nullable InvitePwdManageViewModel viewModel);

  @Nullable
  public InvitePwdManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvitePwdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvitePwdManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitePwdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitePwdManageBinding>inflateInternal(inflater, R.layout.fragment_invite_pwd_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInvitePwdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it.
    return ViewDataBinding.<FragmentInvitePwdManageBinding>inflateInternal(inflater, R.layout.fragment_invite_pwd_manage, null, false, component);
  }

  public static FragmentInvitePwdManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitePwdManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_invite_pwd_manage layout, so the result casts
    // to this type.
    return (FragmentInvitePwdManageBinding)bind(component, view, R.layout.fragment_invite_pwd_manage);
  }
}
