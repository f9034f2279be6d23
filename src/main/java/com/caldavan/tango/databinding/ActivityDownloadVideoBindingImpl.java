/*
 * Concrete binding for the download screen that wires up the list, the total-size text and the
 * included toolbar. The constructor maps the layout into a 4-slot array, hands the list and text
 * to the base class, keeps the toolbar binding in its own field as a contained binding and then
 * requests a first binding pass. The invalidate, pending-check and execute methods each also act
 * on the toolbar. Observable field changes are never handled, and the view model is only stored.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;

public class ActivityDownloadVideoBindingImpl extends ActivityDownloadVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains the view_base_toolbar include, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list and total-size text fill slots 2 and 3, the last two of the four.
        sViewsWithIds.put(R.id.mRvDownload, 2);
        sViewsWithIds.put(R.id.mTvTotalSize, 3);
    }
    /**
     * Begins with every bit set, so a fresh binding counts as having pending bindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observable fields, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Unlike the abstract class's view fields, the toolbar binding is a field of this subclass
        // only, so code typed as the abstract binding cannot reach it.
        this.toolbarBinding = (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole invalidation state here; setting it makes
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // The toolbar can have pending work while this binding's flags are zero, so both are
        // checked.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 leaves the view model unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.party.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldavan.tango.ui.party.DownloadViewModel ViewModel) {
        // Stores the reference only; it does not mark anything dirty or request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the included toolbar observes data with this
        // screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no change can trigger a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a change arriving while the toolbar executes still leaves
        // work pending.
        executeBindingsOn(toolbarBinding);
    }
}
