/*
 * Copies six observable fields of the view model into the header's avatar frame and five text
 * views, driven by one bit word. Bits 1 to 6 stand for the six fields, bit 7 for the view model
 * itself, bit 8 for a full refresh and bit 0 for the toolbar. setViewModel and field change
 * callbacks set bits. executeBindings snapshots and clears the word under the lock, then re-reads
 * and re-registers only the fields whose masks match. It then writes only the matching views. The
 * nested toolbar shares the lifecycle owner and pending state, and it is bound last.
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

import unnamed.ImageBindingAdapter;

/**
 * Binds the PersonalViewModel's avatar, nickname, sex, city and follow and fans counts to the
 * user's header of the shared card; bits of mDirtyFlags record which of them changed.
 */
public class FragmentSportDataShareBindingImpl extends FragmentSportDataShareBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: the root at 0, the header views at 1 to 6, the toolbar include at 7, and the
    // four id'd views at 8 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar's binding lands in slot 7, which the constructor casts to
    // ViewBaseToolbarBinding.
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {7},
        new int[] {R.layout.view_base_toolbar});
    // Ids only for views with no expression of their own; slots 8 to 11 must match the casts
    // passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shareContent, 8);
    sViewsWithIds.put(R.id.userHeader, 9);
    sViewsWithIds.put(R.id.rideDataList, 10);
    sViewsWithIds.put(R.id.calendarView, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public FragmentSportDataShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentSportDataShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields: the toolbar at 0 and the six view model fields at 1 to 6, so each local
    // id equals its bit index in mDirtyFlags.
    super(bindingComponent, root, 7
        , (com.caldavan.tango.widget.DrillCalendarView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 8 (0x100); every mask in executeBindings includes 0x100, so this single
        // bit refreshes every view.
        mDirtyFlags = 0x100L;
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
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.caldavan.tango.ui.user.PersonalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.user.PersonalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 7 (0x80) is part of every per-field mask, so a new view model makes all six fields
        // be re-read and their registrations move to the new instance's fields.
        mDirtyFlags |= 0x80L;
    }
    // Tells listeners on this binding that the variable changed, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 1 to 6 share one handler because each id doubles as the bit index of its field.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
      case 1 :
      case 2 :
      case 3 :
      case 4 :
      case 5 :
      case 6 :
        return onChangeViewModelField(localFieldId, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
    // Only a whole-object change of the toolbar (BR._all) sets bit 0x1; other property ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * An ObservableField of the view model reports a set() as BR._all; its dirty bit is its local
   * field id.
   */
  private boolean onChangeViewModelField(int localFieldId, int fieldId) {
    // Example: city is local field 4, so a set() on it ORs 1L << 4 = 0x10, which passes the 0x1fe
    // gate and then only the 0x190 mask, rewriting mboundView4 alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then clearing under the lock means a change that arrives during the pass sets a
    // fresh bit and is bound on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works from the same view model even if setViewModel
    // runs meanwhile.
    com.caldavan.tango.ui.user.PersonalViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
    java.lang.String viewModelAvatarGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
    java.lang.String viewModelNickNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
    java.lang.String viewModelSexGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
    java.lang.String viewModelCityGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowNum = null;
    java.lang.String followNumToString = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelFansNum = null;
    java.lang.String fansNumToString = null;

    // 0x1fe covers bits 1 to 8, so all field reads are skipped when only the toolbar bit is set.
    if ((dirtyFlags & 0x1feL) != 0) {
      // 0x182 is the avatar bit 0x2 plus the view model bit 0x80 plus the full refresh bit 0x100;
      // each mask below follows the same pattern with its own field bit.
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModel != null) {
          viewModelAvatar = viewModel.getAvatar();
        }
        // Called even when the field is null, so a null view model drops the listener on the old
        // field; otherwise observation moves to this field under local id 1.
        updateRegistration(1, viewModelAvatar);
        if (viewModelAvatar != null) {
          viewModelAvatarGet = viewModelAvatar.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if (viewModel != null) {
          viewModelNickName = viewModel.getNickName();
        }
        updateRegistration(2, viewModelNickName);
        if (viewModelNickName != null) {
          viewModelNickNameGet = viewModelNickName.get();
        }
      }
      if ((dirtyFlags & 0x188L) != 0) {
        if (viewModel != null) {
          viewModelSex = viewModel.getSex();
        }
        updateRegistration(3, viewModelSex);
        if (viewModelSex != null) {
          viewModelSexGet = viewModelSex.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        if (viewModel != null) {
          viewModelCity = viewModel.getCity();
        }
        updateRegistration(4, viewModelCity);
        if (viewModelCity != null) {
          viewModelCityGet = viewModelCity.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        if (viewModel != null) {
          viewModelFollowNum = viewModel.getFollowNum();
        }
        updateRegistration(5, viewModelFollowNum);
        // A null field or a null Integer leaves the text null instead of calling toString on null.
        if (viewModelFollowNum != null && viewModelFollowNum.get() != null) {
          followNumToString = viewModelFollowNum.get().toString();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        if (viewModel != null) {
          viewModelFansNum = viewModel.getFansNum();
        }
        updateRegistration(6, viewModelFansNum);
        if (viewModelFansNum != null && viewModelFansNum.get() != null) {
          fansNumToString = viewModelFansNum.get().toString();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x182L) != 0) {
      // Writes happen only after every read and only for views whose mask matched, so views whose
      // data did not change are left alone.
      ImageBindingAdapter.setImageUri(this.mboundView1, viewModelAvatarGet, 0);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, followNumToString);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fansNumToString);
    }
    // The toolbar runs its own pending bindings last, whatever bits were set here.
    executeBindingsOn(topBar);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBar
      flag 1 (0x2L): viewModel.avatar
      flag 2 (0x4L): viewModel.nickName
      flag 3 (0x8L): viewModel.sex
      flag 4 (0x10L): viewModel.city
      flag 5 (0x20L): viewModel.followNum
      flag 6 (0x40L): viewModel.fansNum
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
