/*
 * Implements the feedback-history binding. mapBindings fills four slots: the root LinearLayout,
 * the included toolbar's binding, the TwinklingRefreshLayout with id mTWRefresh and the
 * RecyclerView with id rv_feedback. The constructor passes the last two to the superclass and
 * keeps the first two itself. Rebinding is tracked by mDirtyFlags, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to the toolbar
 * binding. The stored FeedbackViewModel is never read when bindings run.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedbackHistoryBindingImpl extends FragmentFeedbackHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include inside the root view (index 0) sends its binding to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mTWRefresh, 2);
        // The two id-only views take slots 2 and 3, and the super call casts each slot to its own
        // type.
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_feedback, 3);
    }
    // views
    @Nullable
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFeedbackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the binding array first, because the private constructor needs every slot before
        // calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters: slot 2 goes to mTWRefresh and slot
        // 3 to rvFeedback. Swapping them fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.toolbar = (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1];
        // The toolbar joins this binding's rebind cycle as a contained binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used during mapBindings so the root view is not read as a binding marker
        // again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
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
        // Pending work counts if either this binding or the toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here. Other ids return false so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setVieModel((com.caldavan.tango.ui.user.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVieModel(@Nullable com.caldavan.tango.ui.user.FeedbackViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mVieModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the toolbar executes, so changes made during that work are
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
