/*
 * Concrete binding for activity_update_nickname that ties together the root LinearLayout, an
 * included toolbar binding and the nickname input. sIncludes and sViewsWithIds tell mapBindings
 * where each piece goes in a three-slot array, which the constructor then unpacks. Each lifecycle
 * step here is passed on to the toolbar binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all act on mboundView1 as well as on this binding's own
 * dirty flag.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class ActivityUpdateNicknameBindingImpl extends ActivityUpdateNicknameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The view_base_toolbar include under the root (slot 0) lands in slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id et_nickname goes in slot 2, which the constructor casts to
        // ETextWithDelete.
        sViewsWithIds.put(R.id.et_nickname, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ViewBaseToolbarBinding mboundView1;

    public ActivityUpdateNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldavan.tango.widget.ETextWithDelete) bindings[2]
            );
        this.mboundView1 = (ViewBaseToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its own bindings rerun together with this one.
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
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after this binding's flag has been cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
