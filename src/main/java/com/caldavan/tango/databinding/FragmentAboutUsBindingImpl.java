/*
 * Keeps the about-us screen in step with an AboutUsViewModel. setViewModel sets bit 0x80 and
 * requests a rebind. Each of the six observable fields and the included toolbar reports changes
 * through onFieldChange, whose helpers each set one bit in mDirtyFlags under this object's lock.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match,
 * re-registers listeners on the observables the model now returns, writes texts, visibility and
 * click commands to the views, and finally runs the toolbar's bindings. Bits 0x100, set by
 * invalidateAll, and 0x80 are in every mask, so a full rebind or a new model refreshes everything.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    /**
     * The root, slot 0, includes view_base_toolbar, whose binding is stored in slot 11 of the
     * 17-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views get slots 12 to 16; the casts in the private constructor rely on these
     * numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the log-off click command in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Its visibility follows the model's isShowRedDot value through
     * ClickCommandBindings.isVisible.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shows the text of the model's mTangoWebsite field.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows the exclusive value of the CustomerInfoBean held in mCustomerInfoData.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            17);
        sIncludes.setIncludes(0,
            new String[]{"view_base_toolbar"},
            new int[]{11},
            new int[]{R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 12);
        sViewsWithIds.put(R.id.tv_check_version, 13);
        sViewsWithIds.put(R.id.rl_official_layout, 14);
        sViewsWithIds.put(R.id.rl_telephone_layout, 15);
        sViewsWithIds.put(R.id.mTvCopyRight, 16);
    }
    // dirty flags: 0x1 privacyName, 0x2 mTangoWebsite, 0x4 agreementName, 0x8 mVersion,
    // 0x10 mCustomerInfoData, 0x20 isShowRedDot, 0x40 toolbar, 0x80 viewModel, 0x100 full rebind
    public long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 10 for the root and views with expressions, 11 for the toolbar binding
        // and 12 to 16 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.afterSalesLayout.setTag(null);
        this.userAgreementLayout.setTag(null);
        this.privacyPolicyLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.agreementText.setTag(null);
        this.versionText.setTag(null);
        this.privacyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 alone already matches every
                // mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the toolbar counts as pending here, even when this binding's flags are
        // 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.viewmodel.user.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.viewmodel.user.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x80 is in every mask in executeBindings, so a new model, or null, re-reads
                // all values and re-registers all six listeners.
                mDirtyFlags |= 0x80L;
        }
        // Notifies property id 2, the same id setVariable accepts, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe lifecycle-aware data with the
        // same owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, or 6 for the
        // toolbar; an unknown index returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTangoWebsite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMCustomerInfoData((androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowRedDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyName(androidx.databinding.ObservableField<java.lang.String> ViewModelPrivacyName, int fieldId) {
        // Only field id 0 sets the bit, and returning true tells the caller a rebind is needed.
        // The helpers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40
        // for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTangoWebsite(androidx.databinding.ObservableField<java.lang.String> ViewModelMTangoWebsite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementName(androidx.databinding.ObservableField<java.lang.String> ViewModelAgreementName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelMVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the ObservableField itself is watched, not the CustomerInfoBean it holds, so bit 0x10
     * is set when a bean is set into the field, not when the bean's own values change.
     */
    private boolean onChangeViewModelMCustomerInfoData(androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean> ViewModelMCustomerInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRedDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrivacyNameGet = null;
        java.lang.String viewModelMTangoWebsiteGet = null;
        // Read once into a local so the whole pass works against a single model reference.
        com.caldavan.tango.viewmodel.user.AboutUsViewModel viewModel = mViewModel;
        java.lang.String viewModelAgreementNameGet = null;
        java.lang.Boolean viewModelIsShowRedDotGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVersion = null;
        java.lang.String viewModelMVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrivacyName = null;
        BindingCommand<java.lang.Object> viewModelPrivacyPolicyClickCommand = null;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.user.CustomerInfoBean> viewModelMCustomerInfoData = null;
        BindingCommand<java.lang.Object> viewModelUserAgreementClickCommand = null;
        BindingCommand<java.lang.Object> viewModelAfterSalesClickCommand = null;
        BindingCommand<java.lang.Object> viewModelLogOffClickCommand = null;
        com.caldavan.tango.entity.user.CustomerInfoBean viewModelMCustomerInfoDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTangoWebsite = null;
        java.lang.String viewModelMCustomerInfoDataGetExclusive = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowRedDot1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgreementName1 = null;

        // 0x1bf covers every bit except 0x40, so a change only in the toolbar skips all model
        // reads and goes straight to executeBindingsOn. Example: if only mVersion changed,
        // dirtyFlags is 0x8; 0x8 & 0x1bf is nonzero, but of the inner masks only 0x188 matches, so
        // only versionText is rewritten.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.privacyName
                            viewModelPrivacyName = viewModel.getPrivacyName();
                        }
                        // Registration runs even when the field is null, which removes the
                        // listener from the previous model's field so that field no longer marks
                        // this binding dirty.
                        updateRegistration(0, viewModelPrivacyName);


                        if (viewModelPrivacyName != null) {
                            // read viewModel.privacyName.get()
                            viewModelPrivacyNameGet = viewModelPrivacyName.get();
                        }
            }
            // Click commands are read only on a full rebind or a new model and are not observed,
            // so replacing a command on the same model takes effect only at the next 0x100 or 0x80
            // pass.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read the click commands of viewModel
                            viewModelLogOffClickCommand = viewModel.getLogOffClickCommand();
                            viewModelUserAgreementClickCommand = viewModel.getUserAgreementClickCommand();
                            viewModelPrivacyPolicyClickCommand = viewModel.getPrivacyPolicyClickCommand();
                            viewModelAfterSalesClickCommand = viewModel.getAfterSalesClickCommand();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTangoWebsite
                            viewModelMTangoWebsite = viewModel.getMTangoWebsite();
                        }
                        updateRegistration(1, viewModelMTangoWebsite);


                        if (viewModelMTangoWebsite != null) {
                            // read viewModel.mTangoWebsite.get()
                            viewModelMTangoWebsiteGet = viewModelMTangoWebsite.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreementName
                            viewModelAgreementName1 = viewModel.getAgreementName();
                        }
                        updateRegistration(2, viewModelAgreementName1);


                        if (viewModelAgreementName1 != null) {
                            // read viewModel.agreementName.get()
                            viewModelAgreementNameGet = viewModelAgreementName1.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mVersion
                            viewModelMVersion = viewModel.getMVersion();
                        }
                        updateRegistration(3, viewModelMVersion);


                        if (viewModelMVersion != null) {
                            // read viewModel.mVersion.get()
                            viewModelMVersionGet = viewModelMVersion.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mCustomerInfoData
                            viewModelMCustomerInfoData = viewModel.getMCustomerInfoData();
                        }
                        updateRegistration(4, viewModelMCustomerInfoData);


                        if (viewModelMCustomerInfoData != null) {
                            // read viewModel.mCustomerInfoData.get()
                            viewModelMCustomerInfoDataGet = viewModelMCustomerInfoData.get();
                        }


                        // Two null checks guard the chain; with no model, no field or no bean, the
                        // exclusive text stays null.
                        if (viewModelMCustomerInfoDataGet != null) {
                            // read viewModel.mCustomerInfoData.get().exclusive
                            viewModelMCustomerInfoDataGetExclusive = viewModelMCustomerInfoDataGet.getExclusive();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowRedDot
                            viewModelIsShowRedDot1 = viewModel.isShowRedDot();
                        }
                        updateRegistration(5, viewModelIsShowRedDot1);


                        if (viewModelIsShowRedDot1 != null) {
                            // read viewModel.isShowRedDot.get()
                            viewModelIsShowRedDotGet = viewModelIsShowRedDot1.get();
                        }
            }
        }
        // With a null model all four commands are null and are still passed to
        // ClickCommandBindings.onClickCommand.
        if ((dirtyFlags & 0x180L) != 0) {
            ClickCommandBindings.onClickCommand(this.mboundView10, viewModelLogOffClickCommand, false);
            ClickCommandBindings.onClickCommand(this.afterSalesLayout, viewModelAfterSalesClickCommand, false);
            ClickCommandBindings.onClickCommand(this.userAgreementLayout, viewModelUserAgreementClickCommand, false);
            ClickCommandBindings.onClickCommand(this.privacyPolicyLayout, viewModelPrivacyPolicyClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The value passed here is null when the model or its isShowRedDot field is null.
            ClickCommandBindings.isVisible(this.mboundView2, viewModelIsShowRedDotGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Each setText below receives null when the model or the matching field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMTangoWebsiteGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMCustomerInfoDataGetExclusive);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, viewModelAgreementNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelMVersionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyText, viewModelPrivacyNameGet);
        }
        // The toolbar's bindings run after this layout's, whether or not any bit here was set.
        executeBindingsOn(toolbarBinding);
    }
}
