/*
 * Gives typed access to the activity_download_video layout's list and total-size text and holds a
 * DownloadViewModel variable. The inflate methods create the view tree from that layout and bind
 * methods wrap one that already exists, with the simpler overloads passing on the library's
 * default component. A concrete subclass fills the two view fields in the constructor and
 * implements setViewModel.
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
import com.caldavan.tango.ui.party.DownloadViewModel;

/**
 * Only the RecyclerView and the total-size TextView are exposed here; the subclass keeps the
 * included toolbar in its own field.
 */
public abstract class ActivityDownloadVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final TextView totalSizeText;

  /**
   * Stays null until setViewModel stores one.
   */
  @Bindable
  public DownloadViewModel mViewModel;

  /**
   * The views are stored as given, in argument order, and the local field count goes to the base
   * class.
   */
  public ActivityDownloadVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView downloadList, TextView totalSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadList = downloadList;
    this.totalSizeText = totalSizeText;
  }

  /**
   * Left abstract so the subclass decides what storing the view model does to its pending state.
   */
  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and delegates to the deprecated four-argument form.
   */
  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_download_video through ViewDataBinding, which returns the binding
   * type for that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadVideoBinding>inflateInternal(inflater, R.layout.activity_download_video, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadVideoBinding>inflateInternal(inflater, R.layout.activity_download_video, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new view tree.
   */
  public static ActivityDownloadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding registered for this layout id over the view; the cast
    // holds because that id maps to this binding type.
    return (ActivityDownloadVideoBinding)bind(component, view, R.layout.activity_download_video);
  }
}
