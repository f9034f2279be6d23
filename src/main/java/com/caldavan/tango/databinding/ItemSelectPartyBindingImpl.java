/*
 * Wires an inflated item_select_party view tree to this binding. mapBindings fills a seven-slot
 * array from the id table, and the constructor passes six of the slots to the superclass fields
 * and keeps the root. There are no variables or observables, so invalidateAll sets bit 0x1,
 * executeBindings only clears it, and this class never changes a view.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;
import com.willy.ratingbar.BaseRatingBar;

public class ItemSelectPartyBindingImpl extends ItemSelectPartyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.mIvFlagVIP, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.coach, 4);
        sViewsWithIds.put(R.id.mBar, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemSelectPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The casts go by slot; for example, slot 6 (the checkbox id)
        // becomes checkBox, and a view of another type at that id would fail here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (BaseRatingBar) bindings[5]
            , (RoundedImageView) bindings[2]
            , (MontserratMediumTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root is found.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
