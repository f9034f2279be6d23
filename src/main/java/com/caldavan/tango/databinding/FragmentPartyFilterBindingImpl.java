/*
 * Concrete binding for fragment_party_filter that only maps views. The constructor fills a
 * sixteen-slot array from the id table and hands the slots to the base class. The layout has no
 * expressions, so a rebind just clears mDirtyFlags, and setViewModel stores the model without
 * scheduling work.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyFilterViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public class FragmentPartyFilterBindingImpl extends FragmentPartyFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to one of slots 1 through 15; slot 0 is the root, so it has no entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_back, 2);
    // The title id is taken from a different R class than the other ids here.
    sViewsWithIds.put(com.fenvinia.libcast.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_right_sub, 4);
    sViewsWithIds.put(R.id.toolbarRightIcon, 5);
    sViewsWithIds.put(R.id.mCoordinatorLayout, 6);
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.recyclerViewOne, 8);
    sViewsWithIds.put(R.id.recyclerViewTwo, 9);
    sViewsWithIds.put(R.id.relativeLayout, 10);
    sViewsWithIds.put(R.id.mConfirmButton, 11);
    sViewsWithIds.put(R.id.constraintLayout, 12);
    sViewsWithIds.put(R.id.ll_title_set, 13);
    sViewsWithIds.put(R.id.montserratTextView, 14);
    sViewsWithIds.put(R.id.iv_triangle, 15);
  }

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentPartyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentPartyFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the base constructor's parameter order, not index order: slot 15, the triangle
    // ImageView, comes first and slot 3, the title, comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[13]
        , (AppBarLayout) bindings[7]
        , (Button) bindings[11]
        , (CoordinatorLayout) bindings[6]
        , (ConstraintLayout) bindings[12]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        , (RelativeLayout) bindings[10]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (MontserratMediumTextView) bindings[14]
        , (TextView) bindings[3]
        );
    // The root is at slot 0 and has its tag cleared after mapping.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
    // Accepts only variable id 2; other ids return false.
    if (2 == variableId) {
      setViewModel((PartyFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PartyFilterViewModel ViewModel) {
    // Only stores the model; no dirty bit is set because executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the local field count is 0), so there is never a change to
    // handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
