/*
 * Completes the four-head binding: one scan of the inflated tree maps six ids into slots 1 to 6,
 * which go to the parent in its parameter order, while slot 0 becomes rootLayout. A single dirty
 * flag under the instance lock is the only state, and execution only clears it.
 */
package com.caldavan.tango.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMainFourHeadBindingImpl extends ViewMainFourHeadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.caldavan.tango.R.id.mLinLayLaunchTeam, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLinLayAllParty, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.mFreeRide, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLive, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.mBindDevice, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.mAiAssistant, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public ViewMainFourHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMainFourHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Trace: ai assistant is slot 6, bind device 5, free ride 3, all party 2, launch team 1,
        // live 4; a mismatch here would swap entries unnoticed, since every cast is to
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last because it schedules executeBindings, and every field must be set first.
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
        // Uses the same lock as the writers, so a check from another thread sees the latest flag.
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
        // With no expressions to evaluate, clearing the flag is the whole pass; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
