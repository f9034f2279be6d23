/*
 * Declares the binding type for the fragment_free_ride_select layout. It holds four views, the
 * included toolbar's binding and a bindable PartyViewModel whose setter a subclass supplies. Here
 * the toolbar is a field of this class, so the subclass passes it through the constructor. The
 * static inflate and bind overloads either take a component or fill in DataBindingUtil's default,
 * and all of them resolve the layout by the id fragment_free_ride_select.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentFreeRideSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView mFreeModelTitle;

  @NonNull
  public final ConstraintLayout mFreeRide;

  @NonNull
  public final RecyclerView mRvTImeModel;

  /**
   * Typed as a plain View, so any view class can sit under the id mSpace.
   */
  @NonNull
  public final View mSpace;

  /**
   * The toolbar is declared here, so code holding only this type can reach the included layout's
   * binding.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @Bindable
  public PartyViewModel mViewModel;

  /**
   * The subclass must pass its slots in this parameter order: title, ride layout, recycler, space,
   * then toolbar.
   */
  public FragmentFreeRideSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mFreeModelTitle, ConstraintLayout mFreeRide, RecyclerView mRvTImeModel, View mSpace,
      ViewBaseToolbarBinding toolbar) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mFreeModelTitle = mFreeModelTitle;
    this.mFreeRide = mFreeRide;
    this.mRvTImeModel = mRvTImeModel;
    this.mSpace = mSpace;
    this.toolbar = toolbar;
  }

  /**
   * A subclass decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PartyViewModel viewModel);

  @Nullable
  public PartyViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentFreeRideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component if one was registered, otherwise null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFreeRideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned without a parent; the caller has to attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentFreeRideSelectBinding>inflateInternal(inflater, R.layout.fragment_free_ride_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFreeRideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentFreeRideSelectBinding>inflateInternal(inflater, R.layout.fragment_free_ride_select, null, false, component);
  }

  public static FragmentFreeRideSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeRideSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_free_ride_select.
    return (FragmentFreeRideSelectBinding)bind(component, view, R.layout.fragment_free_ride_select);
  }
}
