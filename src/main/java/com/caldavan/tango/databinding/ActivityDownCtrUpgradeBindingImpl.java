/*
 * Concrete binding for the down-controller upgrade screen that fills the base class's view fields
 * and tracks rebinding through a bit set. The constructor collects the layout's views into a
 * 14-slot array, passes them to the base class, registers the included toolbar as a contained
 * binding and then invalidates everything, so a first binding pass is always requested.
 * invalidateAll, hasPendingBindings and executeBindings each cover both this binding's mDirtyFlags
 * and the toolbar's own state, and a change reported for local field 0 sets a flag. Setting the
 * view model only stores it; executeBindings clears the flags and runs the toolbar's bindings.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;

public class ActivityDownCtrUpgradeBindingImpl extends ActivityDownCtrUpgradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains one include, view_base_toolbar, whose binding goes into slot
        // 1 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_base_toolbar});
        // Maps each view id to its slot in the array; slots 2 to 13 follow, leaving 0 for the root
        // and 1 for the toolbar include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_top_layout, 2);
        sViewsWithIds.put(R.id.mToolBarLeft, 3);
        sViewsWithIds.put(R.id.mTvTitleMiddle, 4);
        sViewsWithIds.put(R.id.mTvFwtitle, 5);
        sViewsWithIds.put(R.id.mTvFwVersion, 6);
        sViewsWithIds.put(R.id.mTvFwSize, 7);
        sViewsWithIds.put(R.id.mLlUpgradeDescription, 8);
        sViewsWithIds.put(R.id.mTvUpgradeDescription, 9);
        sViewsWithIds.put(R.id.mBtnStartOta, 10);
        sViewsWithIds.put(R.id.mPbOta, 11);
        sViewsWithIds.put(R.id.mTvTargetOtaZone, 12);
        sViewsWithIds.put(R.id.mTvProgressText, 13);
    }
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDownCtrUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 14 entries, indexed by the
        // slot numbers declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDownCtrUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 gives the base class one observable local field, and it is the only one
        // onFieldChange handles (id 0); each cast must match the view type at that slot in the
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which leaves the root layout's
        // tag free.
        this.rootLayout.setTag(null);
        // Registering the toolbar as contained ties its binding to this one, so it follows this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.toolbar);
        // Tagging the root view lets a later bind call on the same view find this binding instead
        // of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4; from the initial -1L this gives 0x4, which is still
                // nonzero, so bindings stay pending until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Pending work can also sit only in the toolbar, so its state is checked after this
        // binding's own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller can see the
        // variable was not applied.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so any LiveData it observes follows
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1, so with flags at 0x4 they become 0x5, and returning true
                        // tells the base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so a change reported during
            // execution sets new bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this binding's pass.
        executeBindingsOn(toolbar);
    }
}
