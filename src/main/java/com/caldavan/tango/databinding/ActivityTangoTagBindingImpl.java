/*
 * Connects the tag screen's layout to ActivityTangoTagBinding. Two id-mapped views (the tabs and
 * the pager) go into the superclass, and the included toolbar is kept in mboundView1. The
 * constructor fills a 4-slot array with mapBindings, registers the toolbar as a child, and
 * invalidates everything. Invalidation, pending checks, the lifecycle owner and execution are
 * passed on to the toolbar. This binding has no observed fields, so onFieldChange never requests a
 * rebind.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTangoTagBindingImpl extends ActivityTangoTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers the root in slot 0, the toolbar in slot 1, and the two id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // mTabTag becomes tabLayout and mVP2Tag becomes viewPager, in the order the superclass
        // constructor expects.
        sViewsWithIds.put(com.caldavan.tango.R.id.mTabTag, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mVP2Tag, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding mboundView1;

    public ActivityTangoTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the four slots in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTangoTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why the
        // switch in onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView1 = (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1];
        // Registers the toolbar as a child so that its own bindings run when this binding
        // executes.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. It is the only bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so that both bindings rebind together.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.EmptyViewModel ViewModel) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar's observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, and then the toolbar's bindings
            // are run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
