/*
 * Concrete binding for the score history layout. The static tables tell mapBindings to collect
 * four objects into an array: slot 0 is the root ConstraintLayout, slot 1 the included toolbar
 * binding, and slots 2 and 3 the refresh layout and the list, found by id. The constructor passes
 * these to the parent's fields, registers the toolbar as a child binding and schedules a first
 * pass through invalidateAll. Pending work is tracked in mDirtyFlags under the instance lock.
 * executeBindings reads no view-model value; it only clears the flags and runs the toolbar child.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineTangoScoreViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class FragmentMineTangoScoreHistoryBindingImpl extends FragmentMineTangoScoreHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. The include at root index 0 places the view_base_toolbar binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        // Maps view ids to slot indexes, so mapBindings knows where to store each view it finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTWRefresh, 2);
        sViewsWithIds.put(R.id.rv_tango_score_record, 3);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMineTangoScoreHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 4, must match the size declared in sIncludes, or the indexes below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineTangoScoreHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0, the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (TwinklingRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (ViewBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, now that the view is held in a field.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so it is rebound and given the lifecycle owner
        // together with this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks everything dirty so the first binding pass gives the views their initial state.
        invalidateAll();
    }

    /**
     * Assigns 0x4, the everything bit, rather than or-ing it in, and also invalidates the child,
     * so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the toolbar child still has work. The lock only covers the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the view model. Any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MineTangoScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineTangoScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding. Changes from any other slot are ignored and return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to any property. That case sets bit 0x1 and returns true,
     * which makes the base class request a rebind.
     */
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags under the lock before doing the work, so changes that arrive during the
     * pass set fresh bits and are not lost. It then runs the toolbar child's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
