/*
 * Binds the mall screen layout to a MallViewModel and exposes two TangoButtons, an image view, a
 * RelativeLayout container and a RecyclerView as final fields. The static bind and inflate
 * overloads call ViewDataBinding.bind or inflateInternal with the fragment_mall layout. Unless a
 * component is supplied, they use the default binding component. setViewModel is abstract, so how
 * the model reaches these views is left to a subclass.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.MallViewModel;
import com.caldavan.tango.widget.TangoButton;

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton leftButton;

  @NonNull
  public final TangoButton rightButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel. The public field can be assigned without going through setViewModel.
   */
  @Bindable
  public MallViewModel viewModel;

  public FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton leftButton, TangoButton rightButton, AppCompatImageView imageView,
      RelativeLayout container, RecyclerView recyclerView) {
    // The local field count fixes how many observable slots the base class keeps for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MallViewModel viewModel);

  @Nullable
  public MallViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for the fragment_mall layout to this type.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMallBinding)inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller adds it to a
    // container.
    return (FragmentMallBinding)inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }
}
