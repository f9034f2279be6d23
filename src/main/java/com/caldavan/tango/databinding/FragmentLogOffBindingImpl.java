/*
 * Keeps the log-off screen's views in step with a LogOffViewModel through a bitmask of dirty
 * flags. Setting the model, or a change in one of its observed fields, sets a bit and asks for a
 * rebind. executeBindings later takes and clears the mask under a lock and rereads only the
 * members whose bits are set. It then re-registers listeners on the fields it read and pushes the
 * values into the views before running the toolbar binding's own pass. Invalidation, pending
 * checks and the lifecycle owner are also forwarded to the included toolbar binding.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.ui.login.LogOffViewModel;

public class FragmentLogOffBindingImpl extends FragmentLogOffBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots are mapped. Slot 4 receives the included view_base_toolbar layout, and slot 5 is
    // found by its id through sViewsWithIds rather than by a binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_base_toolbar"},
        new int[] {4},
        new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.caldavan.tango.R.id.tv_agreement_tips, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLogOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLogOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.caldavan.tango.widget.TangoButton) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Tags used to find bound views during mapping are cleared afterwards. agreementTips, found by
    // id, keeps its tag.
    this.continueButton.setTag(null);
    this.agreementCheckBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.topBar);
    this.userNameAndPhoneText.setTag(null);
    setRootTag(root);
    // The field initializer sets every bit. invalidateAll replaces that with 0x10, which every
    // mask in executeBindings includes, so the first pass binds all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if any bit of this binding is set or the included toolbar binding still
    // has bindings to run.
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
    // Only id 2 is handled, the same id setViewModel announces through notifyPropertyChanged. Any
    // other id returns false and nothing is stored.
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
      // Bit 0x8 is contained in all four masks in executeBindings, so replacing the model rereads
      // every member.
      mDirtyFlags |= 0x8L;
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
    // Slots 0 and 1 match the updateRegistration calls for btnStyle and userNameAndPhone, and slot
    // 2 goes to the toolbar handler. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBtnStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelUserNameAndPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBtnStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnStyle, int fieldId) {
    // Only a notification with field id 0 sets the bit; any other id returns false and triggers
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNameAndPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameAndPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared inside the lock, so a change arriving during this pass sets
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelBtnStyleGet = 0;
    java.lang.String viewModelUserNameAndPhoneGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnStyle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUserNameAndPhone = null;
    unnamed.BindingCommand<java.lang.Boolean> viewModelCheckedCommand = null;
    com.caldavan.tango.ui.login.LogOffViewModel viewModel = this.viewModel;
    unnamed.BindingCommand<java.lang.Object> viewModelContinueClickCommand = null;

    // 0x1b is the union of every bit this block acts on. A toolbar-only change (0x4) skips all
    // model reads.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
          if(viewModel != null) {
              // read viewModel.btnStyle
              viewModelBtnStyle = viewModel.getBtnStyle();
          }
          // Re-registering slot 0 moves its listener to the current btnStyle field, or removes it
          // when that field is null.
          updateRegistration(0, viewModelBtnStyle);


          if (viewModelBtnStyle != null) {
              // read viewModel.btnStyle.get()
              viewModelBtnStyleGet = safeUnbox(viewModelBtnStyle.get());
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if(viewModel != null) {
              // read viewModel.userNameAndPhone
              viewModelUserNameAndPhone = viewModel.getUserNameAndPhone();
          }
          updateRegistration(1, viewModelUserNameAndPhone);


          if(viewModelUserNameAndPhone != null) {
              // read viewModel.userNameAndPhone.get()
              viewModelUserNameAndPhoneGet = viewModelUserNameAndPhone.get();
          }
      }
      // Commands are reread only when the model was replaced or everything was invalidated. For
      // example, a btnStyle-only change sets 0x1, and 0x1 & 0x18 is zero, so the click and check
      // listeners stay as they are.
      if ((dirtyFlags & 0x18L) != 0) {
          if(viewModel != null) {
              // read viewModel.checkedCommand
              viewModelCheckedCommand = viewModel.getCheckedCommand();
              // read viewModel.continueClickCommand
              viewModelContinueClickCommand = viewModel.getContinueClickCommand();
          }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      unnamed.TangoButtonBindingAdapter.setTangoButtonStyle(this.continueButton, viewModelBtnStyleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      unnamed.ClickCommandBindings.onClickCommand(this.continueButton, viewModelContinueClickCommand, false);
      unnamed.CheckBoxBindingAdapter.setCheckedChanged(this.agreementCheckBox, viewModelCheckedCommand);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameAndPhoneText, viewModelUserNameAndPhoneGet);
    }
    // The toolbar's pending bindings run after this binding's own views are updated.
    executeBindingsOn(topBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.btnStyle
      flag 1 (0x2L): viewModel.userNameAndPhone
      flag 2 (0x4L): topBar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
