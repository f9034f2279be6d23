/*
 * Abstract binding for the activity_update_nickname layout that exposes the nickname input as
 * etNickname and offers static ways to inflate or bind the layout. Shorter overloads add the
 * default binding component and forward to longer ones, which reach the base class's
 * inflateInternal or bind with R.layout.activity_update_nickname. The subclass passes the input
 * view in through the constructor.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.widget.ETextWithDelete;

public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ETextWithDelete etNickname;

  public ActivityUpdateNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ETextWithDelete etNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once here, so it always refers to the view found when the binding
    // was made.
    this.etNickname = etNickname;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_update_nickname.
    return (ActivityUpdateNicknameBinding)bind(component, view, R.layout.activity_update_nickname);
  }
}
