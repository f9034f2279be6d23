/*
 * Concrete binding for activity_subscribe_or_activate, with no includes and no observed fields.
 * The static block gives each of the 21 id'd views a slot from 1 to 21. mapBindings fills a
 * 22-slot array with the root LinearLayout in slot 0, and the constructor casts each slot into the
 * parent's parameter order. setVariable stores only the viewModel, and executeBindings just clears
 * the dirty flags, so no view receives a value from the model here.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivitySubscribeOrActivateBindingImpl extends ActivitySubscribeOrActivateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sIncludes = null;
    // Each slot number is the index the constructor reads: R.id.mTvActivateBtn maps to 9 and comes
    // back as bindings[9] for the mTvActivateBtn parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_top_layout, 1);
    sViewsWithIds.put(R.id.mToolBarLeft, 2);
    sViewsWithIds.put(R.id.mTvTitleMiddle, 3);
    sViewsWithIds.put(R.id.mTvTitleRight, 4);
    sViewsWithIds.put(R.id.mClActivateView, 5);
    sViewsWithIds.put(R.id.mTvActivateTitle, 6);
    sViewsWithIds.put(R.id.mEtActivateCode, 7);
    sViewsWithIds.put(R.id.mTvActivateTips, 8);
    sViewsWithIds.put(R.id.mTvActivateBtn, 9);
    sViewsWithIds.put(R.id.mClSubscribeView, 10);
    sViewsWithIds.put(R.id.mTvSelectSubscribe, 11);
    sViewsWithIds.put(R.id.mClFamilyView, 12);
    sViewsWithIds.put(R.id.mTvFamilyName, 13);
    sViewsWithIds.put(R.id.mTvFamilyPrice, 14);
    sViewsWithIds.put(R.id.mTvFamilyNum, 15);
    sViewsWithIds.put(R.id.mClPersonalView, 16);
    sViewsWithIds.put(R.id.mTvPersonalName, 17);
    sViewsWithIds.put(R.id.mTvPersonalPrice, 18);
    sViewsWithIds.put(R.id.mTvPersonalNum, 19);
    sViewsWithIds.put(R.id.mTvCurrentPrice, 20);
    sViewsWithIds.put(R.id.mTvSubscribeBtn, 21);
  }

  public ActivitySubscribeOrActivateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root at 0 plus the 21 id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivitySubscribeOrActivateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 registers no local fields. The arguments follow the parent's alphabetical order, not
    // slot order; for example the fourth argument, mClPersonalView, comes from bindings[16]. A
    // wrong index among the TextView slots would still compile but wire the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.EditText) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[6]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[21]
      , (com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the view tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit; since executeBindings updates no views, this only makes
        // hasPendingBindings report true until the next execution.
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
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.caldavan.tango.ui.user.MineSubscribeViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldavan.tango.ui.user.MineSubscribeViewModel ViewModel) {
    // No notification or rebind follows; the field is simply replaced.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is all the work; hasPendingBindings then returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
