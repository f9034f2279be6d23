/*
 * Implements the toolbar binding by mapping five identified views plus the FrameLayout root; there
 * are no variables and no observed data. mapBindings fills a six-slot array that the private
 * constructor unpacks by slot. After that, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear the mDirtyFlags word.
 */
package com.cydefen.lib_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydefen.lib_mvvm.R;

public class ViewBaseToolbarBindingImpl extends ViewBaseToolbarBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because mapBindings places the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.toolbarRightTv, 4);
    sViewsWithIds.put(R.id.toolbarRightIcon, 5);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ViewBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The six slots are the root plus the five ids listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers. toolbarRightIcon is
    // slot 5 and toolbarRightTv is slot 4, so the two are read out of numeric order, and tvTitle
    // comes from slot 3.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty, and requestRebind schedules executeBindings.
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
    // No observable field is tracked, so nothing ever requests a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to apply, a binding pass just clears the dirty flags.
        mDirtyFlags = 0;
    }
  }
}
