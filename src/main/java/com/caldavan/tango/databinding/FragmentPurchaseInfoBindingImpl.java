/*
 * Binds the purchase-info layout to a PurchaseInfoViewModel. mapBindings fills seven slots, all
 * found by tag: 0 root, 1 name, 2 tel, 3 pcd, 4 address, 5 update button, 6 toolbar. Dirty bits
 * record what changed: 0x1 the view model's addressBean field, 0x2 the toolbar, 0x4 the view model
 * and 0x8 a full invalidate. executeBindings snapshots and clears the bits. It re-fetches the four
 * commands only when 0x4 or 0x8 is set, rereads the PCD text when 0x1, 0x4 or 0x8 is set, and runs
 * the toolbar binding on every pass.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentPurchaseInfoBindingImpl extends FragmentPurchaseInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root in slot 0 includes view_base_toolbar, whose binding goes to slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {6},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // No views are looked up by id; every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.caldavan.tango.widget.TangoButton updateButton;

    public FragmentPurchaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the addressBean ObservableField and id 1 is the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (com.caldavan.tango.widget.TangoInfoView) bindings[4]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[3]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[1]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[2]
            , (ViewBaseToolbarBinding) bindings[6]
            );
        this.addressInfoView.setTag(null);
        this.pcdInfoView.setTag(null);
        this.nameInfoView.setTag(null);
        this.telInfoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateButton = (com.caldavan.tango.widget.TangoButton) bindings[5];
        this.updateButton.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xc and 0xd), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.PurchaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.PurchaseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id that setVariable routes to setViewModel, so listeners on
        // this binding hear of the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; in executeBindings only the addressBean field is
                // registered under id 0.
                return onChangeViewModelAddressBean((androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.RecipientAddressBean>) object, fieldId);
            case 1 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressBean(androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.RecipientAddressBean> ViewModelAddressBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.mall.PurchaseInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressBeanPCD = null;
        BindingCommand<java.lang.String> viewModelAddressCommand = null;
        BindingCommand<java.lang.String> viewModelNameCommand = null;
        BindingCommand<java.lang.String> viewModelTelCommand = null;
        BindingCommand<java.lang.Object> viewModelUpdateCommand = null;
        com.caldavan.tango.entity.mall.RecipientAddressBean viewModelAddressBeanValue = null;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.RecipientAddressBean> viewModelAddressBean = null;

        // 0xd is 0x1|0x4|0x8. A toolbar-only change (0x2) skips this block. An addressBean change
        // (0x1) enters it, but 0x1 & 0xc is 0, so the commands stay null and the listener block
        // below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelNameCommand = viewModel.getNameCommand();
                viewModelTelCommand = viewModel.getTelCommand();
                viewModelAddressCommand = viewModel.getAddressCommand();
                viewModelUpdateCommand = viewModel.getUpdateCommand();
            }
            if (viewModel != null) {
                viewModelAddressBean = viewModel.getAddressBean();
            }
            // Runs even when viewModelAddressBean is null. It moves the id-0 observer to the
            // current field or drops it, so the field of a replaced view model stops triggering
            // rebinds.
            updateRegistration(0, viewModelAddressBean);
            if (viewModelAddressBean != null) {
                viewModelAddressBeanValue = viewModelAddressBean.get();
            }
            if (viewModelAddressBeanValue != null) {
                // PCD stays null when the view model, the field or its value is null, and the pcd
                // view is then given null.
                viewModelAddressBeanPCD = viewModelAddressBeanValue.getPCD();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands are null here when the view model is null, so the adapters receive
            // null.
            TangoButtonBindingAdapter.setInputListener(this.addressInfoView, viewModelAddressCommand);
            TangoButtonBindingAdapter.setInputListener(this.nameInfoView, viewModelNameCommand);
            TangoButtonBindingAdapter.setInputListener(this.telInfoView, viewModelTelCommand);
            ClickCommandBindings.onClickCommand(this.updateButton, viewModelUpdateCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TangoButtonBindingAdapter.setInfoViewText(this.pcdInfoView, viewModelAddressBeanPCD);
        }
        // The toolbar binding is executed on every pass, whatever bits were set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressBean
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }
}
