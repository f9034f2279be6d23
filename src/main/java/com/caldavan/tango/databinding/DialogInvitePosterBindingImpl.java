/*
 * Binds the invite poster dialog layout. The constructor maps the inflated view tree into an
 * 11-slot array, passes the typed views to the DialogInvitePosterBinding superclass and registers
 * the included toolbar binding as its only observed child. State lives in mDirtyFlags, guarded by
 * this object's lock: invalidateAll and onChangeTopBar set bits, hasPendingBindings reads them,
 * and executeBindings clears them and then runs the toolbar's own pending bindings. No view here
 * takes a value from the view model, so a rebind only refreshes the toolbar.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class DialogInvitePosterBindingImpl extends DialogInvitePosterBinding  {

    /**
     * Slot 0, the root, contains one included layout, view_base_toolbar, whose binding is stored
     * in slot 1 of the 11-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 10; these indices must match the casts in the private
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            11);
        sIncludes.setIncludes(0,
            new String[]{"view_base_toolbar"},
            new int[]{1},
            new int[]{R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_share_card, 2);
        sViewsWithIds.put(R.id.mIVCover, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_invite_pwd_title, 6);
        sViewsWithIds.put(R.id.tv_invite_pwd, 7);
        sViewsWithIds.put(R.id.tv_invite_reward, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.rv_share, 10);
    }
    // dirty flags: 0x1 toolbar changed, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public DialogInvitePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because the superclass constructor needs the views already cast
        // from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogInvitePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first binding pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false.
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
        // Only stores the reference; executeBindings in this class reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe lifecycle-aware data with the
        // same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Only field id 0 sets the toolbar bit; other ids return false and request no rebind.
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
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
