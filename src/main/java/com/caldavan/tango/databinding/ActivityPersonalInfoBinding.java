/*
 * Abstract binding for activity_personal_info that exposes eight PersonalInfoItemView rows as
 * public final fields and a bindable PersonalInfoViewModel slot. A concrete subclass passes the
 * eight views to the constructor in order and implements setViewModel, while getViewModel only
 * returns the stored field. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * the activity_personal_info layout id. The bind overloads attach to a view already inflated from
 * that layout.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel;
import com.caldavan.tango.widget.PersonalInfoItemView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * The numbered fields are filled strictly by constructor position, so item 1 gets the first view
   * argument and item 8 the last. Reordering the arguments would swap the rows.
   */
  @NonNull
  public final PersonalInfoItemView personalInfoItem1;

  @NonNull
  public final PersonalInfoItemView personalInfoItem2;

  @NonNull
  public final PersonalInfoItemView personalInfoItem3;

  @NonNull
  public final PersonalInfoItemView personalInfoItem4;

  @NonNull
  public final PersonalInfoItemView personalInfoItem5;

  @NonNull
  public final PersonalInfoItemView personalInfoItem6;

  @NonNull
  public final PersonalInfoItemView personalInfoItem7;

  @NonNull
  public final PersonalInfoItemView personalInfoItem8;

  /**
   * Read by getViewModel, and null until something assigns it. How setViewModel stores the value
   * is left to the subclass.
   */
  @Bindable
  public PersonalInfoViewModel mViewModel;

  public ActivityPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PersonalInfoItemView personalInfoItem1,
      PersonalInfoItemView personalInfoItem2, PersonalInfoItemView personalInfoItem3,
      PersonalInfoItemView personalInfoItem4, PersonalInfoItemView personalInfoItem5,
      PersonalInfoItemView personalInfoItem6, PersonalInfoItemView personalInfoItem7,
      PersonalInfoItemView personalInfoItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalInfoItem1 = personalInfoItem1;
    this.personalInfoItem2 = personalInfoItem2;
    this.personalInfoItem3 = personalInfoItem3;
    this.personalInfoItem4 = personalInfoItem4;
    this.personalInfoItem5 = personalInfoItem5;
    this.personalInfoItem6 = personalInfoItem6;
    this.personalInfoItem7 = personalInfoItem7;
    this.personalInfoItem8 = personalInfoItem8;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout params.
    // When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class picks the binding generated for
    // activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }
}
