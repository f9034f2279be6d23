/*
 * Connects the fragment_message_ceter layout to its binding fields and drives the included toolbar
 * binding as a child. The constructor resolves the views, registers topBar as a contained binding
 * and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to topBar, so the toolbar updates whenever this binding runs. The view model
 * is only stored, because no binding expression here reads it.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class FragmentMessageCeterBindingImpl extends FragmentMessageCeterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes view_base_toolbar into slot 1, within the four slots that
        // mapBindings fills.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTWRefresh, 2);
        sViewsWithIds.put(R.id.rv_message, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMessageCeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root, the toolbar, the refresh layout at 2 and the message list
        // at 3, matching the casts in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes topBar a child of this binding, so topBar's rebind requests go through this
        // binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        // This binding's own flags are zero once executed, so a pending change in the toolbar
        // alone still counts.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.cydefen.lib_mvvm.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cydefen.lib_mvvm.base.BaseViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, so setting the view model changes nothing
        // on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 marks a topBar change. executeBindings clears it without reading it,
                    // because the toolbar rebinds itself there.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, because the only remaining work is the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
