/*
 * Fills the more-settings views from customer info (avatar, name, description) held in an
 * observable field of the view model. The seven views are mapped into array slots 0–6, with the
 * included toolbar at slot 4. setViewModel, invalidateAll and the change callbacks only set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later reads and
 * clears that mask in one locked step and re-registers the observable field. It then writes the
 * image and two text views and finally runs the toolbar's own bindings.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.MoreSettingViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

import unnamed.ImageBindingAdapter;

public class FragmentMoreSettingBindingImpl extends FragmentMoreSettingBinding {

    /**
     * Sized 7 to match the view count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included under the root (index 0), and its binding lands in slot
        // 4.
        sIncludes.setIncludes(0, new String[]{"view_base_toolbar"}, new int[]{4}, new int[]{R.layout.view_base_toolbar});
        // Views with ids but no bound expression go to slots 5 and 6, later handed to the base
        // class as customerServiceLayout and settingRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_customer_service_layout, 5);
        sViewsWithIds.put(R.id.rv_setting, 6);
    }

    // dirty flags: 0x1 topBar, 0x2 viewModel.mCustomerInfoData, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the root's view tree and returns an array of 7 entries indexed as
     * described by sIncludes and sViewsWithIds.
     */
    public FragmentMoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable MoreSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 2 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    private FragmentMoreSettingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local fields: slot 0 is topBar and slot 1 is the view model's customer-info field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ViewBaseToolbarBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each expression-bound view carried for mapBindings once it has been
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the included toolbar binding to this one; its change notifications then reach
        // onFieldChange as local field 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Ensures the first executeBindings pass writes all views even before any view model is
        // set, so they start from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed because 0x8 alone already satisfies the 0xe test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the toolbar still has
            // unapplied bindings.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.viewmodel.user.MoreSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
            case 1 :
                // The cast holds because slot 1 is only ever registered with the customer-info
                // ObservableField in executeBindings.
                return onChangeViewModelMCustomerInfoData((androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        // fieldId 0 is the data binding id for "all properties changed"; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a toolbar change alone skips the
                    // customer-info block; the toolbar is rebound by executeBindingsOn in every
                    // pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCustomerInfoData(androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean> ViewModelMCustomerInfoData, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing together means changes arriving during this pass set fresh bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCustomerInfoDataDesc = null;
        java.lang.String viewModelMCustomerInfoDataAvatar = null;
        java.lang.String viewModelMCustomerInfoDataName = null;
        com.caldavan.tango.viewmodel.user.MoreSettingViewModel viewModel = this.viewModel;
        com.caldavan.tango.entity.user.CustomerInfoBean viewModelMCustomerInfoDataValue = null;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean> viewModelMCustomerInfoData = null;

        // 0xe combines 0x2 (field content), 0x4 (view model) and 0x8 (invalidate all). Example:
        // after only setViewModel the mask is 0x4, 0x4 & 0xe = 4, so values are recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCustomerInfoData
                    viewModelMCustomerInfoData = viewModel.getMCustomerInfoData();
                }
                // Re-registering every pass moves the listener to a newly supplied field, or drops
                // it when the view model is null.
                updateRegistration(1, viewModelMCustomerInfoData);

                if (viewModelMCustomerInfoData != null) {
                    // read viewModel.mCustomerInfoData.get()
                    viewModelMCustomerInfoDataValue = viewModelMCustomerInfoData.get();
                }

                // A null bean leaves all three strings null, and those nulls are written to the
                // views below.
                if (viewModelMCustomerInfoDataValue != null) {
                    // read viewModel.mCustomerInfoData.get().desc
                    viewModelMCustomerInfoDataDesc = viewModelMCustomerInfoDataValue.getDesc();
                    // read viewModel.mCustomerInfoData.get().avatar
                    viewModelMCustomerInfoDataAvatar = viewModelMCustomerInfoDataValue.getAvatar();
                    // read viewModel.mCustomerInfoData.get().name
                    viewModelMCustomerInfoDataName = viewModelMCustomerInfoDataValue.getName();
                }
        }
        // Same mask as above: views are written only when the locals were recomputed, since
        // otherwise they are still null.
        if ((dirtyFlags & 0xeL) != 0) {
            // The default avatar drawable id is handed to the adapter together with the possibly
            // null avatar string.
            ImageBindingAdapter.setImageUri(this.mboundView1, viewModelMCustomerInfoDataAvatar, R.drawable.icon_default_avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMCustomerInfoDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMCustomerInfoDataDesc);
        }
        // Runs the toolbar's pending bindings on every pass, independent of this binding's mask.
        executeBindingsOn(topBar);
    }
}
