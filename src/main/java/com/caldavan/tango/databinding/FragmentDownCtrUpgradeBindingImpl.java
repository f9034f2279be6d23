/*
 * Concrete binding for the fragment_down_ctr_upgrade layout, which embeds a toolbar layout. The
 * static tables describe an eleven-slot array: slot 0 is the root, slot 1 is the included
 * toolbar's binding, and slots 2 to 10 are the views with ids. mapBindings fills that array before
 * the constructor hands the slots to the superclass. Pending work is kept in one flag word under
 * this object's monitor, and invalidation, pending checks, the lifecycle owner and rebinding are
 * each forwarded to the toolbar binding so the two stay in step.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class FragmentDownCtrUpgradeBindingImpl extends FragmentDownCtrUpgradeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root at index 0, and its binding, built from the
        // view_base_toolbar layout, goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvFwtitle, 2);
        sViewsWithIds.put(R.id.mTvFwVersion, 3);
        sViewsWithIds.put(R.id.mTvFwSize, 4);
        sViewsWithIds.put(R.id.mLlUpgradeDescription, 5);
        sViewsWithIds.put(R.id.mTvUpgradeDescription, 6);
        sViewsWithIds.put(R.id.mBtnStartOta, 7);
        sViewsWithIds.put(R.id.mPbOta, 8);
        sViewsWithIds.put(R.id.mTvTargetOtaZone, 9);
        sViewsWithIds.put(R.id.mTvProgressText, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentDownCtrUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDownCtrUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding observable field 0, which is the case
        // onFieldChange switches on. Slots go in the superclass's parameter order, so slot 10
        // becomes progressText and slot 9 becomes targetOtaZoneText.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (ViewBaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. The toolbar is invalidated as well, so its
                // views refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so any live data it observes follows the
        // same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DownCtrOtaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownCtrOtaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
            // field id 0 means every property of the included toolbar changed
            if (fieldId == 0) {
                synchronized(this) {
                        // Bit 0x1 records the toolbar change, and returning true tells the caller
                        // that a rebind is needed. Any other field id returns false and sets
                        // nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the toolbar's pending bindings run. This binding
        // writes nothing into its own views.
        executeBindingsOn(toolbarBinding);
    }
    // pending-binding flags; -1 marks everything dirty until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
