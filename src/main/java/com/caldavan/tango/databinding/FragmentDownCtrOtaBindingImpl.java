/*
 * Concrete binding for the fragment_down_ctr_ota layout. The static table maps seven view ids to
 * slots 1 to 7 of an eight-slot array, mapBindings fills that array from the root view, and the
 * constructor passes the slots to the superclass while keeping slot 0 as the root layout. One
 * dirty-flag word, guarded by this object's monitor, tracks pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvinia.libcast.R;
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel;

public class FragmentDownCtrOtaBindingImpl extends FragmentDownCtrOtaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. For example, the view with id
        // mTvProgressText lands in slot 7 and becomes progressText.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.line1, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mBtnStartOta, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mPbOta, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvTargetOtaZone, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvProgressText, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentDownCtrOtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownCtrOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than slot order, so
        // progressText takes slot 7 and targetOtaZoneText takes slot 6. A local field count of
        // zero means no observable is watched.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (View) bindings[3]
            , (Button) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so hasPendingBindings stays
                // true until executeBindings clears the word.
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
        if (2 == variableId) {
            // A value of another type throws ClassCastException here. Any id other than 2 returns
            // false, which tells the caller that this layout does not use the variable.
            setViewModel((DownCtrOtaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownCtrOtaViewModel viewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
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
    // pending-binding flags; -1 marks everything dirty until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
