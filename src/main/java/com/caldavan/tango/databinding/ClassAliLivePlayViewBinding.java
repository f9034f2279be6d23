/*
 * Abstract binding for the class_ali_live_play_view layout that hands out typed references to a
 * surface view, a cover image, a net speed panel with its text, and an SVGA loading view. It binds
 * no view model. The static inflate and bind overloads add the default binding component where
 * none is given and end in the base class's inflateInternal or bind with
 * R.layout.class_ali_live_play_view. The subclass supplies each view through the constructor after
 * mapping the layout.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ClassAliLivePlayViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout netSpeed;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView currentNetSpeed;

  @NonNull
  public final SVGAImageView loadingView;

  /**
   * The argument order must match the subclass call, which passes views by slot rather than by id;
   * swapping two views of the same type would still compile but would put each view in the wrong
   * field.
   */
  public ClassAliLivePlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout netSpeed, SurfaceView surfaceView,
      TextView currentNetSpeed, SVGAImageView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.netSpeed = netSpeed;
    this.surfaceView = surfaceView;
    this.currentNetSpeed = currentNetSpeed;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ClassAliLivePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the no-parent overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassAliLivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassAliLivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassAliLivePlayViewBinding>inflateInternal(inflater, R.layout.class_ali_live_play_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClassAliLivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the root view itself.
    return ViewDataBinding.<ClassAliLivePlayViewBinding>inflateInternal(inflater, R.layout.class_ali_live_play_view, null, false, component);
  }

  public static ClassAliLivePlayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassAliLivePlayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from class_ali_live_play_view.
    return (ClassAliLivePlayViewBinding)bind(component, view, R.layout.class_ali_live_play_view);
  }
}
