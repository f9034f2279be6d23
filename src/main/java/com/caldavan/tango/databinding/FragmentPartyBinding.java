/*
 * Binds the fragment_party layout to typed view references and a PartyViewModel slot. The static
 * inflate and bind factories resolve the layout through ViewDataBinding and return whatever
 * concrete binding it creates, so callers use the RecyclerView and SmartRefreshLayout fields
 * directly instead of looking them up by id. Factories without a component argument pass
 * DataBindingUtil's default component, so both overload families end in the same call.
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
import com.caldavan.tango.ui.party.PartyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * caller sets a model.
   */
  @Bindable
  public PartyViewModel mViewModel;

  /**
   * The subclass passes views taken from its bindings array; _localFieldCount is the number of
   * observables it tracks.
   */
  public FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PartyViewModel viewModel);

  @Nullable
  public PartyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, so every inflate path ends in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated tree has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_party; the cast relies on the
    // layout id given here.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
