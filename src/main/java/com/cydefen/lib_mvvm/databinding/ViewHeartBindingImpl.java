/*
 * Implements the view_heart binding by finding three views under a FrameLayout root once; there
 * are no variables to bind. The static table tells mapBindings which id fills which of four slots,
 * and the private constructor unpacks them. The dirty-flag word is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.cydefen.lib_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydefen.lib_mvvm.R;

public class ViewHeartBindingImpl extends ViewHeartBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The disconnected view takes slot 1 and the connected view slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mHeartDisconnectedView, 1);
    sViewsWithIds.put(R.id.mHeartConnectedView, 2);
    sViewsWithIds.put(R.id.mTvHeartNum, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ViewHeartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array length 4 is the root plus the three mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHeartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects the connected view first, so bindings[2] is passed before bindings[1]; a
    // mismatch here would swap the two panels.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit and schedules a rebind through requestRebind.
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
    // No observed fields exist, so a change is never reported back as a reason to rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from expressions, so running the bindings just resets the flags to 0.
        mDirtyFlags = 0;
    }
  }
}
