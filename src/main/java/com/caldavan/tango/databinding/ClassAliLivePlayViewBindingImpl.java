/*
 * Concrete binding for class_ali_live_play_view that maps the ConstraintLayout root and five views
 * with ids into a six-slot array and passes them to the abstract binding's fields. setVariable
 * stores nothing and onFieldChange reports no change. Only the dirty flag changes: invalidateAll
 * sets it and executeBindings clears it, both under the object's lock.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class ClassAliLivePlayViewBindingImpl extends ClassAliLivePlayViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow this put order, and slot 0 is the root, which gives the count of 6
        // used in the constructor.
        sViewsWithIds.put(R.id.mSurfaceView, 1);
        sViewsWithIds.put(R.id.mIVCover, 2);
        sViewsWithIds.put(R.id.mNetSpeed, 3);
        sViewsWithIds.put(R.id.view_loading, 4);
        sViewsWithIds.put(R.id.tv_current_net_speed, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassAliLivePlayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClassAliLivePlayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: for example, slot 2 (from mIVCover) becomes ivCover, and
        // slot 1 becomes surfaceView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings returns true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
