/*
 * Implements the free-ride-select binding. mapBindings fills six slots: the root in slot 0, the
 * toolbar binding in slot 1, and four id-only views in slots 2 to 5. The constructor hands those
 * views to the superclass. One observed field (slot 0) is routed by onFieldChange to
 * onChangeTopBar, which sets a bit in mDirtyFlags. invalidateAll sets a different bit. Every
 * invalidate, pending check, lifecycle change and execute call also reaches the toolbar binding,
 * and the stored PartyViewModel is never read when bindings run.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFreeRideSelectBindingImpl extends FragmentFreeRideSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must equal the count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mSpace, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mFreeRide, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mFreeModelTitle, 4);
        // Example: the RecyclerView with id mRvTImeModel ends up in slot 5, and the super call
        // casts that slot to RecyclerView.
        sViewsWithIds.put(com.caldavan.tango.R.id.mRvTImeModel, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFreeRideSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill all six slots before the private constructor can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFreeRideSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so the base class tracks one observed field at index 0.
        // onFieldChange handles that index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Comes after super because the toolbar field is assigned in the superclass constructor.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after every field is set, since invalidateAll reaches into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses bit 0x4 and a toolbar change uses 0x1, so the two do not
                // overwrite each other. For example, invalidateAll followed by a toolbar _all
                // change leaves 0x5.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            // Pending work also counts when only the toolbar has some.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and other ids return false. A value of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.party.PartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.party.PartyViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the toolbar binding changed. Other field ids fall
            // through and return false, so no rebind is needed for them.
            case com.caldavan.tango.BR._all: {
                synchronized(this) {
                        // The OR keeps bits that are already set, such as 0x4 from invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that work sets
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
