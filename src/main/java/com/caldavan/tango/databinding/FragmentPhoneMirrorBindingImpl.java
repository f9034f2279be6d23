/*
 * Builds a 17-slot view array from binding tags and resource ids, passes the views up to
 * FragmentPhoneMirrorBinding, and wires in the included toolbar. No view in this layout reads the
 * view model. The dirty-flag cycle therefore only invalidates, checks and runs the toolbar
 * binding, and setViewModel just stores the reference.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhoneMirrorBindingImpl extends FragmentPhoneMirrorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root LinearLayoutCompat, 1 the included toolbar, and 2 to 16 the
        // views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {1},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // Maps each resource id to its slot. For example, id_myList goes to slot 9, which the
        // constructor passes up as deviceList, the third view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.cl_mirror_switch, 2);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_sub_name, 3);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_sub_tips, 4);
        sViewsWithIds.put(com.caldavan.tango.R.id.sw_phone_mirror, 5);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_cast_root, 6);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_search_device_list, 7);
        sViewsWithIds.put(com.caldavan.tango.R.id.refresh_device, 8);
        sViewsWithIds.put(com.caldavan.tango.R.id.id_myList, 9);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_not_found_device, 10);
        sViewsWithIds.put(com.caldavan.tango.R.id.refresh_layout, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.rl_searching, 12);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_searching, 13);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_casted_button_layout, 14);
        sViewsWithIds.put(com.caldavan.tango.R.id.iv_circle, 15);
        sViewsWithIds.put(com.caldavan.tango.R.id.button_int_the_scaran_id, 16);
    }
    /**
     * Root view taken from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentPhoneMirrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent tmp, @NonNull View root) {
        this(tmp, root, mapBindings(tmp, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneMirrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, and it is used only for the toolbar, matching the
        // single case in onFieldChange. The arguments follow the parent constructor's order, not
        // slot order: slot 16 comes first, as buttonIntTheScaranId.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Switch) bindings[5]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as a child binding.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and invalidates the toolbar before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, and no mask tests it. It just makes
                // hasPendingBindings report work until executeBindings clears it.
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
        // Pending work in the toolbar counts even when no bit is set here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only one accepted; any other id returns false.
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
        // Stores the reference only. It sets no dirty bit, sends no property notification and
        // schedules no rebind, and executeBindings reads nothing from the view model.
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
                // Slot 0 is the toolbar; any other slot returns false.
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change. The bit makes the binding pending, but
        // executeBindings clears it without reading anything.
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
        // Clears every bit without testing any of them; the only work done is running the
        // toolbar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
