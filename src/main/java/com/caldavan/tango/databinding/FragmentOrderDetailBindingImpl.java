/*
 * Connects an order-detail screen's views to an OrderDetailViewModel through Android data binding.
 * The constructor resolves 61 view slots from the inflated layout. setViewModel and the
 * observable-change callbacks record what changed as bits in mDirtyFlags, and executeBindings
 * later reads only the affected values and pushes them into the views. Each ObservableField the
 * layout reads owns one bit from 0x1 to 0x2000, the view model itself owns 0x4000 and
 * invalidateAll owns 0x8000; every mask tested in executeBindings includes those top two bits, so
 * replacing the view model or invalidating refreshes every view. The included toolbar binding is
 * kept in step: it is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;
import unnamed.TangoButtonBindingAdapter;
import unnamed.ClickCommandBindings;

/**
 * Assigns the named view fields and reads mViewModel, both inherited from
 * FragmentOrderDetailBinding, and adds the unnamed bound views (the mboundView fields) plus the
 * dirty-bit state that drives every refresh.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * Describes included layouts: the root at slot 0 includes view_base_toolbar, and that inner
     * binding lands in slot 35 of the 61-entry bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to slots 36 through 60, after the
     * tagged views in slots 0 to 34 and the include at 35, so mapBindings can place them in the
     * bindings array by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 61 is the total slot count and has to agree with the count passed to mapBindings in the
        // public constructor, since both size the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {35},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.mScrollView, 36);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_user_info, 37);
        sViewsWithIds.put(com.caldavan.tango.R.id.imgLogistics, 38);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvProductInfo, 39);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvProductInfoDivider, 40);
        sViewsWithIds.put(com.caldavan.tango.R.id.im_contact_customer_service, 41);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLinLayViewMore, 42);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_cdkey_label, 43);
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_cdkey, 44);
        sViewsWithIds.put(com.caldavan.tango.R.id.mCLOrderData, 45);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_order_num_label, 46);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvCopyOrderNum, 47);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_order_time_label, 48);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTextLabelPayTime, 49);
        sViewsWithIds.put(com.caldavan.tango.R.id.mConLayCustomService, 50);
        sViewsWithIds.put(com.caldavan.tango.R.id.mIvCustomServiceArrow, 51);
        sViewsWithIds.put(com.caldavan.tango.R.id.rvMarks, 52);
        sViewsWithIds.put(com.caldavan.tango.R.id.mLlOrderInfo, 53);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTvPriceDetailTitle, 54);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVPriceDetail, 55);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVProductTitle, 56);
        sViewsWithIds.put(com.caldavan.tango.R.id.mRVProduct, 57);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVMemberTitle, 58);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTVMemberContent, 59);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_contact_customer_service, 60);
    }
    /**
     * Root ConstraintLayout at slot 0; the other mboundView fields hold bound views at slots 10,
     * 17, 3 and 9 that the parent binding does not expose under a name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView17;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * All bits start set, but the constructor's call to invalidateAll replaces this with 0x8000
     * alone; every read and write sits in a synchronized block so that executeBindings can take
     * and clear the flags in one step against concurrent setters.
     */
    public  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and returns an array of 61 views indexed by slot, using
     * the tags on bound views, sIncludes for the toolbar and sViewsWithIds for views known only by
     * id.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching local field ids 0 through
        // 13 handled in onFieldChange; the remaining arguments hand the parent its named views,
        // each cast from its slot to the widget type that slot holds.
        super(bindingComponent, root, 14
            , (com.caldavan.tango.widget.TangoButton) bindings[5]
            , (com.caldavan.tango.widget.TangoButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[8]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[4]
            );
        // Clearing each bound view's tag removes the layout's binding marker once the view has
        // been mapped; views known only by id, slots 36 to 60, carry no such marker and are left
        // alone.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.discountText.setTag(null);
        this.spacerMiddle.setTag(null);
        this.spacerBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.logisticsList.setTag(null);
        // The toolbar gets no tag reset; instead this binding is recorded as its container, which
        // ties the inner binding's rebinds to this one.
        setContainedBinding(this.toolbar);
        this.nameText.setTag(null);
        this.phoneLabel.setTag(null);
        this.phoneText.setTag(null);
        this.addressLabel.setTag(null);
        this.remarkLabel.setTag(null);
        this.remarkText.setTag(null);
        this.orderNoLabel.setTag(null);
        this.orderTimeLabel.setTag(null);
        this.orderTimeText.setTag(null);
        this.payText.setTag(null);
        this.shippingLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValueText.setTag(null);
        this.couponLabel.setTag(null);
        this.couponValueText.setTag(null);
        this.totalValueText.setTag(null);
        this.refundLabel.setTag(null);
        this.refundText.setTag(null);
        this.finalText.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind, so the views are populated only after every field above has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 0x8000 is enough to refresh everything, because each mask tested in
     * executeBindings includes it; the toolbar is invalidated as well so its views refresh in the
     * same pass, and requestRebind schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any single field bits already set; they
                // are not needed because 0x8000 alone matches every mask.
                mDirtyFlags = 0x8000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here, including 0x80 from the toolbar slot,
     * or when the toolbar still has changes it has not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 is the only one this layout accepts; it routes to setViewModel and returns
     * true, while any other id is ignored and returns false so the caller can tell the variable
     * does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and sets bit 0x4000; since that bit is in every
     * mask, the next executeBindings re-reads every field from the new model and moves every
     * observer registration onto its ObservableFields.
     */
    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Property id 2 is the same id accepted by setVariable, so listeners on this binding learn
        // that the view model reference changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so both bindings observe lifecycle-aware data
     * with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot passed to
     * updateRegistration in executeBindings (0 to 13), and each case casts the object to the type
     * registered in that slot. Returning true means a dirty bit was set and a rebind is needed;
     * unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowApplyInvoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMOrderDetail((androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.OrderDetailBean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowInvoiceDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPayPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRecipientPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Slot 7 is the included toolbar; its bit 0x80 is excluded by the 0xff7f read
                // guard and by every view block, so a pass it triggers updates no view here and
                // only runs the toolbar's own bindings.
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelRecipientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPayVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowUserInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStatusVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowCDKey((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is what ObservableField.set reports; any
     * other field id is ignored. Bit 0x1 leads executeBindings to re-read tipsContent and reset
     * finalText's text.
     */
    private boolean onChangeViewModelTipsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads executeBindings to re-read recipientAddress and reset only mboundView9's text.
     */
    private boolean onChangeViewModelRecipientAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads isShowApplyInvoice and refreshes the visibility of orderNoLabel and
     * orderTimeLabel.
     */
    private boolean onChangeViewModelIsShowApplyInvoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowApplyInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the whole order bean, so replacing the bean refreshes every view set in the
     * 0xc008 block; changes inside a bean that is not replaced do not set this bit.
     */
    private boolean onChangeViewModelMOrderDetail(androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.OrderDetailBean> ViewModelMOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only orderNoLabel's text, which this String field supplies despite its
     * is-prefixed getter.
     */
    private boolean onChangeViewModelIsShowInvoiceDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelIsShowInvoiceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the visibility of totalValueText and refundLabel.
     */
    private boolean onChangeViewModelIsShowPayPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPayPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes refundText's text from recipientPhone.
     */
    private boolean onChangeViewModelRecipientPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes phoneLabel's text from recipientName.
     */
    private boolean onChangeViewModelRecipientName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the shared visibility of primaryButton and secondaryButton.
     */
    private boolean onChangeViewModelPayVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the image resource shown in arrowImage.
     */
    private boolean onChangeViewModelStatusRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes rightPanel's visibility only; its clickability comes from the order bean
     * under bit 0x8.
     */
    private boolean onChangeViewModelIsShowUserInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the shared visibility of leftPanel and finalText.
     */
    private boolean onChangeViewModelStatusVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the visibility of spacerBottom and mboundView17.
     */
    private boolean onChangeViewModelIsShowCDKey(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCDKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads each dirty value from the view model,
     * re-registering observers as it goes, then writes only the views whose masks overlap the
     * snapshot. Each read guard uses exactly the same mask as the write guard that consumes it, so
     * a local left at its null, false or 0 default is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowApplyInvoiceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTipsContent = null;
        java.lang.Integer viewModelStatusResGet = null;
        int safeUnboxViewModelStatusResGet = 0;
        boolean mOrderDetailIntHasInviterTel = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientPhone = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIsShowInvoiceDetail = null;
        java.lang.String viewModelRecipientAddressGet = null;
        java.lang.Boolean viewModelIsShowPayPriceGet = null;
        java.lang.String mOrderDetailIntInviterTel = null;
        // Reading the view model once into a local keeps both phases on the same instance even if
        // setViewModel runs during the pass.
        com.caldavan.tango.ui.mall.OrderDetailViewModel viewModel = mViewModel;
        boolean mOrderDetailIntIsCanUpdateAddress = false;
        java.lang.String viewModelIsShowInvoiceDetailGet = null;
        java.lang.String mOrderDetailGetSpecInfo = null;
        java.lang.String mOrderDetailIntOrderNumber = null;
        java.lang.String mOrderDetailIntCreateTime = null;
        java.lang.Boolean viewModelIsShowUserInfoGet = null;
        java.lang.String viewModelRecipientNameGet = null;
        boolean mOrderDetailIntIsReservation = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientName = null;
        java.lang.String mOrderDetailIntReservationTime = null;
        java.lang.String viewModelRecipientPhoneGet = null;
        boolean mOrderDetailIntIsShowPriceDesc = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelPayVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowCDKey = null;
        java.lang.Boolean viewModelIsShowCDKeyGet = null;
        java.lang.Integer viewModelPayVisibilityGet = null;
        int safeUnboxViewModelPayVisibilityGet = 0;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.OrderDetailBean> ViewModelMOrderDetail = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRecipientAddress = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusVisibility = null;
        java.lang.Integer viewModelStatusVisibilityGet = null;
        int safeUnboxViewModelStatusVisibilityGet = 0;
        com.caldavan.tango.entity.mall.OrderDetailBean mOrderDetail = null;
        java.lang.String mOrderDetailIntStatusName = null;
        com.caldavan.tango.entity.mall.OrderGoodInfoBean mOrderDetailIntGoodInfo = null;
        java.lang.String viewModelTipsContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowApplyInvoice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPayPrice = null;
        java.lang.String mOrderDetailIntPayType = null;
        java.lang.String mOrderDetailIntOrderPayTime = null;
        java.lang.String mOrderDetailIntLeaveMessage = null;
        boolean mOrderDetailIntIsShowPayType = false;
        boolean mOrderDetailIntIsShowPayTime = false;
        java.lang.String mOrderDetailGetGoodPicUrl = null;
        java.lang.String mOrderDetailIntPayPrice = null;
        java.lang.String mOrderDetailIntGoodInfoName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowUserInfo = null;
        BindingCommand<java.lang.Object> viewModelApplyInvoiceCommand = null;
        BindingCommand<java.lang.Object> viewModelUserInfoClickCommand = null;
        BindingCommand<java.lang.Object> viewModelGoPayClickCommand = null;
        String mOrderDetailFormatSalePrice = null;

        // 0xff7f is every bit except 0x80, so a toolbar-only pass skips all reads. Example:
        // recipientAddress changes, dirtyFlags is 0x2, 0x2 & 0xff7f is non-zero, and among the
        // reads only the 0xc002 block matches.
        if ((dirtyFlags & 0xff7fL) != 0) {


            // Each guard is the field's own bit plus 0x4000 for a new view model and 0x8000 for a
            // full invalidate; 0xc001 therefore matches a tipsContent change or either of those.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tipsContent
                        ViewModelTipsContent = viewModel.getTipsContent();
                    }
                    // updateRegistration points slot 0's observer at whichever field is current,
                    // dropping the old one if the view model now returns a different field; with a
                    // null view model the field is null and the slot is unregistered.
                    updateRegistration(0, ViewModelTipsContent);


                    if (ViewModelTipsContent != null) {
                        // read ViewModel.tipsContent.get()
                        viewModelTipsContentGet = ViewModelTipsContent.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recipientAddress
                        ViewModelRecipientAddress = viewModel.getRecipientAddress();
                    }
                    updateRegistration(1, ViewModelRecipientAddress);


                    if (ViewModelRecipientAddress != null) {
                        // read ViewModel.recipientAddress.get()
                        viewModelRecipientAddressGet = ViewModelRecipientAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowApplyInvoice
                        ViewModelIsShowApplyInvoice = viewModel.isShowApplyInvoice();
                    }
                    updateRegistration(2, ViewModelIsShowApplyInvoice);


                    if (ViewModelIsShowApplyInvoice != null) {
                        // read ViewModel.isShowApplyInvoice.get()
                        viewModelIsShowApplyInvoiceGet = ViewModelIsShowApplyInvoice.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mOrderDetail
                        ViewModelMOrderDetail = viewModel.getMOrderDetail();
                    }
                    updateRegistration(3, ViewModelMOrderDetail);


                    if (ViewModelMOrderDetail != null) {
                        // read ViewModel.mOrderDetail.get()
                        mOrderDetail = ViewModelMOrderDetail.get();
                    }


                    // With a null bean every string below stays null and every flag false, so the
                    // 0xc008 block passes null to each text call and false to each visibility
                    // call.
                    if (mOrderDetail != null) {
                        // read ViewModel.mOrderDetail.order_number
                        mOrderDetailIntOrderNumber = mOrderDetail.getOrder_number();
                        // read ViewModel.mOrderDetail.getSpecInfo()
                        mOrderDetailGetSpecInfo = mOrderDetail.getSpecInfo();
                        // read ViewModel.mOrderDetail.isShowPayTime()
                        mOrderDetailIntIsShowPayTime = mOrderDetail.isShowPayTime();
                        // read ViewModel.mOrderDetail.status_name
                        mOrderDetailIntStatusName = mOrderDetail.getStatus_name();
                        // read ViewModel.mOrderDetail.isShowPayType()
                        mOrderDetailIntIsShowPayType = mOrderDetail.isShowPayType();
                        // read ViewModel.mOrderDetail.isReservation()
                        mOrderDetailIntIsReservation = mOrderDetail.isReservation();
                        // read ViewModel.mOrderDetail.create_time
                        mOrderDetailIntCreateTime = mOrderDetail.getCreate_time();
                        // read ViewModel.mOrderDetail.payPrice
                        mOrderDetailIntPayPrice = mOrderDetail.getPayPrice();
                        // read ViewModel.mOrderDetail.pay_type
                        mOrderDetailIntPayType = mOrderDetail.getPay_type();
                        // read ViewModel.mOrderDetail.inviterTel
                        mOrderDetailIntInviterTel = mOrderDetail.getInviterTel();
                        // read ViewModel.mOrderDetail.good_info
                        mOrderDetailIntGoodInfo = mOrderDetail.getGood_info();
                        // read ViewModel.mOrderDetail.order_pay_time
                        mOrderDetailIntOrderPayTime = mOrderDetail.getOrder_pay_time();
                        // read ViewModel.mOrderDetail.leave_message
                        mOrderDetailIntLeaveMessage = mOrderDetail.getLeave_message();
                        // read ViewModel.mOrderDetail.hasInviterTel()
                        mOrderDetailIntHasInviterTel = mOrderDetail.hasInviterTel();
                        // read ViewModel.mOrderDetail.isCanUpdateAddress()
                        mOrderDetailIntIsCanUpdateAddress = mOrderDetail.isCanUpdateAddress();
                        // read ViewModel.mOrderDetail.reservation_time
                        mOrderDetailIntReservationTime = mOrderDetail.getReservation_time();
                        // read ViewModel.mOrderDetail.getGoodPicUrl()
                        mOrderDetailGetGoodPicUrl = mOrderDetail.getGoodPicUrl();
                        // read ViewModel.mOrderDetail.isShowPriceDesc()
                        mOrderDetailIntIsShowPriceDesc = mOrderDetail.isShowPriceDesc();
                        // read ViewModel.mOrderDetail.formatSalePrice()
                        mOrderDetailFormatSalePrice = mOrderDetail.formatSalePrice();
                    }


                    // good_info is read only from a non-null bean, so a missing bean or a missing
                    // good_info both leave the product name null.
                    if (mOrderDetailIntGoodInfo != null) {
                        // read ViewModel.mOrderDetail.good_info.name
                        mOrderDetailIntGoodInfoName = mOrderDetailIntGoodInfo.getName();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowInvoiceDetail
                        ViewModelIsShowInvoiceDetail = viewModel.isShowInvoiceDetail();
                    }
                    updateRegistration(4, ViewModelIsShowInvoiceDetail);


                    if (ViewModelIsShowInvoiceDetail != null) {
                        // read ViewModel.isShowInvoiceDetail.get()
                        viewModelIsShowInvoiceDetailGet = ViewModelIsShowInvoiceDetail.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowPayPrice
                        ViewModelIsShowPayPrice = viewModel.isShowPayPrice();
                    }
                    updateRegistration(5, ViewModelIsShowPayPrice);


                    if (ViewModelIsShowPayPrice != null) {
                        // read ViewModel.isShowPayPrice.get()
                        viewModelIsShowPayPriceGet = ViewModelIsShowPayPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recipientPhone
                        ViewModelRecipientPhone = viewModel.getRecipientPhone();
                    }
                    updateRegistration(6, ViewModelRecipientPhone);


                    if (ViewModelRecipientPhone != null) {
                        // read ViewModel.recipientPhone.get()
                        viewModelRecipientPhoneGet = ViewModelRecipientPhone.get();
                    }
            }
            // The three click commands are plain getters with no observer registered, so they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.applyInvoiceCommand
                        viewModelApplyInvoiceCommand = viewModel.getApplyInvoiceCommand();
                        // read ViewModel.userInfoClickCommand
                        viewModelUserInfoClickCommand = viewModel.getUserInfoClickCommand();
                        // read ViewModel.goPayClickCommand
                        viewModelGoPayClickCommand = viewModel.getGoPayClickCommand();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recipientName
                        ViewModelRecipientName = viewModel.getRecipientName();
                    }
                    updateRegistration(8, ViewModelRecipientName);


                    if (ViewModelRecipientName != null) {
                        // read ViewModel.recipientName.get()
                        viewModelRecipientNameGet = ViewModelRecipientName.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.payVisibility
                        ViewModelPayVisibility = viewModel.getPayVisibility();
                    }
                    updateRegistration(9, ViewModelPayVisibility);


                    if (ViewModelPayVisibility != null) {
                        // read ViewModel.payVisibility.get()
                        viewModelPayVisibilityGet = ViewModelPayVisibility.get();
                    }
                    // safeUnbox turns a null Integer into 0, which setVisibility treats as
                    // View.VISIBLE, so a null payVisibility shows both buttons.
                    safeUnboxViewModelPayVisibilityGet = ViewDataBinding.safeUnbox(viewModelPayVisibilityGet);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statusRes
                        ViewModelStatusRes = viewModel.getStatusRes();
                    }
                    updateRegistration(10, ViewModelStatusRes);


                    if (ViewModelStatusRes != null) {
                        // read ViewModel.statusRes.get()
                        viewModelStatusResGet = ViewModelStatusRes.get();
                    }
                    // A null statusRes also unboxes to 0, and that 0 is passed to setImageViewRes
                    // as is.
                    safeUnboxViewModelStatusResGet = ViewDataBinding.safeUnbox(viewModelStatusResGet);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowUserInfo
                        ViewModelIsShowUserInfo = viewModel.isShowUserInfo();
                    }
                    updateRegistration(11, ViewModelIsShowUserInfo);


                    if (ViewModelIsShowUserInfo != null) {
                        // read ViewModel.isShowUserInfo.get()
                        viewModelIsShowUserInfoGet = ViewModelIsShowUserInfo.get();
                    }
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.statusVisibility
                        ViewModelStatusVisibility = viewModel.getStatusVisibility();
                    }
                    updateRegistration(12, ViewModelStatusVisibility);


                    if (ViewModelStatusVisibility != null) {
                        // read ViewModel.statusVisibility.get()
                        viewModelStatusVisibilityGet = ViewModelStatusVisibility.get();
                    }
                    // As with payVisibility, a null here becomes 0, View.VISIBLE, for leftPanel
                    // and finalText.
                    safeUnboxViewModelStatusVisibilityGet = ViewDataBinding.safeUnbox(viewModelStatusVisibilityGet);
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowCDKey
                        ViewModelIsShowCDKey = viewModel.isShowCDKey();
                    }
                    // Slot 13 is the last observable slot, matching the 14 slots declared in the
                    // constructor.
                    updateRegistration(13, ViewModelIsShowCDKey);


                    if (ViewModelIsShowCDKey != null) {
                        // read ViewModel.isShowCDKey.get()
                        viewModelIsShowCDKeyGet = ViewModelIsShowCDKey.get();
                    }
            }
        }
        // Write phase: each block below uses the same mask as the read that fed it, and the blocks
        // are independent, so their order does not change the result.
        if ((dirtyFlags & 0xc200L) != 0) {

            this.primaryButton.setVisibility(safeUnboxViewModelPayVisibilityGet);
            this.secondaryButton.setVisibility(safeUnboxViewModelPayVisibilityGet);
        }
        // The commands go to secondaryButton (go-pay), rightPanel (user info) and orderNoLabel
        // (apply invoice); orderNoLabel's text and visibility come from other bits.
        if ((dirtyFlags & 0xc000L) != 0) {

            ClickCommandBindings.onClickCommand(this.secondaryButton, viewModelGoPayClickCommand, false);
            ClickCommandBindings.onClickCommand(this.rightPanel, viewModelUserInfoClickCommand, false);
            ClickCommandBindings.onClickCommand(this.orderNoLabel, viewModelApplyInvoiceCommand, false);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Besides the picture, spec info and status name, this block sets nameText to the
            // product name, orderTimeText to the order number, couponLabel to the leave message,
            // couponValueText to the create time and totalValueText to the pay price; follow these
            // calls, not the field names, when moving content in the layout.
            ImageBindingAdapter.setImageUri(this.iconImage, mOrderDetailGetGoodPicUrl, 0);
            TextViewBindingAdapter.setText(this.discountText, mOrderDetailGetSpecInfo);
            // spacerMiddle and logisticsList both follow isShowPriceDesc.
            ClickCommandBindings.isVisible(this.spacerMiddle, mOrderDetailIntIsShowPriceDesc);
            ClickCommandBindings.isVisible(this.mboundView10, mOrderDetailIntIsCanUpdateAddress);
            TextViewBindingAdapter.setText(this.mboundView3, mOrderDetailIntStatusName);
            // rightPanel's clickability follows isCanUpdateAddress here, while its visibility
            // (0xc800) and click command (0xc000) come from other bits, so a change to one input
            // leaves the others as last set.
            this.rightPanel.setClickable(mOrderDetailIntIsCanUpdateAddress);
            ClickCommandBindings.isVisible(this.logisticsList, mOrderDetailIntIsShowPriceDesc);
            TextViewBindingAdapter.setText(this.nameText, mOrderDetailIntGoodInfoName);
            // phoneText and addressLabel both depend on isReservation, and phoneText carries the
            // reservation time.
            ClickCommandBindings.isVisible(this.phoneText, mOrderDetailIntIsReservation);
            TextViewBindingAdapter.setText(this.phoneText, mOrderDetailIntReservationTime);
            ClickCommandBindings.isVisible(this.addressLabel, mOrderDetailIntIsReservation);
            // remarkLabel and remarkText depend together on hasInviterTel, and remarkText shows
            // the inviter phone.
            ClickCommandBindings.isVisible(this.remarkLabel, mOrderDetailIntHasInviterTel);
            ClickCommandBindings.isVisible(this.remarkText, mOrderDetailIntHasInviterTel);
            TextViewBindingAdapter.setText(this.remarkText, mOrderDetailIntInviterTel);
            TextViewBindingAdapter.setText(this.orderTimeText, mOrderDetailIntOrderNumber);
            // payText and shippingLabel depend on isShowPayTime, and payText shows the order pay
            // time.
            ClickCommandBindings.isVisible(this.payText, mOrderDetailIntIsShowPayTime);
            TextViewBindingAdapter.setText(this.payText, mOrderDetailIntOrderPayTime);
            ClickCommandBindings.isVisible(this.shippingLabel, mOrderDetailIntIsShowPayTime);
            // taxLabel and discountLabel depend on isShowPayType, and taxLabel shows the pay type.
            ClickCommandBindings.isVisible(this.taxLabel, mOrderDetailIntIsShowPayType);
            TextViewBindingAdapter.setText(this.taxLabel, mOrderDetailIntPayType);
            ClickCommandBindings.isVisible(this.discountLabel, mOrderDetailIntIsShowPayType);
            TextViewBindingAdapter.setText(this.discountValueText, mOrderDetailFormatSalePrice);
            TextViewBindingAdapter.setText(this.couponLabel, mOrderDetailIntLeaveMessage);
            TextViewBindingAdapter.setText(this.couponValueText, mOrderDetailIntCreateTime);
            TextViewBindingAdapter.setText(this.totalValueText, mOrderDetailIntPayPrice);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The unboxed statusRes value is handed to setImageViewRes for arrowImage.
            TangoButtonBindingAdapter.setImageViewRes(this.arrowImage, safeUnboxViewModelStatusResGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // isShowCDKey is passed as a Boolean that is still null when the view model or its
            // field is null.
            ClickCommandBindings.isVisible(this.spacerBottom, viewModelIsShowCDKeyGet);
            ClickCommandBindings.isVisible(this.mboundView17, viewModelIsShowCDKeyGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelRecipientAddressGet);
        }
        // leftPanel and finalText receive the same int visibility.
        if ((dirtyFlags & 0xd000L) != 0) {

            this.leftPanel.setVisibility(safeUnboxViewModelStatusVisibilityGet);
            this.finalText.setVisibility(safeUnboxViewModelStatusVisibilityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            ClickCommandBindings.isVisible(this.rightPanel, viewModelIsShowUserInfoGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.phoneLabel, viewModelRecipientNameGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // orderNoLabel and orderTimeLabel share visibility from isShowApplyInvoice.
            ClickCommandBindings.isVisible(this.orderNoLabel, viewModelIsShowApplyInvoiceGet);
            ClickCommandBindings.isVisible(this.orderTimeLabel, viewModelIsShowApplyInvoiceGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            TextViewBindingAdapter.setText(this.orderNoLabel, viewModelIsShowInvoiceDetailGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // totalValueText takes its text from the order bean under bit 0x8 but its visibility
            // from isShowPayPrice under bit 0x20.
            ClickCommandBindings.isVisible(this.totalValueText, viewModelIsShowPayPriceGet);
            ClickCommandBindings.isVisible(this.refundLabel, viewModelIsShowPayPriceGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            TextViewBindingAdapter.setText(this.refundText, viewModelRecipientPhoneGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // finalText takes its text from tipsContent here and its visibility from
            // statusVisibility under bit 0x1000.
            TextViewBindingAdapter.setText(this.finalText, viewModelTipsContentGet);
        }
        // Runs the toolbar's pending bindings at the end of every pass, including passes in which
        // no view here changed.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tipsContent
        flag 1 (0x2L): viewModel.recipientAddress
        flag 2 (0x4L): viewModel.isShowApplyInvoice
        flag 3 (0x8L): viewModel.mOrderDetail
        flag 4 (0x10L): viewModel.isShowInvoiceDetail
        flag 5 (0x20L): viewModel.isShowPayPrice
        flag 6 (0x40L): viewModel.recipientPhone
        flag 7 (0x80L): TopBar
        flag 8 (0x100L): viewModel.recipientName
        flag 9 (0x200L): viewModel.payVisibility
        flag 10 (0x400L): viewModel.statusRes
        flag 11 (0x800L): viewModel.isShowUserInfo
        flag 12 (0x1000L): viewModel.statusVisibility
        flag 13 (0x2000L): viewModel.isShowCDKey
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
