/*
 * A concrete main screen binding that only locates views. Its executeBindings writes nothing, so
 * storing a view model has no visible effect, and the dirty flags exist only to report pending
 * work.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Five id views take slots 1 to 5 and slot 0 is the root layout, so mapBindings is given 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navHost, 1);
    sViewsWithIds.put(R.id.navView, 2);
    sViewsWithIds.put(R.id.bottomNoticeLayout, 3);
    sViewsWithIds.put(R.id.noticeIconView, 4);
    sViewsWithIds.put(R.id.openButton, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observable slots. The arguments follow the parent's parameter order, so
    // bindings[3], bottomNoticeLayout, comes first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks the constant group; the pass it schedules only sets the flags back to 0.
        mDirtyFlags = 0x2L;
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
    // Id 2 is BR.viewModel; any other id returns false and is ignored.
    if (2 == variableId) {
      setViewModel((com.caldavan.tango.ui.user.PersonalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.user.PersonalViewModel ViewModel) {
    // No flag or rebind follows, matching executeBindings, which reads nothing.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones, so the binding counts as pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
