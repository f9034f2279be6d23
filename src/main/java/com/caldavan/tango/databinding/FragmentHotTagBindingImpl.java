/*
 * Concrete hot-tag binding: mapBindings fills a two-slot array with the root FrameLayout at slot 0
 * and the R.id.mTagControl container at slot 1. The private constructor casts and forwards these
 * slots. No expression reads the model, so invalidateAll just sets one flag and schedules a pass,
 * and executeBindings only clears it.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class FragmentHotTagBindingImpl extends FragmentHotTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes tagControl. Together with the root at slot 0 this gives the array size of
        // 2 used below.
        sViewsWithIds.put(R.id.mTagControl, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentHotTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHotTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable registrations, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout marker tag is cleared once mapping is done. setRootTag then attaches
        // this binding to root so later bind calls can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the lone flag, standing for a full rebind. requestRebind posts the
                // executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mDirtyFlags keeps this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 2, so callers can tell the variable did not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.EmptyViewModel ViewModel) {
        // Assigns only. There is no dirty flag or rebind, because nothing in the layout observes
        // the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
