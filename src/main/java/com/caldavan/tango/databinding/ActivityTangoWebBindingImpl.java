/*
 * Builds the web screen's binding from an inflated root. A static table tells mapBindings where
 * the root, the included toolbar and the container sit, and the private constructor hands those
 * slots to the base class. A long of dirty bits records what needs rebinding: invalidateAll and
 * toolbar changes set bits, requestRebind schedules executeBindings, and executeBindings clears
 * the bits and runs the toolbar's own bindings. The view model is only stored, since no binding
 * step reads it.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.BR;
import com.caldavan.tango.R;

public class ActivityTangoWebBindingImpl extends ActivityTangoWebBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 for the root, 1 for the included view_base_toolbar binding and 2 for
    // fv_container. setIncludes records that the include sits inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fv_container, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTangoWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and returns a three-slot array, which the private constructor
    // casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTangoWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the toolbar binding, which onFieldChange receives as local
    // field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one, so executeBindings can drive it through
    // executeBindingsOn.
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x4 replaces any pending bits. Any nonzero value keeps
        // hasPendingBindings true until executeBindings resets the bits to 0.
        mDirtyFlags = 0x4L;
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
    // This check runs outside the lock. A parent with no dirty bits still reports pending work
    // when the toolbar has some.
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and changes nothing. A non-null value that is not an
    // EmptyViewModel throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.caldavan.tango.ui.EmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.EmptyViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
    // Only a whole-binding change (BR._all) marks bit 0x1. For example, flags of 0 become 0x1, so
    // hasPendingBindings reports true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBar);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4,
   * because field initializers run before the rest of the constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
