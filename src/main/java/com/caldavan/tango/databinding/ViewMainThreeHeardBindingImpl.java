/*
 * Completes the three-heard binding by scanning the inflated tree once into seven slots, passing
 * slots 1 to 6 to the parent and keeping slot 0 as rootLayout. Its only state is a dirty flag
 * guarded by the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.caldavan.tango.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMainThreeHeardBindingImpl extends ViewMainThreeHeardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldavan.tango.R.id.mLinLayLaunchTeam, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLinLayAllParty, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mFreeRide, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mBindDevice, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mAiAssistant, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mPlaceholder, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 from the initializer, which runs after the super call; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public ViewMainThreeHeardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMainThreeHeardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Trace: ai assistant is slot 5, bind device 4, free ride 3, all party 2, launch team 1,
        // placeholder 6, so this order differs from the four-head binding even where ids repeat.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
