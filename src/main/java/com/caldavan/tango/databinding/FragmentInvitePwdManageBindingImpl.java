/*
 * Shows or hides pwdTipText from the view model's observable isCanCreatePwd flag. It also forwards
 * invalidation, pending-state checks, the lifecycle owner and execution to the included toolbar
 * binding. The flag field sits in observable slot 0 and the toolbar in slot 1; their changes, and
 * setViewModel, set bits in mDirtyFlags, which executeBindings reads and clears.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class FragmentInvitePwdManageBindingImpl extends FragmentInvitePwdManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes view_base_toolbar, whose binding lands in slot 2 of the
        // eight-slot bindings array; slots 3 to 7 hold views found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pwd_explain, 3);
        sViewsWithIds.put(R.id.tv_my_invite_pwd_title, 4);
        sViewsWithIds.put(R.id.rv_invite_pwd, 5);
        sViewsWithIds.put(R.id.ll_copy_pwd, 6);
        sViewsWithIds.put(R.id.ll_create_poster, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means isCanCreatePwd changed, 0x2 the toolbar changed, 0x4 the view model was
     * replaced, and 0x8 full invalidation. The value -1 keeps everything dirty until the
     * constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentInvitePwdManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInvitePwdManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topBar as a child binding of this one.
        setContainedBinding(this.topBar);
        this.pwdTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades to the toolbar, so both layouts are rebound on the next pass.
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
        // Pending work in the toolbar also counts, even when this binding's own flags are clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the toolbar binding observes with the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.user.InvitePwdManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.user.InvitePwdManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanCreatePwd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanCreatePwd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanCreatePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Sets bit 0x2 for a toolbar change. That bit lies outside the 0xd mask in
        // executeBindings, so such a change reaches only executeBindingsOn(topBar).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.user.InvitePwdManageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCanCreatePwdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCanCreatePwd = null;

        // 0xd combines bits 0x1, 0x4 and 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xd
        // = 0x4, so the flag is re-read and re-registered; a toolbar change alone leaves 0x2, and
        // 0x2 & 0xd = 0, so pwdTipText is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCanCreatePwd
                    viewModelIsCanCreatePwd = viewModel.isCanCreatePwd();
                }
                // Points slot 0 at the current flag field, or clears it when the model or the
                // field is null, so later updates to the flag set bit 0x1.
                updateRegistration(0, viewModelIsCanCreatePwd);


                if (viewModelIsCanCreatePwd != null) {
                    // read viewModel.isCanCreatePwd.get()
                    viewModelIsCanCreatePwdGet = viewModelIsCanCreatePwd.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Boolean passed here is null when the model or its field is null.
            unnamed.ClickCommandBindings.isVisible(this.pwdTipText, viewModelIsCanCreatePwdGet);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(topBar);
    }
}
