/*
 * Concrete binding for fragment_custom_tag, holding a LinearLayout root in slot 0, the
 * ETextWithDelete in slot 1 and the FrameLayout in slot 2. Calling setViewModel sets dirty bit 0x1
 * and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * bits, then, if either bit was set, reads the text command from the view model and passes it to
 * TextBindingAdapter for the input.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCustomTagBindingImpl extends FragmentCustomTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is keyed by id here. Slot 1, the input that carries a binding expression, is
        // located through its tag while mapBindings walks the tree.
        sViewsWithIds.put(com.caldavan.tango.R.id.mTagControl, 2);
    }
    /**
     * Bit 0x1 means viewModel changed and bit 0x2 means invalidateAll was called. executeBindings
     * tests both together with the mask 0x3.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCustomTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, input and tag container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldavan.tango.widget.ETextWithDelete) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The input's tag is cleared once it has been found, so it no longer carries a value in
        // its tag slot.
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the invalidate bit. A pass run
                // afterwards still satisfies the 0x3 mask, because 0x2 & 0x3 is nonzero.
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
            setViewModel((com.caldavan.tango.viewmodel.user.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.viewmodel.user.TagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so an already pending invalidate bit survives. For example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property id 2, the same id setVariable maps to viewModel, has
        // changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings, which then sees bit 0x1 and re-reads the command.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing the flags in one locked step means a setViewModel that arrives
        // during this pass sets its bit afresh and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.bindingEditTextCommand
        unnamed.BindingCommand<java.lang.String> viewModelBindingEditTextCommand = null;
        // Reads the field into a local once, so every later step in this pass uses the same view
        // model.
        com.caldavan.tango.viewmodel.user.TagViewModel viewModel = this.viewModel;

        // On the first pass the flags are 0x2, so this runs. If no view model has been set yet,
        // the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindingEditTextCommand
                    viewModelBindingEditTextCommand = viewModel.getBindingEditTextCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set, including a pass where the command is null because
            // the view model is null.
            unnamed.TextBindingAdapter.addTextChangedListener(this.editText, viewModelBindingEditTextCommand);
        }
    }
}
