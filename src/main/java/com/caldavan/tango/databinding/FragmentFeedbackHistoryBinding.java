/*
 * Declares the binding type for the fragment_feedback_history layout. It exposes the refresh
 * layout and the RecyclerView as final fields and holds a bindable FeedbackViewModel whose setter
 * a subclass supplies. The static inflate and bind methods are how callers get an instance. The
 * short overloads add DataBindingUtil's default component and call the deprecated overloads, which
 * hand the layout id to ViewDataBinding.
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
import com.caldavan.tango.ui.user.FeedbackViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout mTWRefresh;

  @NonNull
  public final RecyclerView rvFeedback;

  @Bindable
  public FeedbackViewModel mVieModel;

  public FragmentFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout mTWRefresh, RecyclerView rvFeedback) {
    // _localFieldCount tells the base class how many observed fields to track; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTWRefresh = mTWRefresh;
    this.rvFeedback = rvFeedback;
  }

  /**
   * The subclass decides what storing the model does, including whether a rebind follows.
   */
  public abstract void setVieModel(@Nullable FeedbackViewModel vieModel);

  @Nullable
  public FeedbackViewModel getVieModel() {
    return mVieModel;
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feedback_history, null, false, component);
  }

  public static FragmentFeedbackHistoryBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as a fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast assumes the view really came from
    // fragment_feedback_history.
    return (FragmentFeedbackHistoryBinding)bind(component, view, R.layout.fragment_feedback_history);
  }
}
