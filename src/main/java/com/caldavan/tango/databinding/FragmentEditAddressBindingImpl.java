/*
 * Binds the edit-address layout to an EditAddressViewModel. The constructor maps the inflated
 * views and the included toolbar binding. setViewModel and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings later reads those bits to decide which values to fetch and push
 * into the views. The first, second and third info views get the address, name and tel of the view
 * model's address bean as text, and their input listeners come from its binding commands. The
 * fourth info view shows the observable pcd field, and the save button gets the save command. The
 * toolbar binding is invalidated, checked for pending work and rebound alongside this binding.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.ui.mall.EditAddressViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class FragmentEditAddressBindingImpl extends FragmentEditAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all; the toolbar include sits inside the view at slot 0
        // and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
        new String[] {"view_base_toolbar"},
        new int[] {6},
        new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // No view is looked up by id alone, so every slot is filled from tagged views or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.caldavan.tango.widget.TangoButton saveButton;

    /**
     * mapBindings walks the inflated tree once and fills a seven-element array, which the private
     * constructor then unpacks by index.
     */
    public FragmentEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 (pcd) and 1
        // (toolbar) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldavan.tango.widget.TangoInfoView) bindings[4]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[1]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[2]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[3]
            , (ViewBaseToolbarBinding) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.firstInfoView.setTag(null);
        this.secondInfoView.setTag(null);
        this.thirdInfoView.setTag(null);
        this.fourthInfoView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (com.caldavan.tango.widget.TangoButton) bindings[5];
        this.saveButton.setTag(null);
        // Sets this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbarBinding);
        // Tags the root view with this binding so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // Makes the first executeBindings fill every view, since the flags are reset to the
        // invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 alone satisfies both masks
                // tested in executeBindings (0xd and 0xc each include it).
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately for a full
        // refresh.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because executeBindings rebinds it at the end.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged for the view model; any other id
        // returns false so the caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read pcd, the commands and the address bean from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar receives the same owner separately, since super only sets it on
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 for pcd, 1 for the toolbar); a true
     * result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPcd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPcd(androidx.databinding.ObservableField<java.lang.String> ViewModelPcd, int fieldId) {
        // Only fieldId 0, meaning the whole field changed as ObservableField.set reports it, marks
        // the bit; other property ids are ignored.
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPcdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPcd = null;
        com.caldavan.tango.entity.mall.RecipientAddressBean viewModelAddressBean = null;
        java.lang.String viewModelAddressBeanGetName = null;
        java.lang.String viewModelAddressBeanGetTel = null;
        unnamed.BindingCommand<java.lang.String> bindingTelCommand = null;
        java.lang.String viewModelAddressBeanGetAddress = null;
        unnamed.BindingCommand<java.lang.String> bindingNameCommand = null;
        unnamed.BindingCommand<java.lang.String> bindingAddressCommand = null;
        com.caldavan.tango.ui.mall.EditAddressViewModel viewModel = this.viewModel;
        unnamed.BindingCommand<java.lang.Object> viewModelSaveAddressCommand = null;
        boolean androidDatabindingIdFragmentEditAddressViewModelPcdNull = false;

        // 0xd is pcd, viewModel or invalidateAll. Example: a set on the view model's pcd sets only
        // 0x1, so this block and the fourthInfoView text run, while the 0xc blocks for the bean
        // and commands are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pcd
                    viewModelPcd = viewModel.getPcd();
                }
                // Moves the slot 0 listener to the current pcd field and drops the one on a field
                // from an earlier view model; with null it only unregisters.
                updateRegistration(0, viewModelPcd);

                // The flag is true when pcd is present, so get() below is only called on a
                // non-null field.
                androidDatabindingIdFragmentEditAddressViewModelPcdNull = (viewModelPcd) != (null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidDatabindingIdFragmentEditAddressViewModelPcdNull ? viewModel.pcd.get() : null
            viewModelPcdGet = ((androidDatabindingIdFragmentEditAddressViewModelPcdNull) ? (viewModelPcd.get()) : (null));
        }
        // 0xc is viewModel or invalidateAll: the commands and the address bean are plain getters
        // with no listener, so they refresh only when a view model is set or everything is
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveAddressCommand
                    viewModelSaveAddressCommand = viewModel.getSaveAddressCommand();
                    // read viewModel.bindingNameCommand
                    bindingNameCommand = viewModel.getBindingNameCommand();
                    // read viewModel.bindingTelCommand
                    bindingTelCommand = viewModel.getBindingTelCommand();
                    // read viewModel.addressBean
                    viewModelAddressBean = viewModel.getAddressBean();
                    // read viewModel.bindingAddressCommand
                    bindingAddressCommand = viewModel.getBindingAddressCommand();
                }

                // With a null view model or a null bean, the name, tel and address strings stay
                // null and the info views are handed null.
                if (viewModelAddressBean != null) {
                    // read viewModel.addressBean.name
                    viewModelAddressBeanGetName = viewModelAddressBean.getName();
                    // read viewModel.addressBean.tel
                    viewModelAddressBeanGetTel = viewModelAddressBean.getTel();
                    // read viewModel.addressBean.address
                    viewModelAddressBeanGetAddress = viewModelAddressBean.getAddress();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.TangoButtonBindingAdapter.setInputListener(this.firstInfoView, bindingAddressCommand);
            unnamed.TangoButtonBindingAdapter.setInfoViewText(this.firstInfoView, viewModelAddressBeanGetAddress);
            unnamed.TangoButtonBindingAdapter.setInputListener(this.secondInfoView, bindingNameCommand);
            unnamed.TangoButtonBindingAdapter.setInfoViewText(this.secondInfoView, viewModelAddressBeanGetName);
            unnamed.TangoButtonBindingAdapter.setInputListener(this.thirdInfoView, bindingTelCommand);
            unnamed.TangoButtonBindingAdapter.setInfoViewText(this.thirdInfoView, viewModelAddressBeanGetTel);
            unnamed.ClickCommandBindings.onClickCommand(this.saveButton, viewModelSaveAddressCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.TangoButtonBindingAdapter.setInfoViewText(this.fourthInfoView, viewModelPcdGet);
        }
        // Runs the toolbar's own pending bindings last, whatever bits were set here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pcd
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
