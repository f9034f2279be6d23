/*
 * Gives typed access to the cycling history layout: each view with an id becomes a public final
 * field, and one CyclingHistoryViewModel variable is held for the layout's expressions. The static
 * inflate methods build the tree from R.layout.activity_cycling_history, while bind wraps a tree
 * that is already inflated. Both return a concrete subclass, which fills every field through the
 * protected constructor. Storing the view model is left to that subclass, and getViewModel only
 * reads back mViewModel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.CyclingHistoryViewModel;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCyclingHistoryBinding extends ViewDataBinding {
  /**
   * The fields are assigned once in the constructor and never reassigned, so references taken from
   * them stay tied to this binding's tree.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsing;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final MontserratMediumTextView mCyclingTime;

  @NonNull
  public final TextView mCyclingTitle;

  @NonNull
  public final ImageView mIVArrows;

  @NonNull
  public final MontserratMediumTextView mKcalTime;

  @NonNull
  public final TextView mKcalTitle;

  @NonNull
  public final MontserratMediumTextView mKmTime;

  @NonNull
  public final TextView mKmTitle;

  @NonNull
  public final LinearLayout mLLBogData;

  @NonNull
  public final LinearLayout mLLSelectMonth;

  @NonNull
  public final RecyclerView mRVCycling;

  @NonNull
  public final TextView mTVMonth;

  @NonNull
  public final SmartRefreshLayout mTWRefresh;

  @NonNull
  public final MontserratMediumTextView mTimeNumber;

  @NonNull
  public final TextView mTimeTitle;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final MontserratMediumTextView mWattsTime;

  @NonNull
  public final TextView mWattsTitle;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the bindable property for the layout variable. It is null until a view model is
   * stored, and getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected CyclingHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep for the subclass. The
   * view arguments follow the same order as the fields above and are stored without checks.
   */
  protected ActivityCyclingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mAppBarLayout,
      CollapsingToolbarLayout mCollapsing,
      CoordinatorLayout mCoordinatorLayout,
      MontserratMediumTextView mCyclingTime,
      TextView mCyclingTitle,
      ImageView mIVArrows,
      MontserratMediumTextView mKcalTime,
      TextView mKcalTitle,
      MontserratMediumTextView mKmTime,
      TextView mKmTitle,
      LinearLayout mLLBogData,
      LinearLayout mLLSelectMonth,
      RecyclerView mRVCycling,
      TextView mTVMonth,
      SmartRefreshLayout mTWRefresh,
      MontserratMediumTextView mTimeNumber,
      TextView mTimeTitle,
      TextView mTvShare,
      MontserratMediumTextView mWattsTime,
      TextView mWattsTitle,
      ImageView toolbarBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsing = mCollapsing;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mCyclingTime = mCyclingTime;
    this.mCyclingTitle = mCyclingTitle;
    this.mIVArrows = mIVArrows;
    this.mKcalTime = mKcalTime;
    this.mKcalTitle = mKcalTitle;
    this.mKmTime = mKmTime;
    this.mKmTitle = mKmTitle;
    this.mLLBogData = mLLBogData;
    this.mLLSelectMonth = mLLSelectMonth;
    this.mRVCycling = mRVCycling;
    this.mTVMonth = mTVMonth;
    this.mTWRefresh = mTWRefresh;
    this.mTimeNumber = mTimeNumber;
    this.mTimeTitle = mTimeTitle;
    this.mTvShare = mTvShare;
    this.mWattsTime = mWattsTime;
    this.mWattsTitle = mWattsTitle;
    this.toolbarBack = toolbarBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract, so only the concrete subclass decides whether setting the model marks
   * expressions dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CyclingHistoryViewModel viewModel);

  @Nullable
  public CyclingHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCyclingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called, so
    // plain callers get no custom adapter component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true the
    // tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityCyclingHistoryBinding>inflateInternal(inflater, R.layout.activity_cycling_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCyclingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the tree comes back detached, and its root layout attributes
    // have no parent to resolve against until the caller adds it.
    return ViewDataBinding.<ActivityCyclingHistoryBinding>inflateInternal(inflater, R.layout.activity_cycling_history, null, false, component);
  }

  public static ActivityCyclingHistoryBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_cycling_history, for example through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCyclingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting the mapper entry that builds this binding's
    // subclass.
    return (ActivityCyclingHistoryBinding)bind(component, view, R.layout.activity_cycling_history);
  }
}
