/*
 * Implements the build-team binding. It maps the inflated tree into a 9-slot array from one
 * toolbar include and seven id entries, passes the slots to the parent constructor, keeps the root
 * LinearLayout itself, and schedules a first rebind. The toolbar binding is the only observed
 * field, and a whole-binding change in it sets bit 0 of mDirtyFlags. There are no variables, so
 * executeBindings only clears the flags and runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the toolbar, so both bindings behave as one.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityBuildteamBindingImpl extends ActivityBuildteamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root LinearLayout, which hosts the view_base_toolbar include
        // placed in slot 1, and slots 2 to 8 are filled by the id entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_teamName, 2);
        sViewsWithIds.put(R.id.partyTime, 3);
        sViewsWithIds.put(R.id.partyName, 4);
        sViewsWithIds.put(R.id.mRadioType, 5);
        sViewsWithIds.put(R.id.mRadioOrdinary, 6);
        sViewsWithIds.put(R.id.mRadioPrivacy, 7);
        sViewsWithIds.put(R.id.btn_build_team, 8);
    }
    /**
     * Kept here because the parent constructor takes no root parameter; it is filled from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBuildteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBuildteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, here only the toolbar; arguments follow the
        // parent's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (com.caldavan.tango.widget.TangoButton) bindings[8]
            , (com.caldavan.tango.widget.ETextWithDelete) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (com.caldavan.tango.widget.TeamInfoItemView) bindings[4]
            , (com.caldavan.tango.widget.TeamInfoItemView) bindings[3]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was reached through its tag during mapping, and clearing it removes that
        // marker.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation value in this class; bit 0 stays reserved for
                // toolbar changes.
                mDirtyFlags = 0x2L;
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
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Field id 0 is a change to the toolbar as a whole: bit 0 is set and true is returned, so
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the toolbar pass, so a change raised during it is kept for the
                // next pass.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    // non-zero while bindings are pending; bit 0 marks a change in the included toolbar
    public long mDirtyFlags = 0xffffffffffffffffL;
}
