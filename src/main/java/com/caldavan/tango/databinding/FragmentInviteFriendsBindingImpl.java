/*
 * Wires the invite-friends views found by mapBindings into the base binding and keeps a long of
 * dirty bits for rebinding. The static tables give the root slot 0, the included toolbar slot 1
 * and the seven id'd views slots 2 to 8. invalidateAll and toolbar changes set bits, and
 * requestRebind schedules executeBindings, which clears the bits and runs the toolbar's pending
 * bindings. The view model is stored, but no binding step reads it.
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

public class FragmentInviteFriendsBindingImpl extends FragmentInviteFriendsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: mapBindings fills index 0 with the root, 1 with the toolbar binding and 2 to 8
    // with the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.friendsRewardsSubText, 2);
    sViewsWithIds.put(R.id.friendsRewardsText, 3);
    sViewsWithIds.put(R.id.inviteButton, 4);
    sViewsWithIds.put(R.id.inviteCountText, 5);
    sViewsWithIds.put(R.id.inviteList, 6);
    sViewsWithIds.put(R.id.ruleText, 7);
    sViewsWithIds.put(R.id.yourRewardsText, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call follows the parameter list, not slot order. The toolbar binding from slot 1
    // comes seventh, and yourRewardsText from slot 8 comes last.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried at inflation. setRootTag then stores this binding on the
    // root so the library can find it from that view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4, the flag the mapping lists as null, then invalidates the
        // toolbar too, so both rebind on the next pass.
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
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.caldavan.tango.ui.user.InviteFriendsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.user.InviteFriendsViewModel ViewModel) {
    // Only stores the model. No dirty bit is set and no rebind is requested, since nothing in
    // executeBindings reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding observes with the same lifecycle as this
    // one.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding. Any other id falls through to false, meaning no
        // rebind is needed.
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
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
      // The bits are cleared before the toolbar runs, so a change it raises during
      // executeBindingsOn sets fresh bits instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
