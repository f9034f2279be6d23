/*
 * Gives typed access to the views of the view_ali_play layout: the video surface, cover image,
 * loading animation, net-speed row, error title and the error panel with its retry button. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_ali_play, and bind
 * wraps a view that was inflated elsewhere. The concrete subclass ViewAliPlayBindingImpl finds the
 * views and passes them to this constructor, so every field is set once and stays final.
 */
package com.cydefen.lib_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.cydefen.lib_mvvm.R;
import com.cydefen.lib_mvvm.widget.BaseCommonButton;

public abstract class ViewAliPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  @NonNull
  public final BaseCommonButton retryButton;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RelativeLayout loadingNetSpeedLayout;

  @NonNull
  public final TextView currentNetSpeedText;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final SurfaceView videoSurface;

  @NonNull
  public final SVGAImageView loadingView;

  /**
   * Assigns each incoming view to its field in parameter order. _localFieldCount goes to the base
   * class as the number of observed data fields; the subclass passes 0.
   */
  public ViewAliPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classOverCoverView, BaseCommonButton mBTRetry, LinearLayout mErrorView,
      RelativeLayout mRelLayLoadingNetSpeed, TextView mTvCurrentNetSpeed, TextView mTvErrorTitle,
      SurfaceView mVideoSurface, SVGAImageView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = classOverCoverView;
    this.retryButton = mBTRetry;
    this.errorView = mErrorView;
    this.loadingNetSpeedLayout = mRelLayLoadingNetSpeed;
    this.currentNetSpeedText = mTvCurrentNetSpeed;
    this.errorTitleText = mTvErrorTitle;
    this.videoSurface = mVideoSurface;
    this.loadingView = viewLoading;
  }

  /**
   * Fills in the process-wide default DataBindingComponent and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static ViewAliPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, and a null root supplies neither.
   */
  @Deprecated
  @NonNull
  public static ViewAliPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAliPlayBinding>inflateInternal(inflater, R.layout.view_ali_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAliPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets container layout parameters
   * only when the caller later adds it to a parent.
   */
  @Deprecated
  @NonNull
  public static ViewAliPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAliPlayBinding>inflateInternal(inflater, R.layout.view_ali_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_ali_play, using the default component.
   */
  public static ViewAliPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAliPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.view_ali_play and returns a plain ViewDataBinding, so the
    // result is cast back to this type.
    return (ViewAliPlayBinding)bind(component, view, R.layout.view_ali_play);
  }
}
