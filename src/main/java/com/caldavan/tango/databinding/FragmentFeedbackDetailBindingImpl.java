/*
 * Binds the feedback-detail layout to code. The static tables tell mapBindings where each view
 * goes in a three-slot array: the root LinearLayout in slot 0, the included toolbar's binding in
 * slot 1, and the RecyclerView with id rv_feedback_detail in slot 2. The constructor then casts
 * those slots into fields. Pending work is tracked in mDirtyFlags, and each invalidate, pending
 * check, lifecycle change and execute call is also passed on to the toolbar binding. The view
 * model is stored but never read by executeBindings, so a rebind only clears the flags and runs
 * the toolbar.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedbackDetailBindingImpl extends FragmentFeedbackDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 must equal the count given to mapBindings. setIncludes(0, ...) places the
        // include inside the view at index 0 and sends its binding to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found through this table, so
        // rv_feedback_detail lands in slot 2.
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_feedback_detail, 2);
    }
    // views
    @Nullable
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.toolbar = (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding lets it be rebound together with this
        // one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, so it is not treated as a binding
        // marker again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after toolbar is assigned, because invalidateAll calls into it. Until
        // now mDirtyFlags still holds its all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work, because hasPendingBindings only tests
                // for non-zero.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, while the toolbar is asked outside
            // it.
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
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false. A value of the wrong
        // type under id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.user.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.user.FeedbackViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any observers it holds follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so there is no observed field to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that work sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
