/*
 * Concrete binding for fragment_party_detail that feeds the view model's video info into the
 * player view. Setting a model, or a change to its observable videoInfo field, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears the bits under the
 * lock, re-registers on the current videoInfo field and hands its value to
 * PlayerBindingAdapter.setDataSource for aliPlayView. The bits are 0x1 for a videoInfo change, 0x2
 * for a new model and 0x4 for invalidateAll, and any of them leads to the same player update.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyDetailViewModel;
import com.caldavan.tango.widget.BleBottomDataView;
import com.caldavan.tango.widget.LiveGestureView;
import com.caldavan.tango.widget.LiveRankView;
import com.caldavan.tango.widget.MusicLayoutView;
import com.caldavan.tango.widget.PartyToolbarView;
import com.caldavan.tango.widget.TakeAPatView;
import com.caldavan.tango.widget.UnConnectBleBottomView;
import com.cydefen.lib_mvvm.bean.PartyBean;
import com.cydefen.lib_mvvm.widget.AliPlayView;
import com.cydefen.lib_mvvm.widget.PartyProgressBarView;

import unnamed.PlayerBindingAdapter;

public class FragmentPartyDetailBindingImpl extends FragmentPartyDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 1, the player, has no id entry here; mapBindings finds it without one, and the
   * constructor then clears its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mLiveGestureView, 2);
    sViewsWithIds.put(R.id.mPartyProgress, 3);
    sViewsWithIds.put(R.id.mViewBottomShadow, 4);
    sViewsWithIds.put(R.id.mConLayBottomData, 5);
    sViewsWithIds.put(R.id.mLottieReadyGo, 6);
    sViewsWithIds.put(R.id.mLottieCoolDown, 7);
    sViewsWithIds.put(R.id.mToolbar, 8);
    sViewsWithIds.put(R.id.mBleBottomDataView, 9);
    sViewsWithIds.put(R.id.mLiveRank, 10);
    sViewsWithIds.put(R.id.mMusicLayout, 11);
    sViewsWithIds.put(R.id.mTakeAPat, 12);
    sViewsWithIds.put(R.id.mTvBleDisconnectTips, 13);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentPartyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root at 0, the player at 1, and ids 2 to 13 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPartyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is reserved for the videoInfo observable that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (AliPlayView) bindings[1]
        , (BleBottomDataView) bindings[9]
        , (UnConnectBleBottomView) bindings[5]
        , (LiveGestureView) bindings[2]
        , (LiveRankView) bindings[10]
        , (LottieAnimationView) bindings[7]
        , (LottieAnimationView) bindings[6]
        , (MusicLayoutView) bindings[11]
        , (PartyProgressBarView) bindings[3]
        , (TakeAPatView) bindings[12]
        , (PartyToolbarView) bindings[8]
        , (TextView) bindings[13]
        , (View) bindings[4]
        );
    // Clears the tag that mapBindings used to locate the player view.
    this.aliPlayView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough: executeBindings tests all three bits with mask 0x7, so a full
        // invalidate redoes the player binding.
        mDirtyFlags = 0x4L;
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
    if (2 == variableId) {
      setViewModel((PartyDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PartyDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Marks the model as replaced before notifying, so the pending rebind reads the new
        // model's videoInfo.
        mDirtyFlags |= 0x2L;
    }
    // 2 is the same variable id that setVariable accepts, so anything observing this binding
    // learns that the model changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only registered observable: the videoInfo field registered in
        // executeBindings.
        return onChangeViewModelVideoInfo((ObservableField<PartyBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVideoInfo(ObservableField<PartyBean> ViewModelVideoInfo, int fieldId) {
    // Field id 0 signals a change to the whole observable, as ObservableField.set reports it; any
    // other id returns false and no bit is set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a change that arrives during binding sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PartyBean viewModelVideoInfoGet = null;
    com.caldavan.tango.ui.party.PartyDetailViewModel viewModel = mViewModel;
    ObservableField<PartyBean> viewModelVideoInfo = null;

    // Example: after construction dirtyFlags is 0x4, and 0x4 & 0x7 = 0x4, so this branch runs even
    // while the model is still null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.videoInfo
          viewModelVideoInfo = viewModel.getVideoInfo();
        }
        // Called even with null, so a listener on a replaced model's field is dropped rather than
        // left firing.
        updateRegistration(0, viewModelVideoInfo);


        if (viewModelVideoInfo != null) {
          // read viewModel.videoInfo.get()
          viewModelVideoInfoGet = viewModelVideoInfo.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // viewModelVideoInfoGet stays null when the model or its field is null, so in that case
        // the adapter receives null.
        unnamed.PlayerBindingAdapter.setDataSource(this.aliPlayView, viewModelVideoInfoGet);
    }
  }
}
