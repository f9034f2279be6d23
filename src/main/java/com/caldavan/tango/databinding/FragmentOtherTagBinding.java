/*
 * Declares, as an abstract ViewDataBinding for fragment_other_tag, a list, a refresh layout, a
 * toolbar binding and a TagViewModel slot. Static inflate and bind overloads fill in the default
 * DataBindingUtil component and pass on to inflateInternal or the base bind with this layout id. A
 * subclass provides the views and the setViewModel behaviour.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.TagViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentOtherTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @Bindable
  public TagViewModel mViewModel;

  /**
   * Each view argument is stored unchecked in the final field of the same name.
   */
  public FragmentOtherTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TwinklingRefreshLayout refreshLayout, ViewBaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TagViewModel viewModel);

  @Nullable
  public TagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below; inflateInternal inflates fragment_other_tag and
    // returns its binding.
    return ViewDataBinding.<FragmentOtherTagBinding>inflateInternal(inflater, R.layout.fragment_other_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherTagBinding>inflateInternal(inflater, R.layout.fragment_other_tag, null, false, component);
  }

  public static FragmentOtherTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base bind; the layout id decides which binding is built
    // for the view.
    return (FragmentOtherTagBinding)bind(component, view, R.layout.fragment_other_tag);
  }
}
