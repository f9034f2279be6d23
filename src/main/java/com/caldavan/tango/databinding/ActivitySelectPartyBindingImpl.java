/*
 * Concrete binding for activity_select_party. The static block records where each view sits, the
 * constructor resolves them with mapBindings into a five-slot array and hands them to the parent,
 * and the remaining methods track whether a rebind is due. The layout binds no variables; its one
 * observed local field is the included toolbar binding (local field 0, slot 1). Invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to that toolbar binding so the
 * two stay in step, and mDirtyFlags is only touched under the object's lock.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class ActivitySelectPartyBindingImpl extends ActivitySelectPartyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Five slots: 0 is the root ConstraintLayout, 1 the included toolbar, and 2 to 4 the id'd
    // views below; setIncludes index 0 means the include sits inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_base_toolbar"},
      new int[] {1},
      new int[] {R.layout.view_base_toolbar});
    // Maps resource ids to slots so mapBindings can place views that have ids; for example
    // R.id.recyclerView lands in bindings[3], which the constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.confirm_button, 4);
  }

  public ActivitySelectPartyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySelectPartyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for topBar, matching onFieldChange; each bindings index here
    // must match a slot number from the static block.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the view tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Links topBar to this binding, so a rebind the toolbar requests is routed through this one.
    setContainedBinding(this.topBar);
    setRootTag(root);
    // Begins dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing sets only the flag-1 bit and clears flag 0; the toolbar
        // gets its own invalidation on the next line.
        mDirtyFlags = 0x2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: even with no dirty bits here, a pending toolbar rebind makes this
    // binding report pending.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the included toolbar observes with the activity's lifecycle.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 (topBar) is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
    switch (fieldId) {
      // 0 signals a change of the whole included toolbar binding
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work, so a change arriving mid-execution marks the binding
      // dirty again; the only work is running the toolbar's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBar);
  }
}
