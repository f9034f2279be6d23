/*
 * Binds the auth-code screen to an InputAuthCodeViewModel. Six observable fields of the model and
 * the included toolbar each own one bit of mDirtyFlags, 0x80 marks a new model, and 0x100 marks a
 * full invalidation. onFieldChange turns an observed change into a bit, and requestRebind
 * schedules executeBindings. executeBindings takes and clears the flags, rereads only the fields
 * whose masks match, moves listeners to the current field objects, and writes values into the
 * button and text views. The toolbar binding is invalidated, checked and executed together with
 * this one.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentInputAuthCodeBindingImpl extends FragmentInputAuthCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, tagged views at 1 to 4, the toolbar include at 5, and the
        // id-only views at 6 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root (index 0), and its binding goes to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_code, 6);
        sViewsWithIds.put(R.id.tv_phone_tip1, 7);
        sViewsWithIds.put(R.id.mVerificationCodeInputView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentInputAuthCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInputAuthCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields reserve listener slots 0 to 6, which match the cases in
        // onFieldChange. Each cast index must match the slot layout above.
        super(bindingComponent, root, 7
            , (com.caldavan.tango.widget.TangoButton) bindings[4]
            , (com.caldavan.tango.widget.codeinputview.VerificationCodeInputView) bindings[8]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The views that carry expressions were found through binding tags, which are cleared
        // after mapping.
        this.btnAuthCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        this.tvNotReceivedSms.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvVoiceCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100L alone matches every mask in executeBindings (0x181, 0x1c0, 0x182, 0x184,
                // 0x188, 0x190, 0x180), so the next pass rereads everything.
                mDirtyFlags = 0x100L;
        }
        // A full invalidation also refreshes the toolbar's own bindings.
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
        // Pending toolbar work counts as pending here even when this binding's flags are clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.login.InputAuthCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.login.InputAuthCodeViewModel ViewModel) {
        // Bit 0x80 is part of every mask, so a new model causes every field to be reread. It also
        // moves each listener from the old model's fields to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included toolbar tied to the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a change on the
        // phone-number field registered at slot 1 lands in case 1 and sets 0x2L.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on its slot always holding the field type registered for it in
                // executeBindings.
                return onChangeViewModelIsShowSwitchCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResendBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMVoiceCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMNotReceivedSms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties changed
    private boolean onChangeViewModelIsShowSwitchCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSwitchCode, int fieldId) {
        // Only a whole-field change (fieldId 0) sets the bit. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelResendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVoiceCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVoiceCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20L for a whole-object change in the toolbar, which keeps hasPendingBindings true
     * until the next pass clears it.
     */
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNotReceivedSms(androidx.databinding.ObservableField<java.lang.String> ViewModelMNotReceivedSms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and zeroed under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. If it is null, each field stays null, the style stays
        // 0, and every listener is removed.
        com.caldavan.tango.ui.login.InputAuthCodeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowSwitchCodeGet = null;
        int viewModelBtnStyleGet = 0;
        java.lang.String viewModelMVoiceCodeGet = null;
        BindingCommand<java.lang.Object> viewModelAuthCodeClickCommand = null;
        BindingCommand<java.lang.Object> viewModelVoiceCodeClickCommand = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResendBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSwitchCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelResendBtnGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnStyle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVoiceCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNotReceivedSms = null;
        java.lang.String viewModelMNotReceivedSmsGet1 = null;

        // This branch runs for a switch-code change, a new model, or a full invalidation.
        if ((dirtyFlags & 0x181L) != 0) {


            if (viewModel != null) {
                // read viewModel.isShowSwitchCode
                viewModelIsShowSwitchCode = viewModel.isShowSwitchCode();
            }
            // Moves the slot-0 listener to the current field object, or clears it when that object
            // is null.
            updateRegistration(0, viewModelIsShowSwitchCode);


            if (viewModelIsShowSwitchCode != null) {
                // read viewModel.isShowSwitchCode.get()
                viewModelIsShowSwitchCodeGet = viewModelIsShowSwitchCode.get();
            }
        }
        // 0x1c0 covers the not-received-SMS field (0x40) plus a new model or a full invalidation.
        if ((dirtyFlags & 0x1c0L) != 0) {


            if (viewModel != null) {
                // read viewModel.mNotReceivedSms
                viewModelMNotReceivedSms = viewModel.getMNotReceivedSms();
            }
            updateRegistration(6, viewModelMNotReceivedSms);


            if (viewModelMNotReceivedSms != null) {
                // read viewModel.mNotReceivedSms.get()
                viewModelMNotReceivedSmsGet1 = viewModelMNotReceivedSms.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {


            if (viewModel != null) {
                // read viewModel.phoneNumber
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            updateRegistration(1, viewModelPhoneNumber);


            if (viewModelPhoneNumber != null) {
                // read viewModel.phoneNumber.get()
                viewModelPhoneNumberGet = viewModelPhoneNumber.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {


            if (viewModel != null) {
                // read viewModel.resendBtn
                viewModelResendBtn = viewModel.getResendBtn();
            }
            updateRegistration(2, viewModelResendBtn);


            if (viewModelResendBtn != null) {
                // read viewModel.resendBtn.get()
                viewModelResendBtnGet1 = viewModelResendBtn.get();
            }
        }
        // A null model passes null here, which drops the slot-3 listener.
        if ((dirtyFlags & 0x188L) != 0) {


            if (viewModel != null) {
                // read viewModel.btnStyle
                viewModelBtnStyle = viewModel.getBtnStyle();
            }
            updateRegistration(3, viewModelBtnStyle);


            // read viewModel.btnStyle.get(), unboxed with 0 for null
            viewModelBtnStyleGet = ViewDataBinding.safeUnbox(viewModelBtnStyle != null ? viewModelBtnStyle.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {


            if (viewModel != null) {
                // read viewModel.mVoiceCode
                viewModelMVoiceCode = viewModel.getMVoiceCode();
            }
            updateRegistration(4, viewModelMVoiceCode);


            if (viewModelMVoiceCode != null) {
                // read viewModel.mVoiceCode.get()
                viewModelMVoiceCodeGet = viewModelMVoiceCode.get();
            }
        }
        // The click commands come from plain getters, not observed fields. They are reread only
        // when the model changes or everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authCodeClickCommand
                    viewModelAuthCodeClickCommand = viewModel.getAuthCodeClickCommand();
                    // read viewModel.voiceCodeClickCommand
                    viewModelVoiceCodeClickCommand = viewModel.getVoiceCodeClickCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs only when the resendBtn mask matches, so changes to other fields leave the
            // button text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAuthCode, viewModelResendBtnGet1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The style reaches the adapter as an int, with 0 when the field or its value is
            // absent.
            TangoButtonBindingAdapter.setTangoButtonStyle(this.btnAuthCode, viewModelBtnStyleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ClickCommandBindings.onClickCommand(this.btnAuthCode, viewModelAuthCodeClickCommand, false);
            ClickCommandBindings.onClickCommand(this.tvVoiceCode, viewModelVoiceCodeClickCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both views depend on the single isShowSwitchCode value, so they are shown or hidden
            // together.
            ClickCommandBindings.isVisible(this.tvNotReceivedSms, viewModelIsShowSwitchCodeGet);
            ClickCommandBindings.isVisible(this.tvVoiceCode, viewModelIsShowSwitchCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotReceivedSms, viewModelMNotReceivedSmsGet1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvPhoneNumber.setText(viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceCode, viewModelMVoiceCodeGet);
        }
        // The toolbar's pending bindings run last, after this layout's views are updated.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSwitchCode
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.resendBtn
        flag 3 (0x8L): viewModel.btnStyle
        flag 4 (0x10L): viewModel.mVoiceCode
        flag 5 (0x20L): topBar
        flag 6 (0x40L): viewModel.mNotReceivedSms
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
