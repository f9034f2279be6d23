/*
 * Concrete binding for the fragment_dynamic_bike_test layout. Four view ids map to slots 1 to 4 of
 * a five-slot array that mapBindings fills from the root, with slot 0 being the root layout, and
 * the constructor hands the slots to the superclass. One flag word, guarded by this object's
 * monitor, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvinia.libcast.R;
import com.caldavan.tango.ui.party.PartyFilterViewModel;

public class FragmentDynamicBikeTestBindingImpl extends FragmentDynamicBikeTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index, so tv_title goes to slot 1 and ends up as titleText.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_get_heart_rate, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_bike_start, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.btn_bike_stop, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentDynamicBikeTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBikeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange never has anything to handle. The start and stop
        // buttons take slots 3 and 4, and the heart rate text takes slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word with 0x2 keeps hasPendingBindings true until executeBindings
                // runs.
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
            // Only variable id 2 is accepted, and a value that is not a PartyFilterViewModel
            // throws ClassCastException.
            setViewModel((PartyFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartyFilterViewModel viewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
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
