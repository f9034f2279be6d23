/*
 * Typed access to the heart-rate test layout: it holds its button and text view and a bindable
 * view-model field, and leaves the model setter to a subclass. All the static inflate overloads
 * reach inflateInternal with R.layout.fragment_heart_rate_test. The bind overloads wrap a view
 * that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of the two component-taking
 * forms.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyFilterViewModel;

public abstract class FragmentHeartRateTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHeartRate;

  @NonNull
  public final TextView tvGetHeartRate;

  /**
   * Read back by getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  public PartyFilterViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and cast. The count is the number of
   * observable slots the subclass will register.
   */
  public FragmentHeartRateTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHeartRate, TextView tvGetHeartRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeartRate = btnHeartRate;
    this.tvGetHeartRate = tvGetHeartRate;
  }

  /**
   * Each subclass decides whether storing a model also marks fields dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PartyFilterViewModel viewModel);

  @Nullable
  public PartyFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentHeartRateTestBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHeartRateTestBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_test, null, false, component);
  }

  public static FragmentHeartRateTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_heart_rate_test, because the base bind
    // chooses the binding class by that layout id.
    return (FragmentHeartRateTestBinding)bind(component, view, R.layout.fragment_heart_rate_test);
  }
}
