/*
 * Binds the invoice-application screen's views to an ApplyInvoiceViewModel using one bitmask of
 * pending changes. The constructor maps the inflated views into slots, then calls invalidateAll so
 * the first pass reads everything. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads only the view-model values
 * whose bits are set, and pushes them to the views through the binding adapters. The included
 * toolbar binding is contained here: it shares this binding's lifecycle owner, pending-binding
 * check and execution pass.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.ApplyInvoiceViewModel;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentApplyInvoiceBindingImpl extends FragmentApplyInvoiceBinding {

    /**
     * Tells mapBindings that slot 25 holds an included toolbar layout under the root view, so that
     * slot receives a nested ViewBaseToolbarBinding rather than a plain View.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings finds them by id and stores them
     * in slots 24, 26 and 27.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 28 matches the slot count given to mapBindings, covering indexes 0 to 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Index 0 is the root ConstraintLayout, so the toolbar include is a direct child of the
        // root.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {25},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleListV, 24);
        sViewsWithIds.put(R.id.tv_label_address, 26);
        sViewsWithIds.put(R.id.tv_tips, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that get no named field in the parent class are kept here so executeBindings can
     * pass them to the adapters.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView21;

    /**
     * Public entry point. It builds the slot array from the root view, then hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentApplyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentApplyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable ids, 0 to 10, that onFieldChange dispatches on.
        // The slot order must match the parent constructor's parameter order, or the casts fail or
        // views get swapped.
        super(bindingComponent, root, 11
            , (com.caldavan.tango.widget.TangoButton) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[10]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[9]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[18]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[11]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[12]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[3]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[16]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[4]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[17]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[2]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[19]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[8]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[6]
            , (com.caldavan.tango.widget.TangoInfoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing each mapped view's tag after mapping leaves the tags free for other use. It
        // also stops later mapping from treating these views as unprocessed.
        this.btnApply.setTag(null);
        this.llContent.setTag(null);
        this.infoTaxTitle.setTag(null);
        this.infoCompanyName.setTag(null);
        this.infoTaxNo.setTag(null);
        this.infoBankName.setTag(null);
        this.infoBankAccount.setTag(null);
        this.infoAddress.setTag(null);
        this.infoPhone.setTag(null);
        this.infoEmail.setTag(null);
        this.infoType.setTag(null);
        this.infoHeader.setTag(null);
        this.infoContent.setTag(null);
        this.infoAmount.setTag(null);
        this.infoRemark.setTag(null);
        this.infoExtra.setTag(null);
        this.rlTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.rlBottom.setTag(null);
        // Registers the toolbar binding as a child of this one, so its pending changes and
        // lifecycle follow this binding.
        setContainedBinding(this.toolbarLayout);
        this.tvHint.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Must run last, once every field is assigned, because the scheduled pass touches all of
        // these views.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind. This applies to the toolbar binding too,
     * which has its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value rather than OR-ing into it.
                // Bit 0x1000 is outside the listed flag mapping, but every mask tested in
                // executeBindings includes it. A full invalidation therefore re-reads every
                // view-model value and re-registers every observable, just as a new view model
                // does.
                mDirtyFlags = 0x1000L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while this binding has set bits or the toolbar binding has its own pending
     * changes. The lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the view model; the same id is passed to notifyPropertyChanged in
     * setViewModel. Any other id, or a value of another type, is not taken here: other ids return
     * false, and a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.ApplyInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then hands null commands and texts to every adapter, and
     * registers null for every observable id, which drops the old listeners.
     */
    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.ApplyInvoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every mask that executeBindings tests. A new view model therefore
            // re-fetches all commands and re-registers all ten observables. For example, dirty
            // 0x800 passes 0x800 & 0x1801 != 0, so invoiceMode is read again.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's own properties know the view model changed, separately
        // from the view rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwarding the owner to the toolbar binding keeps its LiveData-based bindings on the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each localFieldId is the id given to updateRegistration in executeBindings, so the id-to-bit
     * mapping below must stay in step with those calls. Unknown ids return false, which means no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsVisibleTitleTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExpandImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInvoiceTitleHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelExpandText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVatType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelInvoiceModeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMIsEntExpand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelInvoiceTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is how ObservableField.set reports. Only
     * then is a bit set and true returned; true makes the caller schedule a rebind. For example,
     * invoiceMode.set(2) arrives here, sets 0x1, and the next pass runs only the blocks whose
     * masks contain 0x1.
     */
    private boolean onChangeViewModelInvoiceMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelInvoiceMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsVisibleTitleTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsVisibleTitleTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExpandImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTitleHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceTitleHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandText(androidx.databinding.ObservableField<java.lang.String> ViewModelExpandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelVatType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVatType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceModeText(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsEntExpand(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsEntExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
                return true;
        }
        return false;
    }
    /**
     * Records toolbar changes in bit 0x400. The toolbar's own views are refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
                return true;
        }
        return false;
    }

    /**
     * Runs a rebind pass. It snapshots the dirty bits, reads the view-model values those bits
     * need, then applies them to views in blocks gated by the same masks. Locals keep null or zero
     * defaults, so a missing view model leaves adapters with null or zero.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits. That change then triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass sees one view model even if setViewModel runs
        // on another thread meanwhile.
        ApplyInvoiceViewModel viewModel = this.viewModel;
        BindingCommand<String> viewModelBindingTitleCommand = null;
        String viewModelOrderNum = null;
        BindingCommand<String> viewModelBindingEntTelCommand = null;
        BindingCommand<String> viewModelBindingEmailCommand = null;
        BindingCommand<String> viewModelBindingTaxNumCommand = null;
        BindingCommand<Object> viewModelAddressEditCommand = null;
        BindingCommand<Object> viewModelEntExpandCommand = null;
        BindingCommand<Object> viewModelSubmitCommand = null;
        BindingCommand<String> viewModelBindingBankNameCommand = null;
        BindingCommand<String> viewModelBindingEntAddressCommand = null;
        BindingCommand<String> viewModelBindingPhoneCommand = null;
        String viewModelInvoiceAmountText = null;
        String viewModelInvoiceContentText = null;
        BindingCommand<String> viewModelBindingBankCodeCommand = null;
        int viewModelInvoiceModeGetValue = 0;
        boolean viewModelInvoiceModeInt1 = false;
        boolean viewModelInvoiceModeInt2 = false;
        Boolean viewModelMIsVisibleTitleTipGet = null;
        int viewModelExpandImgGetValue = 0;
        String viewModelAddressTextGet = null;
        String viewModelInvoiceTitleHintGet = null;
        String viewModelExpandTextValue = null;
        int viewModelVatTypeGetValue = 0;
        boolean viewModelVatTypeInt2 = false;
        String viewModelInvoiceModeTextValue = null;
        Boolean viewModelMIsEntExpandGet = null;
        String viewModelInvoiceTypeTextGet = null;

        // 0x1bff is bits 0 to 9 plus 0x800 and 0x1000. If only the toolbar bit 0x400 is set, no
        // view-model value is read.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Commands and plain strings are not observable. They are read only when the view
            // model itself is new, or after a full invalidation.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelBindingTitleCommand = viewModel.getBindingTitleCommand();
                viewModelOrderNum = viewModel.getOrderNum();
                viewModelBindingEntTelCommand = viewModel.getBindingEntTelCommand();
                viewModelBindingEmailCommand = viewModel.getBindingEmailCommand();
                viewModelBindingTaxNumCommand = viewModel.getBindingTaxNumCommand();
                viewModelAddressEditCommand = viewModel.getAddressEditCommand();
                viewModelEntExpandCommand = viewModel.getEntExpandCommand();
                viewModelSubmitCommand = viewModel.getSubmitCommand();
                viewModelBindingBankNameCommand = viewModel.getBindingBankNameCommand();
                viewModelBindingEntAddressCommand = viewModel.getBindingEntAddressCommand();
                viewModelBindingPhoneCommand = viewModel.getBindingPhoneCommand();
                viewModelInvoiceAmountText = viewModel.getInvoiceAmountText();
                viewModelInvoiceContentText = viewModel.getInvoiceContentText();
                viewModelBindingBankCodeCommand = viewModel.getBindingBankCodeCommand();
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Integer> viewModelInvoiceMode = null;
                if (viewModel != null) {
                    viewModelInvoiceMode = viewModel.getInvoiceMode();
                }
                // Registering under id 0 routes later changes of this field to onInvoiceMode's
                // handler. Passing null removes any listener left from a previous view model.
                updateRegistration(0, viewModelInvoiceMode);

                // safeUnbox turns a null field or a null value into 0. A mode of 0, like any value
                // other than 1 or 2, makes both flags below false.
                viewModelInvoiceModeGetValue = ViewDataBinding.safeUnbox(viewModelInvoiceMode != null ? viewModelInvoiceMode.get() : null);
                // Mode 1 drives the visibility of infoTaxNo and infoContent. Mode 2 drives
                // rlBottom. For example, mode 2 gives Int1 false and Int2 true.
                viewModelInvoiceModeInt1 = viewModelInvoiceModeGetValue == 1;
                viewModelInvoiceModeInt2 = viewModelInvoiceModeGetValue == 2;
            }
            // The Boolean is kept boxed and may stay null when the field or the view model is
            // missing. isVisible receives it as is.
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Boolean> viewModelMIsVisibleTitleTip = null;
                if (viewModel != null) {
                    viewModelMIsVisibleTitleTip = viewModel.getMIsVisibleTitleTip();
                }
                updateRegistration(1, viewModelMIsVisibleTitleTip);

                if (viewModelMIsVisibleTitleTip != null) {
                    viewModelMIsVisibleTitleTipGet = viewModelMIsVisibleTitleTip.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<Integer> viewModelExpandImg = null;
                if (viewModel != null) {
                    viewModelExpandImg = viewModel.getExpandImg();
                }
                updateRegistration(2, viewModelExpandImg);

                // The unboxed integer goes unchanged to setImageViewRes. A null value becomes 0.
                viewModelExpandImgGetValue = ViewDataBinding.safeUnbox(viewModelExpandImg != null ? viewModelExpandImg.get() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelAddressText = null;
                if (viewModel != null) {
                    viewModelAddressText = viewModel.getAddressText();
                }
                updateRegistration(3, viewModelAddressText);

                if (viewModelAddressText != null) {
                    viewModelAddressTextGet = viewModelAddressText.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelInvoiceTitleHint = null;
                if (viewModel != null) {
                    viewModelInvoiceTitleHint = viewModel.getInvoiceTitleHint();
                }
                updateRegistration(4, viewModelInvoiceTitleHint);

                if (viewModelInvoiceTitleHint != null) {
                    viewModelInvoiceTitleHintGet = viewModelInvoiceTitleHint.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<String> viewModelExpandText = null;
                if (viewModel != null) {
                    viewModelExpandText = viewModel.getExpandText();
                }
                updateRegistration(5, viewModelExpandText);

                if (viewModelExpandText != null) {
                    viewModelExpandTextValue = viewModelExpandText.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<Integer> viewModelVatType = null;
                if (viewModel != null) {
                    viewModelVatType = viewModel.getVatType();
                }
                updateRegistration(6, viewModelVatType);

                viewModelVatTypeGetValue = ViewDataBinding.safeUnbox(viewModelVatType != null ? viewModelVatType.get() : null);
                // Only vatType 2 sets llContent's visibility flag. The raw value, 0 when null, is
                // also passed to infoExtra's check state.
                viewModelVatTypeInt2 = viewModelVatTypeGetValue == 2;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> viewModelInvoiceModeText = null;
                if (viewModel != null) {
                    viewModelInvoiceModeText = viewModel.getInvoiceModeText();
                }
                updateRegistration(7, viewModelInvoiceModeText);

                if (viewModelInvoiceModeText != null) {
                    viewModelInvoiceModeTextValue = viewModelInvoiceModeText.get();
                }
            }
            // One Boolean controls four info views together, in the block gated by 0x1900 below.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<Boolean> viewModelMIsEntExpand = null;
                if (viewModel != null) {
                    viewModelMIsEntExpand = viewModel.getMIsEntExpand();
                }
                updateRegistration(8, viewModelMIsEntExpand);

                if (viewModelMIsEntExpand != null) {
                    viewModelMIsEntExpandGet = viewModelMIsEntExpand.get();
                }
            }
            // Read only when invoiceTypeText changes, the view model changes, or everything is
            // invalidated. It is then written straight into infoEmail.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<String> viewModelInvoiceTypeText = null;
                if (viewModel != null) {
                    viewModelInvoiceTypeText = viewModel.getInvoiceTypeText();
                }
                updateRegistration(9, viewModelInvoiceTypeText);

                if (viewModelInvoiceTypeText != null) {
                    viewModelInvoiceTypeTextGet = viewModelInvoiceTypeText.get();
                }
            }
        }
        // Click and input listeners are rebound only with a new view model or a full pass. Changes
        // to observable fields never reattach them. Passing false as the third onClickCommand
        // argument applies the same way to all three click views.
        if ((dirtyFlags & 0x1800L) != 0) {

            ClickCommandBindings.onClickCommand(this.btnApply, viewModelSubmitCommand, false);
            TangoButtonBindingAdapter.setInputListener(this.infoTaxTitle, viewModelBindingBankCodeCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoCompanyName, viewModelBindingBankNameCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoTaxNo, viewModelBindingEmailCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoBankName, viewModelBindingEntAddressCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoBankAccount, viewModelBindingEntTelCommand);
            TangoButtonBindingAdapter.setInfoViewText(this.infoAddress, viewModelInvoiceAmountText);
            TangoButtonBindingAdapter.setInfoViewText(this.infoPhone, viewModelInvoiceContentText);
            TangoButtonBindingAdapter.setInfoViewText(this.infoHeader, viewModelOrderNum);
            TangoButtonBindingAdapter.setInputListener(this.infoContent, viewModelBindingPhoneCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoAmount, viewModelBindingTaxNumCommand);
            TangoButtonBindingAdapter.setInputListener(this.infoRemark, viewModelBindingTitleCommand);
            ClickCommandBindings.onClickCommand(this.mboundView13, viewModelEntExpandCommand, false);
            ClickCommandBindings.onClickCommand(this.mboundView21, viewModelAddressEditCommand, false);
        }
        // Each view block below uses the same mask as the read block that produced its values.
        // This guarantees the locals were filled, or left at their defaults, for this pass.
        if ((dirtyFlags & 0x1840L) != 0) {

            ClickCommandBindings.isVisible(this.llContent, viewModelVatTypeInt2);
            TangoButtonBindingAdapter.setInfoViewCheck(this.infoExtra, viewModelVatTypeGetValue);
        }
        // Passes the boxed Boolean read in the 0x1900 block. This block and that read run under
        // identical conditions.
        if ((dirtyFlags & 0x1900L) != 0) {

            ClickCommandBindings.isVisible(this.infoTaxTitle, viewModelMIsEntExpandGet);
            ClickCommandBindings.isVisible(this.infoCompanyName, viewModelMIsEntExpandGet);
            ClickCommandBindings.isVisible(this.infoBankName, viewModelMIsEntExpandGet);
            ClickCommandBindings.isVisible(this.infoBankAccount, viewModelMIsEntExpandGet);
        }
        // infoType takes its check state from the mode number here, and its text from
        // invoiceModeText in the 0x1880 block. The two are driven by different bits.
        if ((dirtyFlags & 0x1801L) != 0) {

            ClickCommandBindings.isVisible(this.infoTaxNo, viewModelInvoiceModeInt1);
            TangoButtonBindingAdapter.setInfoViewCheck(this.infoType, viewModelInvoiceModeGetValue);
            ClickCommandBindings.isVisible(this.infoContent, viewModelInvoiceModeInt1);
            ClickCommandBindings.isVisible(this.rlBottom, viewModelInvoiceModeInt2);
        }
        // setContentText is called on the view directly rather than through an adapter.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.infoEmail.setContentText(viewModelInvoiceTypeTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TangoButtonBindingAdapter.setInfoViewText(this.infoType, viewModelInvoiceModeTextValue);
        }
        // Sets a hint, not the text, on infoRemark, whose input listener was bound in the 0x1800
        // block.
        if ((dirtyFlags & 0x1810L) != 0) {

            TangoButtonBindingAdapter.setInfoViewHint(this.infoRemark, viewModelInvoiceTitleHintGet);
        }
        // dividerView is the view mapped from slot 24 by id, and its visibility follows
        // mIsVisibleTitleTip.
        if ((dirtyFlags & 0x1802L) != 0) {

            ClickCommandBindings.isVisible(this.dividerView, viewModelMIsVisibleTitleTipGet);
        }
        // TextViewBindingAdapter.setText is the standard data-binding adapter for TextView text.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelExpandTextValue);
        }
        // With no view model the value is 0, and that 0 is passed as the image resource.
        if ((dirtyFlags & 0x1804L) != 0) {

            TangoButtonBindingAdapter.setImageViewRes(this.mboundView15, viewModelExpandImgGetValue);
        }
        // tvHint shows the address text, updated whenever the addressText field changes.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.tvHint, viewModelAddressTextGet);
        }
        // Runs on every pass, whatever bits were set, so pending toolbar changes are applied
        // together with this layout's.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invoiceMode
        flag 1 (0x2L): viewModel.mIsVisibleTitleTip
        flag 2 (0x4L): viewModel.expandImg
        flag 3 (0x8L): viewModel.addressText
        flag 4 (0x10L): viewModel.invoiceTitleHint
        flag 5 (0x20L): viewModel.expandText
        flag 6 (0x40L): viewModel.vatType
        flag 7 (0x80L): viewModel.invoiceModeText
        flag 8 (0x100L): viewModel.mIsEntExpand
        flag 9 (0x200L): viewModel.invoiceTypeText
        flag 10 (0x400L): TopBar
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
