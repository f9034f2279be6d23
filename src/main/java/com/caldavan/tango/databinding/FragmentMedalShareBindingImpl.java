/*
 * Binds a MedalShareViewModel to the medal share layout: its avatar and name observables, the
 * picture, info and name of the current achievement bean, and three click commands on the share
 * buttons. Changes come in through setViewModel or through listeners on the ViewModel's
 * ObservableFields via onFieldChange, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the values whose bits are set,
 * writes them into the views, and finally rebinds the included toolbar. The constructor calls
 * invalidateAll so that the first pass refreshes every value.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.ClickCommandBindings;

public class FragmentMedalShareBindingImpl extends FragmentMedalShareBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 14 slots: 0 is the root, 1 to 8 are views used by binding expressions, 9 is the included
    // toolbar, and 10 to 13 are views found only by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    // The root (slot 0) holds one include of view_base_toolbar, and its binding is stored in slot
    // 9.
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {9},
        new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
    // mapBindings puts these id-only views in slots 10 to 13, which the constructor passes up as
    // medalView, medalBackground, qrCodeImage and shareLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.caldavan.tango.R.id.mMedalView, 10);
    sViewsWithIds.put(com.caldavan.tango.R.id.iv_medal_bg, 11);
    sViewsWithIds.put(com.caldavan.tango.R.id.share_img_qrcode, 12);
    sViewsWithIds.put(com.caldavan.tango.R.id.ll_share, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView infoText;
  /**
   * The share buttons have no public field; they are kept here only so that the ViewModel's click
   * commands can be attached to them.
   */
  @NonNull
  private final android.widget.LinearLayout saveShareButton;
  @NonNull
  private final android.widget.LinearLayout wechatFriendShareButton;
  @NonNull
  private final android.widget.LinearLayout wechatTimeLineShareButton;

  public FragmentMedalShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the 14 views and bindings, indexed as in
    // the static tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMedalShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, which match cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The tags were needed only to locate the views during mapBindings, so they are cleared once
    // the views are held in fields.
    this.avatarView.setTag(null);
    this.medalImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoText = (android.widget.TextView) bindings[5];
    this.infoText.setTag(null);
    this.saveShareButton = (android.widget.LinearLayout) bindings[6];
    this.saveShareButton.setTag(null);
    this.wechatFriendShareButton = (android.widget.LinearLayout) bindings[7];
    this.wechatFriendShareButton.setTag(null);
    this.wechatTimeLineShareButton = (android.widget.LinearLayout) bindings[8];
    this.wechatTimeLineShareButton.setTag(null);
    setContainedBinding(this.topBar);
    this.medalName.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // This replaces the all-ones initial value of mDirtyFlags with 0x20 before any binding pass
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: 0x20 is part of every mask in executeBindings, so it alone
        // stands for every value being stale.
        mDirtyFlags = 0x20L;
    }
    // The included toolbar is invalidated too, because it keeps its own dirty state.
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
    // A pending change in the toolbar alone still counts, because executeBindings always rebinds
    // it.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.caldavan.tango.ui.user.MedalShareViewModel) variable);
    }
    else {
      // Unknown ids return false, which tells the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldavan.tango.ui.user.MedalShareViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of all four value masks, so a new ViewModel makes the next pass re-read every
      // value, re-register slots 0, 2 and 3, and reattach the click commands.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    // requestRebind schedules executeBindings instead of running it at once, so several changes
    // made before it runs are folded into one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so both bindings follow one lifecycle.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty bit:
    // 0→0x1, 1→0x2, 2→0x4, 3→0x8; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMAchievementBean((androidx.databinding.ObservableField<com.caldavan.tango.entity.user.PersonalAchievementBean>) object, fieldId);
      case 1 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that every property changed
  private boolean onChangeViewModelMAchievementBean(androidx.databinding.ObservableField<com.caldavan.tango.entity.user.PersonalAchievementBean> ViewModelMAchievementBean, int fieldId) {
    // Only fieldId 0 marks the field dirty, and returning true tells the base class that a rebind
    // is needed; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so a change that arrives while views are being
      // updated sets a fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldavan.tango.ui.user.MedalShareViewModel viewModel = mViewModel;
    java.lang.String viewModelMAchievementBeanInfo = null;
    BindingCommand<Object> viewModelShareWechatFriend = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
    BindingCommand<Object> viewModelShareWechatTimeLine = null;
    java.lang.String viewModelMAchievementBeanName = null;
    java.lang.String viewModelAvatarGet = null;
    androidx.databinding.ObservableField<com.caldavan.tango.entity.user.PersonalAchievementBean> viewModelMAchievementBean = null;
    BindingCommand<Object> viewModelShareSave = null;
    java.lang.String viewModelMAchievementBeanPic = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelNameGetValue = null;
    com.caldavan.tango.entity.user.PersonalAchievementBean viewModelMAchievementBeanGetValue = null;

    // 0x3d covers every bit except 0x2, so a change in the toolbar alone skips all ViewModel
    // reads.
    if ((dirtyFlags & 0x3dL) != 0) {



        // 0x31 = achievement field (0x1) | new ViewModel (0x10) | full invalidate (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mAchievementBean
                    viewModelMAchievementBean = viewModel.getMAchievementBean();
                }
                // Points slot 0 at the current field, so a field from a replaced ViewModel stops
                // triggering rebinds; when there is no ViewModel, null is passed and slot 0 no
                // longer points at any field.
                updateRegistration(0, viewModelMAchievementBean);


                if (viewModelMAchievementBean != null) {
                    // read viewModel.mAchievementBean.get()
                    viewModelMAchievementBeanGetValue = viewModelMAchievementBean.get();
                }


                // A null bean leaves info, name and pic null, so the views below are set to null
                // rather than keeping old values.
                if (viewModelMAchievementBeanGetValue != null) {
                    // read viewModel.mAchievementBean.get().info
                    viewModelMAchievementBeanInfo = viewModelMAchievementBeanGetValue.getInfo();
                    // read viewModel.mAchievementBean.get().name
                    viewModelMAchievementBeanName = viewModelMAchievementBeanGetValue.getName();
                    // read viewModel.mAchievementBean.get().pic
                    viewModelMAchievementBeanPic = viewModelMAchievementBeanGetValue.getPic();
                }
        }
        // The click commands are read through plain getters, not observables, so they are
        // refreshed only when the ViewModel is replaced or everything is invalidated (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareWechatFriend
                    viewModelShareWechatFriend = viewModel.getShareWechatFriend();
                    // read viewModel.shareWechatTimeLine
                    viewModelShareWechatTimeLine = viewModel.getShareWechatTimeLine();
                    // read viewModel.shareSave
                    viewModelShareSave = viewModel.getShareSave();
                }
        }
        // Example: the avatar field fires, which sets 0x4. Both 0x4 & 0x3d and 0x4 & 0x34 are
        // nonzero, while 0x4 & 0x31, & 0x30 and & 0x38 are zero, so only the avatar is re-read and
        // only avatarView is updated.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(2, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 3 follows the same steps as slot 0: it is moved to the current name field,
                // or given null when there is no ViewModel.
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGetValue = viewModelName.get();
                }
        }
    }
    // Each write uses the same mask as its read, so a view is touched only when its value was just
    // re-read; otherwise the local would still be null and would blank the view.
    if ((dirtyFlags & 0x34L) != 0) {

        ImageBindingAdapter.setImageUri(this.avatarView, viewModelAvatarGet, 0);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        ImageBindingAdapter.setImageUri(this.medalImage, viewModelMAchievementBeanPic, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelMAchievementBeanInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalName, viewModelMAchievementBeanName);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        ClickCommandBindings.onClickCommand(this.saveShareButton, viewModelShareSave, false);
        ClickCommandBindings.onClickCommand(this.wechatFriendShareButton, viewModelShareWechatFriend, false);
        ClickCommandBindings.onClickCommand(this.wechatTimeLineShareButton, viewModelShareWechatTimeLine, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNameGetValue);
    }
    // The toolbar is rebound at the end of every pass, whichever bits were set.
    executeBindingsOn(topBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mAchievementBean
      flag 1 (0x2L): topBar
      flag 2 (0x4L): viewModel.avatar
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
