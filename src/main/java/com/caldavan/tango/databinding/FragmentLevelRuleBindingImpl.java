/*
 * Connects the fragment_level_rule layout, whose root view holds a nested toolbar layout and four
 * views with ids, to a binding with no bound values. The constructor maps the views into slots and
 * schedules a first bind. Each bind pass only clears the dirty flags and then runs the toolbar's
 * binding. Setting the view model stores it without scheduling any work.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLevelRuleBindingImpl extends FragmentLevelRuleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the nested toolbar, and 2 to 5 are the text views and
        // lists registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // Ids are mapped to slots 2 to 5, which the constructor then passes to the superclass in
        // its own parameter order, not by slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_how_get_score_text, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_how_get_score_list, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_tango_value_level_special, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_rule_level_special, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLevelRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLevelRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local id 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar as a child binding, so a change in it reaches onFieldChange under
        // local id 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Because executeBindings ignores the bits and only
                // clears them, any nonzero value here simply leads to one more pass.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported while this binding has any bit set or the toolbar still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable; any other id is rejected with false.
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
        // Only the field is set: no dirty bit, no property notification and no rebind, since no
        // view in this layout reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same lifecycle owner so its observations follow the fragment's
        // lifecycle.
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
        // A whole-object change of the toolbar (fieldId 0) sets bit 0x1; other property ids return
        // false.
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
        // All bits are cleared at once, since there are no values to recompute; the toolbar bind
        // is the only work left.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    /**
     * Replaced by 0x4 from invalidateAll during construction, because field initializers run
     * before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
