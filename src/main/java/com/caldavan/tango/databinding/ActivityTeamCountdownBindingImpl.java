/*
 * Connects the team countdown layout to ActivityTeamCountdownBinding. The layout has no includes,
 * and five id-mapped views fill slots 1 through 5 around the ConstraintLayout root in slot 0. The
 * constructor resolves a 6-slot array, passes the views up, and invalidates. There are no observed
 * fields or child bindings, so executeBindings only clears the dirty flags. The view model is
 * stored, but no view reads from it here.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeamCountdownBindingImpl extends ActivityTeamCountdownBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings has no child bindings
        // to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example,
        // mTvCountdownTips in slot 2 becomes tipsText.
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvCountdownBg, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvCountdownTips, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvDialogTeamCDNum, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvDialogTeamCDNumSec, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvTeamCountdownPrepare, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeamCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTeamCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads when locating bound views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. Any nonzero value makes hasPendingBindings return
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.team.TeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.team.TeamViewModel ViewModel) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set here. Clearing the flags is the whole execution, and it ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
