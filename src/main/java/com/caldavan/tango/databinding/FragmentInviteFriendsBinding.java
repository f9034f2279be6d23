/*
 * Gives the invite-friends screen typed access to its text views, the friends list and the
 * included toolbar's binding. Every inflate overload ends in inflateInternal with
 * fragment_invite_friends, and every bind overload ends in the library's bind for that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The view model
 * sits in a field that only a subclass's setViewModel fills.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.InviteFriendsViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * Binding for fragment_invite_friends: the rewards texts, the invited friends' list and its count, the invite button
 * and the rules text, under the included toolbar.
 */
public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendsRewardsSubText;

  @NonNull
  public final TextView friendsRewardsText;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final TextView inviteCountText;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView inviteList;

  @NonNull
  public final TextView ruleText;

  /**
   * This is a nested binding for the included view_base_toolbar layout rather than a view, so its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView yourRewardsText;

  @Bindable
  protected InviteFriendsViewModel mViewModel;

  /**
   * Arguments are stored in the order given, so a subclass must pass the views in parameter order.
   * Swapping two TextViews would compile but point fields at the wrong views. The Impl passes
   * _localFieldCount as 1, for the toolbar binding.
   */
  public FragmentInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendsRewardsSubText,
      TextView friendsRewardsText,
      TextView inviteButton,
      TextView inviteCountText,
      RecyclerView inviteList,
      TextView ruleText,
      ViewBaseToolbarBinding topBar,
      TextView yourRewardsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsRewardsSubText = friendsRewardsSubText;
    this.friendsRewardsText = friendsRewardsText;
    this.inviteButton = inviteButton;
    this.inviteCountText = inviteCountText;
    this.inviteList = inviteList;
    this.ruleText = ruleText;
    this.topBar = topBar;
    this.yourRewardsText = yourRewardsText;
  }

  /**
   * Receives a model stored in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);

  @Nullable
  public InviteFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInviteFriendsBinding)inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller attaches it.
    return (FragmentInviteFriendsBinding)inflateInternal(inflater, R.layout.fragment_invite_friends, null, false, component);
  }

  public static FragmentInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_invite_friends root. The single-argument bind above
    // forwards here with the default component.
    return (FragmentInviteFriendsBinding)bind(component, view, R.layout.fragment_invite_friends);
  }
}
