/*
 * Gives typed access to the main screen layout: the ViewPager2 navHost, the bottom navigation
 * view, and bottomNoticeLayout with its noticeIconView and openButton are exposed as final fields,
 * and a PersonalViewModel variable is held. inflate builds the tree from R.layout.activity_main,
 * and bind wraps an existing one. A concrete subclass fills the fields and implements
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNoticeLayout;

  @NonNull
  public final ViewPager2 navHost;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView noticeIconView;

  @NonNull
  public final TextView openButton;

  /**
   * Holds the last value stored by the subclass's setViewModel; getViewModel returns it, and it is
   * null before any set.
   */
  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * The views arrive in field order and are stored as they are; _localFieldCount is passed on to
   * size the observable slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNoticeLayout,
      ViewPager2 navHost,
      BottomNavigationView navView,
      ImageView noticeIconView,
      TextView openButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNoticeLayout = bottomNoticeLayout;
    this.navHost = navHost;
    this.navView = navView;
    this.noticeIconView = noticeIconView;
    this.openButton = openButton;
  }

  /**
   * Only declared here, so what a new view model triggers depends entirely on the concrete class.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the tree detached, ready for setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the mapper entry whose result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
