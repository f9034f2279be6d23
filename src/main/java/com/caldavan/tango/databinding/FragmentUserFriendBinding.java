/*
 * Exposes the image, tab and pager views of the fragment_user_friend layout as final fields set
 * once in the constructor. No model variable is declared, so callers inflate or bind and then work
 * with the fields directly. The three public inflate and bind methods add the default
 * DataBindingComponent and fall through to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the fragment_user_friend layout id.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldavan.tango.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUserFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * _localFieldCount comes from the subclass; the four views arrive already cast.
   */
  public FragmentUserFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView searchImage, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  @NonNull
  public static FragmentUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new tree is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the form below.
    return ViewDataBinding.<FragmentUserFriendBinding>inflateInternal(inflater, R.layout.fragment_user_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserFriendBinding>inflateInternal(inflater, R.layout.fragment_user_friend, null, false, component);
  }

  @Deprecated
  public static FragmentUserFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so the returned binding fits this cast.
    return (FragmentUserFriendBinding)bind(component, view, R.layout.fragment_user_friend);
  }
}
