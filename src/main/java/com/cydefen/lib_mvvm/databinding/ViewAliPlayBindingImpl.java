/*
 * Implements the view_ali_play binding by locating its views once; the binding has no variables
 * and observes no data. The static id table steers mapBindings in the public constructor, and the
 * private constructor unpacks the resulting array by slot into the parent's fields. mDirtyFlags is
 * shared by the rebind methods: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cydefen.lib_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydefen.lib_mvvm.R;

public class ViewAliPlayBindingImpl extends ViewAliPlayBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, so the
    // eight ids fill slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mVideoSurface, 1);
    sViewsWithIds.put(R.id.classOverCoverView, 2);
    sViewsWithIds.put(R.id.mRelLayLoadingNetSpeed, 3);
    sViewsWithIds.put(R.id.view_loading, 4);
    sViewsWithIds.put(R.id.mTvCurrentNetSpeed, 5);
    sViewsWithIds.put(R.id.mErrorView, 6);
    sViewsWithIds.put(R.id.mTvErrorTitle, 7);
    sViewsWithIds.put(R.id.mBTRetry, 8);
  }

  /**
   * Starts nonzero, so the binding counts as pending from the moment it is created.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewAliPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array length 9 covers the root plus the eight indexed views. It has to exceed the
      // largest slot in sViewsWithIds, or that view would not fit.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewAliPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts by slot, not by table order. For example, R.id.mBTRetry has slot 8, so bindings[8]
    // becomes retryButton, and R.id.classOverCoverView has slot 2, so bindings[2] becomes
    // coverView.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (com.cydefen.lib_mvvm.widget.BaseCommonButton) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.view.SurfaceView) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag stores this binding on root, where
    // DataBindingUtil can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means bindings are pending. A single flag bit is enough because there
        // are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a binding pass only marks the state clean.
        mDirtyFlags = 0;
    }
  }
}
