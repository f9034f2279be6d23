/*
 * Binds the personal invite layout to its parent's eight typed view fields and declares no data
 * variables. Construction maps the eight view ids plus the ConstraintLayout root into 9 slots and
 * casts each slot in the parent's parameter order. The dirty-flag methods only record whether a
 * pass is pending, and executeBindings resets the flags without touching any view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ActivityInvitePersonalBindingImpl extends ActivityInvitePersonalBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the eight ids a slot from 1 to 8. Slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCLContent, 1);
        sViewsWithIds.put(R.id.mTVTai, 2);
        sViewsWithIds.put(R.id.mTVaiHint, 3);
        sViewsWithIds.put(R.id.mLLInvite, 4);
        sViewsWithIds.put(R.id.mTVInviteNum, 5);
        sViewsWithIds.put(R.id.mRVInvite, 6);
        sViewsWithIds.put(R.id.mTVImmediateUser, 7);
        sViewsWithIds.put(R.id.mIVClose, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityInvitePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root plus the largest mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvitePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, mTVaiHint is in slot 3 and
        // becomes tvInviteHint, the last argument, and mIVClose is in slot 8 and becomes ivClose,
        // the second argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caldavan.tango.widget.TangoButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has placed it in slot 0.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so binding it again returns the same instance.
        setRootTag(root);
        // Called last, once all final fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a pass is needed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it in this call.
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
            // Returns true for any id and stores nothing, since no variables exist.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
