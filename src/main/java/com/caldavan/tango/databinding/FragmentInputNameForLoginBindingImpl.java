/*
 * Keeps the login name-entry views in step with the view model: three commands drive the next-step
 * button, the nickname text field and the avatar click, and an observable avatar URL drives the
 * avatar image. setViewModel and avatar changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits to decide which views to refresh. The avatar
 * ObservableField is registered in observable slot 0, so its changes arrive through onFieldChange.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class FragmentInputNameForLoginBindingImpl extends FragmentInputNameForLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_select_header has an id but no binding expression, so it is found by id and stored in
        // slot 4 of the five-slot bindings array; slots 0 to 3 hold the root and the three bound
        // views.
        sViewsWithIds.put(R.id.rl_select_header, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the avatar field changed, 0x2 means the view model was replaced, and 0x4
     * means full invalidation. The starting value of -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentInputNameForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInputNameForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldavan.tango.widget.TangoButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags that the mapping step used to find these views.
        this.nextStepButton.setTag(null);
        this.nickNameInput.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views show the model once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 2 is the view model variable; any other id returns false and leaves state
            // unchanged.
            setViewModel((com.caldavan.tango.ui.login.InputNameForLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.login.InputNameForLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 2 and schedules a rebind; bit 0x2 makes the next pass
        // re-read all three commands and the avatar.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only fieldId 0 marks the avatar dirty; other ids return false.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.login.InputNameForLoginViewModel viewModel = mViewModel;
        unnamed.BindingCommand<java.lang.Object> viewModelNextStepClickCommand = null;
        unnamed.BindingCommand<java.lang.Object> viewModelSelectAvatarClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        unnamed.BindingCommand<java.lang.String> viewModelNickNameChangeCommand = null;
        java.lang.String viewModelAvatarGet = null;

        // 0x7 covers any dirty bit. For example, an avatar change alone gives 0x1: it passes this
        // test but fails both 0x6 tests, so only the image is refreshed and the commands stay as
        // they were bound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextStepClickCommand
                    viewModelNextStepClickCommand = viewModel.getNextStepClickCommand();
                    // read viewModel.selectAvatarClickCommand
                    viewModelSelectAvatarClickCommand = viewModel.getSelectAvatarClickCommand();
                    // read viewModel.nickNameChangeCommand
                    viewModelNickNameChangeCommand = viewModel.getNickNameChangeCommand();
                }
            }

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                // Moves the slot-0 listener to the current avatar field, or clears it when the
                // model or the field is null, so a replaced model's avatar no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // Runs only after the model is set or everything is invalidated; with a null model, each
        // adapter receives a null command.
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.ClickCommandBindings.onClickCommand(this.nextStepButton, viewModelNextStepClickCommand, false);
            unnamed.TextBindingAdapter.addTextChangedListener(this.nickNameInput, viewModelNickNameChangeCommand);
            unnamed.ClickCommandBindings.onClickCommand(this.avatarImage, viewModelSelectAvatarClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.ImageBindingAdapter.setImageUri(this.avatarImage, viewModelAvatarGet, 0);
        }
    }
}
