/*
 * Keeps the log-off confirmation views in step with a LogOffViewModel through a bitmask of dirty
 * flags. Setting the model, or a change to its extendAvatar, avatar or nickname field, sets a bit
 * and requests a rebind. executeBindings takes and clears the mask under a lock, rereads only the
 * members whose bits are set, and re-registers listeners on those fields. It then updates the
 * confirm button, avatar frame and nickname text. The included toolbar binding is invalidated,
 * checked, given the lifecycle owner and run alongside.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.ui.login.LogOffViewModel;

public class FragmentLogOffConfirmBindingImpl extends FragmentLogOffConfirmBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 4 receives the included view_base_toolbar layout. Slot 5 is located by the id
    // tv_confirm_log_off instead of a binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {4},
        new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.caldavan.tango.R.id.tv_confirm_log_off, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLogOffConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLogOffConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots are reserved: 0 extendAvatar, 1 toolbar, 2 avatar and 3 nickname,
    // matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 4
        , (com.caldavan.tango.widget.TangoButton) bindings[3]
        , (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[1]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Binding tags are cleared once mapping is done. confirmTips, found by id, keeps its tag.
    this.confirmButton.setTag(null);
    this.avatarFrame.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.topBar);
    this.nicknameText.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x20. That bit is present in 0x3d, 0x31, 0x30, 0x34 and 0x38, so the
    // first pass binds all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // Only id 2 is accepted, the id setViewModel passes to notifyPropertyChanged. Other ids return
    // false.
    if (2 == variableId) {
      setViewModel((LogOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogOffViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in every mask in executeBindings, so a new model causes every member to be reread.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the order in the listener table, not the view order. A true result makes
    // the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelExtendAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelExtendAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelExtendAvatar, int fieldId) {
    // Only field id 0 marks the bit; other ids are ignored and return false.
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
  private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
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
      // Copying and clearing under the lock means a change arriving mid-pass sets a new bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNicknameGet = null;
    java.lang.String viewModelExtendAvatarGet = null;
    unnamed.BindingCommand viewModelLogOffClickCommand = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelExtendAvatar = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
    com.caldavan.tango.ui.login.LogOffViewModel viewModel = this.viewModel;
    java.lang.String viewModelAvatarGet = null;

    // 0x3d leaves out 0x2, so a toolbar-only change reads nothing from the model.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
          if(viewModel != null) {
              // read viewModel.extendAvatar
              viewModelExtendAvatar = viewModel.getExtendAvatar();
          }
          updateRegistration(0, viewModelExtendAvatar);


          if (viewModelExtendAvatar != null) {
              // read viewModel.extendAvatar.get()
              viewModelExtendAvatarGet = viewModelExtendAvatar.get();
          }
      }
      // The click command is reread only when the model was replaced or everything was
      // invalidated, since 0x30 holds just those two bits.
      if ((dirtyFlags & 0x30L) != 0) {
          if(viewModel != null) {
              // read viewModel.logOffClickCommand
              viewModelLogOffClickCommand = viewModel.getLogOffClickCommand();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {
          if(viewModel != null) {
              // read viewModel.avatar
              viewModelAvatar = viewModel.getAvatar();
          }
          updateRegistration(2, viewModelAvatar);


          if (viewModelAvatar != null) {
              // read viewModel.avatar.get()
              viewModelAvatarGet = viewModelAvatar.get();
          }
      }
      // For example, a nickname change sets 0x8. Masks 0x31, 0x30 and 0x34 all give zero with it,
      // so only this block and the nicknameText update run.
      if ((dirtyFlags & 0x38L) != 0) {
          if(viewModel != null) {
              // read viewModel.nickname
              viewModelNickname = viewModel.getNickname();
          }
          updateRegistration(3, viewModelNickname);


          if (viewModelNickname != null) {
              // read viewModel.nickname.get()
              viewModelNicknameGet = viewModelNickname.get();
          }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      unnamed.ClickCommandBindings.onClickCommand(this.confirmButton, viewModelLogOffClickCommand, false);
    }
    // Two adapters act on avatarFrame. When both bits are dirty, extendAvatar is applied before
    // the avatar URI.
    if ((dirtyFlags & 0x31L) != 0) {
      unnamed.ImageBindingAdapter.setExtendAvatar(this.avatarFrame, viewModelExtendAvatarGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      unnamed.ImageBindingAdapter.setImageUri(this.avatarFrame, viewModelAvatarGet, 0);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
    }
    // The toolbar's own pass runs last.
    executeBindingsOn(topBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.extendAvatar
      flag 1 (0x2L): topBar
      flag 2 (0x4L): viewModel.avatar
      flag 3 (0x8L): viewModel.nickname
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
