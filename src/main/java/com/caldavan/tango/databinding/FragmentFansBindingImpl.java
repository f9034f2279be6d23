/*
 * Binds the fragment_fans layout with no variables and no observable fields. The only dirty bit is
 * the one invalidateAll sets, and the constructor's call to invalidateAll makes the next
 * executeBindings give the RecyclerView a linear layout manager. The refresh layout is found by
 * its id and passed to the base class without further setup.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydefen.lib_mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.cydefen.lib_mvvm.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentFansBindingImpl extends FragmentFansBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout carries an id rather than a binding tag, so mapBindings finds it
        // through this map and puts it in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mTWRefresh, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        // The refresh layout is not cleared here because it was located by id, not by tag.
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored; every id, including an unknown one, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the layout manager is created once per full
        // invalidation, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            // safeUnbox turns Boolean.FALSE into the primitive false, which is passed with 1 to
            // LayoutManagers.linear.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
