/*
 * A concrete login binding that keeps viewModel.phoneNumber and the phone input's text in step in
 * both directions, and attaches the view model's two click commands to the two text views without
 * ids. setViewModel marks the view model dirty and schedules a pass. executeBindings then reads
 * the commands and the phoneNumber field, registers that field in observable slot 0 and writes its
 * text to the input. A later change to the field comes back through onFieldChange and reruns only
 * the text step, while typing flows the other way through the inverse listener.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions take slots 4 to 7. Slots 1 to 3 hold the views that carry
    // expressions, which are found by tag instead.
    sViewsWithIds.put(R.id.logoView, 4);
    sViewsWithIds.put(R.id.switchView, 5);
    sViewsWithIds.put(R.id.countryView, 6);
    sViewsWithIds.put(R.id.agreementTipsView, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener phoneInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the input's text changes: the text is read as a String and set on phoneNumber, and
    // it is dropped if the view model or the field is null. Setting the field leads to a rebind
    // that writes the same text back, which TextViewBindingAdapter.setText skips when nothing
    // changed, so no loop forms.
    @Override
    public void onChange() {
      // Inverse of viewModel.phoneNumber.get()
      //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInputView);
      com.caldavan.tango.ui.login.LoginViewModel viewModel = mViewModel;
      if ((viewModel) != (null)) {
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
        if ((viewModelPhoneNumber) != (null)) {
          viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the expression views at 1 to 3, and the id views at 4 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, reserved for phoneNumber.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.caldavan.tango.widget.ETextWithDelete) bindings[1]
        , (com.caldavan.tango.widget.LoginSwitchView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.phoneInputView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the constant group. It falls inside the 0x7 and 0x6 masks, so the pass
        // after this does everything: it reads the commands and the number, sets the text, and
        // installs the text watcher, which only this flag triggers.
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
      setViewModel((com.caldavan.tango.ui.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.caldavan.tango.ui.login.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Sets flag 1 so the next pass rereads both commands and the phone number. It then reports
        // BR.viewModel (2) to property listeners and schedules that pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    // fieldId 0 is BR._all, which ObservableField.set reports. Marking 0x1 and returning true lets
    // the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
    java.lang.String viewModelPhoneNumberGet = null;
    unnamed.BindingCommand<java.lang.Object> viewModelAuthCodeClickCommand = null;
    unnamed.BindingCommand<java.lang.Object> viewModelVisitorLogin = null;
    com.caldavan.tango.ui.login.LoginViewModel viewModel = mViewModel;

    // For example, after only phoneNumber changes the flags are 0x1. 0x1 & 0x7 is nonzero, so the
    // text is reread and set, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the commands and the
    // watcher are left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.authCodeClickCommand
          viewModelAuthCodeClickCommand = viewModel.getAuthCodeClickCommand();
          // read viewModel.visitorLogin
          viewModelVisitorLogin = viewModel.getVisitorLogin();
        }
      }
      if (viewModel != null) {
        // read viewModel.phoneNumber
        viewModelPhoneNumber = viewModel.getPhoneNumber();
      }
      // Listens on the current field and drops any earlier one. A null field just unregisters slot
      // 0, and the input's text is then set to null.
      updateRegistration(0, viewModelPhoneNumber);
      if (viewModelPhoneNumber != null) {
        // read viewModel.phoneNumber.get()
        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1
      unnamed.ClickCommandBindings.onClickCommand(this.mboundView2, viewModelAuthCodeClickCommand, false);
      // With no view model, both commands are null when passed in.
      unnamed.ClickCommandBindings.onClickCommand(this.mboundView3, viewModelVisitorLogin, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInputView, viewModelPhoneNumberGet);
    }
    // The listener object never changes, so it is installed only for the constant flag that
    // invalidateAll sets.
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputViewandroidTextAttrChanged);
    }
  }

  /**
   * Starts at all ones, so hasPendingBindings is true before the first pass; the constructor's
   * invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phoneNumber
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
