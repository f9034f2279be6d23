/*
 * Connects the views of the tag detail layout to the fields of ActivityTagDetailBinding. A static
 * table maps view ids to slots in an 11-entry bindings array, and the constructor fills that array
 * with mapBindings and passes the typed views to the superclass. The toolbar included at slot 1 is
 * a contained binding, so invalidation, pending-binding checks, the lifecycle owner and execution
 * are all passed on to it. mDirtyFlags records what needs rebinding: invalidateAll sets it, a
 * toolbar change ORs in a bit, and executeBindings clears it before running the toolbar's
 * bindings. setViewModel only stores the model, and no view here reads from it.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTagDetailBindingImpl extends ActivityTagDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array. The include at root index 0 places the
        // view_base_toolbar layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // View ids are mapped to slots 2 through 10, and slot 0 is the root. A view with no entry
        // here cannot be reached through this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVTitleTag, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTagName, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_all_user, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVAllUser, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVUserNumber, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLLAddTag, 7);
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvIsAdded, 8);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVCreateTag, 9);
        sViewsWithIds.put(com.caldavan.tango.R.id.mFMControl, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array using the slot numbers
        // in the static tables. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, with local id 0 as
        // handled in onFieldChange. The casts must follow the superclass parameter order. For
        // example, bindings[4] is ll_all_user and goes in first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        // Registers the toolbar as a child binding so that its changes reach onFieldChange under
        // local field 0.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads when locating bound views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the view can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty so that the first bind happens without any caller asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping below. Assigning it replaces any earlier bits, and
                // the result is still nonzero, so a rebind stays pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so that both bindings rebind together.
        topBar.invalidateAll();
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.viewmodel.user.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.viewmodel.user.TagViewModel ViewModel) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the toolbar's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means the whole toolbar object changed. It sets bit 0x1 and returns true to
        // request a rebind. Other field ids are ignored.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 2 (0x4L): null
    flag mapping end*/
}
