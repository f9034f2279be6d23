/*
 * A concrete live binding that only locates views. No expression reads the view model, so setting
 * it just stores a field, and executeBindings merely clears the dirty flags. The constructor
 * collects the views into a slot array, hands them to the parent constructor, tags the root with
 * this binding and requests a first pass.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. The slots run from 1 to 15,
    // with slot 0 left for the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playView, 1);
    sViewsWithIds.put(R.id.gestureView, 2);
    sViewsWithIds.put(R.id.progressBarView, 3);
    sViewsWithIds.put(R.id.bottomShadowView, 4);
    sViewsWithIds.put(R.id.unConnectBleBottomView, 5);
    sViewsWithIds.put(R.id.cyclePanelItemView, 6);
    sViewsWithIds.put(R.id.mLottieReadyGo, 7);
    sViewsWithIds.put(R.id.mLottieCoolDown, 8);
    sViewsWithIds.put(R.id.toolbarView, 9);
    sViewsWithIds.put(R.id.bleBottomDataView, 10);
    sViewsWithIds.put(R.id.rankView, 11);
    sViewsWithIds.put(R.id.musicLayoutView, 12);
    sViewsWithIds.put(R.id.mTakeAPat, 13);
    sViewsWithIds.put(R.id.errorView, 14);
    sViewsWithIds.put(R.id.disconnectTipsView, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the 15 ids above. A smaller count would leave index 15 out of
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observable slots because nothing is observed. The array is indexed by slot
    // (bindings[10] is bleBottomDataView), while the arguments follow the parent's parameter
    // order.
    super(bindingComponent, root, 0
        , (com.caldavan.tango.widget.BleBottomDataView) bindings[10]
        , (android.view.View) bindings[4]
        , (com.cydefen.lib_mvvm.widget.CyclePanelItemView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (com.caldavan.tango.widget.LiveErrorView) bindings[14]
        , (com.caldavan.tango.widget.LiveGestureView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.caldavan.tango.widget.TakeAPatView) bindings[13]
        , (com.caldavan.tango.widget.MusicLayoutView) bindings[12]
        , (com.caldavan.tango.widget.AliLivePlayView) bindings[1]
        , (com.cydefen.lib_mvvm.widget.PartyProgressBarView) bindings[3]
        , (com.caldavan.tango.widget.LiveRankView) bindings[11]
        , (com.caldavan.tango.widget.PartyToolbarView) bindings[9]
        , (com.caldavan.tango.widget.UnConnectBleBottomView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the group of constant expressions. That group is empty here, so the
        // scheduled pass only resets the flags.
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
    // 2 is BR.viewModel. A variable of another type throws ClassCastException, and any other id
    // returns false.
    if (2 == variableId) {
      setViewModel((com.caldavan.tango.ui.party.PartyDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.party.PartyDetailViewModel ViewModel) {
    // Only stores the value, with no flag, notification or rebind, which matches executeBindings
    // reading nothing.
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
   * Starts at all ones, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
