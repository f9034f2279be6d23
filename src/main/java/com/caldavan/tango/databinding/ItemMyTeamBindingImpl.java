/*
 * Connects the views of an inflated item layout to this binding without any bound data. The
 * constructor has mapBindings fill a nine-slot array using the id table, passes eight slots to the
 * superclass and keeps the root ConstraintLayout, then calls invalidateAll. There are no variables
 * or observed fields, so the dirty flag only moves between the 0x1 bit set by invalidateAll and
 * the zero written by executeBindings, and no view is ever changed here.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public class ItemMyTeamBindingImpl extends ItemMyTeamBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.team_name, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.create_time, 7);
        sViewsWithIds.put(R.id.sponsor, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is watched. The casts pick views by slot, so their
        // order must match the superclass parameters; for example, slot 3 (blurView) is passed
        // first.
        super(bindingComponent, root, 0
            , (RealtimeBlurView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MontserratMediumTextView) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (MontserratMediumTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no values to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
