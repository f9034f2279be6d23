/*
 * Keeps the place-order views in step with a PlaceOrderViewModel, copying its texts and visibility
 * flags into views and wiring its commands to clicks and input listeners. The static tables map
 * each view of the layout to a slot in the array that the constructor unpacks into fields. A new
 * view model, or a change in one of five observable fields, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock, reads only
 * the values whose bits are set and pushes them to the matching views, then lets the included
 * toolbar bind. Each group's mask is its own bit plus 0x40 and 0x80, so a new model or a full
 * invalidate refreshes everything.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding  {

	//region binding部分
	    @Nullable
	    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	    @Nullable
	    public static final android.util.SparseIntArray sViewsWithIds;
	    static {
	        // 37 is the size of the slot array that mapBindings fills. The include entry says the
	        // toolbar layout sits inside the view in slot 0 and is stored in slot 11 as a nested
	        // binding.
	        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
	        sIncludes.setIncludes(0, 
	            new String[] {"view_base_toolbar"},
	            new int[] {11},
	            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
	        // Views that have an id but no bound value are looked up by id into slots 12 to 36.
	        // Slots 0 to 10 are the views whose lookup tags the constructor clears afterwards.
	        sViewsWithIds = new android.util.SparseIntArray();
	        sViewsWithIds.put(R.id.mIvArrow, 12);
	        sViewsWithIds.put(R.id.mVProductInfo, 13);
	        sViewsWithIds.put(R.id.iv_goods_pic, 14);
	        sViewsWithIds.put(2131363551, 15);
	        sViewsWithIds.put(R.id.mTvSpec, 16);
	        sViewsWithIds.put(R.id.tv_order_price, 17);
	        sViewsWithIds.put(2131362712, 18);
	        sViewsWithIds.put(R.id.mPrimeList, 19);
	        sViewsWithIds.put(R.id.mVBuyerInfo, 20);
	        sViewsWithIds.put(R.id.infoV_Invite_pwd, 21);
	        sViewsWithIds.put(R.id.infoV_Invite_person, 22);
	        sViewsWithIds.put(R.id.rl_engrave, 23);
	        sViewsWithIds.put(R.id.tv_engrave, 24);
	        sViewsWithIds.put(R.id.tv_engrave_content, 25);
	        sViewsWithIds.put(R.id.tv_add, 26);
	        sViewsWithIds.put(R.id.mPriceDetailDivider, 27);
	        sViewsWithIds.put(R.id.mTvPriceDetailTitle, 28);
	        sViewsWithIds.put(R.id.mTVProductTitle, 29);
	        sViewsWithIds.put(R.id.mRVProduct, 30);
	        sViewsWithIds.put(R.id.mTVMemberTitle, 31);
	        sViewsWithIds.put(R.id.mTVMemberContent, 32);
	        sViewsWithIds.put(R.id.place_order_bottom, 33);
	        sViewsWithIds.put(R.id.placeOrderTextSalePrice, 34);
	        sViewsWithIds.put(R.id.placeOrderTextVisaPrice, 35);
	        sViewsWithIds.put(R.id.tv_tips, 36);
	    }
	    // views
	    @NonNull
	    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	   /**
	    * The included toolbar gets the same lifecycle owner, so anything it observes follows this
	    * screen's lifecycle as well.
	    */
	   @Override
	    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
	        super.setLifecycleOwner(lifecycleOwner);
	        toolbarBinding.setLifecycleOwner(lifecycleOwner);
	    }
		//构造函数
	    public FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
	        // mapBindings walks the inflated tree once and returns the 37-slot array that the
	        // private constructor unpacks.
	        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
	    }

	    private FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
	        // 6 is the number of observable sources handled by onFieldChange, slots 0 to 5. Each
	        // slot is cast to the type its field expects, so changing a view's class in the layout
	        // needs the matching cast here.
	        super(bindingComponent, root, 6
	            , (com.caldavan.tango.widget.TangoButton) bindings[10]
	            , (com.caldavan.tango.widget.TangoInfoView) bindings[22]
	            , (com.caldavan.tango.widget.TangoInfoView) bindings[8]
	            , (com.caldavan.tango.widget.TangoInfoView) bindings[21]
	            , (com.caldavan.tango.widget.TangoInfoView) bindings[6]
	            , (com.caldavan.tango.widget.TangoInfoView) bindings[7]
	            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
	            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
	            , (android.widget.ImageView) bindings[12]
	            , (android.view.View) bindings[27]
	            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
	            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
	            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
	            , (android.widget.TextView) bindings[32]
	            , (android.widget.TextView) bindings[31]
	            , (android.widget.TextView) bindings[29]
	            , (android.widget.TextView) bindings[5]
	            , (android.widget.TextView) bindings[3]
	            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[4]
	            , (android.widget.TextView) bindings[2]
	            , (android.widget.TextView) bindings[28]
	            , (android.widget.TextView) bindings[16]
	            , (android.view.View) bindings[20]
	            , (android.view.View) bindings[13]
	            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
	            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[34]
	            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[35]
	            , (android.widget.RelativeLayout) bindings[23]
	            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[11]
	            , (android.widget.TextView) bindings[26]
	            , (android.widget.TextView) bindings[24]
	            , (android.widget.TextView) bindings[25]
	            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[15]
	            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[17]
	            , (android.widget.TextView) bindings[36]
	            , (android.widget.TextView) bindings[9]
	            );
	        // Clearing the tags that marked these views for lookup means later getTag() calls on
	        // them return null rather than the marker; the slot references already taken are
	        // unaffected.
	        this.placeOrderButton.setTag(null);
	        this.invitePhoneView.setTag(null);
	        this.inviteRewardView.setTag(null);
	        this.remarkView.setTag(null);
	        this.addressLayout.setTag(null);
	        this.addressDetailView.setTag(null);
	        this.nameView.setTag(null);
	        this.phoneView.setTag(null);
	        this.nameHintView.setTag(null);
	        // Slot 0 is the layout root, which the abstract class has no field for.
	        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
	        this.rootLayout.setTag(null);
	        // Registers the toolbar binding as a child of this one.
	        setContainedBinding(this.toolbarBinding);
	        this.orderPriceView.setTag(null);
	        // Tags the root view so the binding can later be found from it.
	        setRootTag(root);
	        // Starts with every group dirty, so the first executeBindings fills all views. If no
	        // view model has been set by then, the views receive null text and the commands are
	        // null.
	        invalidateAll();
	    }

	    @Override
	    public void invalidateAll() {
	        // Replacing the flags with 0x80 is enough, because every group mask in executeBindings
	        // includes that bit. The lock keeps this write from racing a field change on another
	        // thread.
	        synchronized(this) {
	                mDirtyFlags = 0x80L;
	        }
	        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
	        toolbarBinding.invalidateAll();
	        // Defers the work to a later executeBindings pass instead of binding here.
	        requestRebind();
	    }

	    @Override
	    public boolean hasPendingBindings() {
	        // Bits pending in this binding are checked first under the lock; bits pending in the
	        // toolbar count too.
	        synchronized(this) {
	            if (mDirtyFlags != 0) {
	                return true;
	            }
	        }
	        if (toolbarBinding.hasPendingBindings()) {
	            return true;
	        }
	        return false;
	    }

	    @Override
	    public boolean setVariable(int variableId, @Nullable Object variable)  {
	        // Returns false for any id other than the viewModel variable, so a caller that sets
	        // variables generically can tell that this layout does not declare that variable.
	        boolean variableSet = true;
	        // 2 is the id of the viewModel variable
	        if (2 == variableId) {
	            setViewModel((com.caldavan.tango.ui.mall.PlaceOrderViewModel) variable);
	        }
	        else {
	            variableSet = false;
	        }
	            return variableSet;
	    }

	    @Override
	    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.PlaceOrderViewModel ViewModel) {
	        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
	        this.mViewModel = ViewModel;
	        synchronized(this) {
	            // 0x40 is in every group mask, so a new model rereads every value and command, not
	            // just the ones that differ.
	            mDirtyFlags |= 0x40L;
	        }
	        // Notifies observers of this binding that property 2 changed, then schedules the
	        // rebind.
	        notifyPropertyChanged(2);
	        super.requestRebind();
	    }

	    @Override
	    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        // localFieldId is the slot a source was given. Slots 0 to 4 are registered by
	        // updateRegistration in executeBindings: 0 phone, 1 goods, 2 name, 3 invite reward and
	        // 4 address. A true return means a bit was set and a rebind is wanted.
	        switch (localFieldId) {
	            case 0 :
	                return onChangeViewModelMPhoneFromat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
	            case 1 :
	                return onChangeViewModelGoodsInfo((androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.GoodsInfoBean>) object, fieldId);
	            case 2 :
	                return onChangeViewModelMNameObserve((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
	            case 3 :
	                return onChangeViewModelMInviteReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
	            case 4 :
	                return onChangeViewModelMAddressDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
	            case 5 :
	                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
	        }
	        // An unknown slot reports no change, so nothing is rebound.
	        return false;
	    }
	//endregion

	//region 变量
	    //某个状态改变时，这些标志将更新。
	    // bits 0x1-0x20: observed fields 0-5, 0x40: viewModel, 0x80: invalidate all
	    public long mDirtyFlags = -1L;
	//endregion

	//region 状态改变事件
	    private boolean onChangeViewModelMPhoneFromat(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneFromat, int fieldId) {
	        // Only fieldId 0, the id an ObservableField reports when its value is replaced, sets
	        // the phone bit 0x1. Any other property id returns false and leaves the flags alone.
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x1L;
	            }
	            return true;
	        }
	        return false;
	    }
	    private boolean onChangeViewModelGoodsInfo(androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.GoodsInfoBean> ViewModelGoodsInfo, int fieldId) {
	        // Follows the same rule as the phone handler, with bit 0x2 for the goods info; the
	        // handlers below use 0x4, 0x8, 0x10 and 0x20.
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x2L;
	            }
	            return true;
	        }
	        return false;
	    }
	    private boolean onChangeViewModelMNameObserve(androidx.databinding.ObservableField<java.lang.String> ViewModelMNameObserve, int fieldId) {
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x4L;
	            }
	            return true;
	        }
	        return false;
	    }
	    private boolean onChangeViewModelMInviteReward(androidx.databinding.ObservableField<java.lang.String> ViewModelMInviteReward, int fieldId) {
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x8L;
	            }
	            return true;
	        }
	        return false;
	    }
	    private boolean onChangeViewModelMAddressDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelMAddressDetail, int fieldId) {
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x10L;
	            }
	            return true;
	        }
	        return false;
	    }
	    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
	        // 0x20 is left out of the 0xdf mask in executeBindings. A toolbar-only change
	        // therefore skips every view model read and only reaches executeBindingsOn at the end.
	        if (fieldId == 0) {
	            synchronized(this) {
	                    mDirtyFlags |= 0x20L;
	            }
	            return true;
	        }
	        return false;
	    }
	//endregion

	//region 数值改变之后的操作
	    @Override
	    public void executeBindings() {
	        // Copies the flags and then clears them under the lock. A change that arrives while
	        // the views are being set adds new bits for the next pass instead of being wiped out.
	        long dirtyFlags = 0;
	        synchronized(this) {
	            dirtyFlags = mDirtyFlags;
	            mDirtyFlags = 0;
	        }
	        // Every local starts as null or false, and that is what reaches the views when the
	        // view model, one of its fields or a field's value is null.
	        java.lang.String viewModelGoodsInfoSale_price = null;
	        com.caldavan.tango.ui.mall.PlaceOrderViewModel viewModel = mViewModel;
	        java.lang.String ViewModelMNameObserveGetValue = null;
	        BindingCommand<Object> androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelPlaceOrderClickCommand = null;
	        java.lang.String ViewModelMPhoneFromatGetValue = null;
	        com.caldavan.tango.entity.mall.GoodsInfoBean viewModelGoodsInfoGetValue = null;
	        java.lang.String ViewModelMInviteRewardGetValue = null;
	        BindingCommand<Object> androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelAddressEditCommand = null;
	        boolean ViewModelMInviteRewardEmptyString = false;
	        boolean ViewModelMNameObserveGetValueEmptyString = false;
	        boolean ViewModelMNameObserveGetValueIsEmpty = false;
	        java.lang.String ViewModelMAddressDetailGetValue = null;
	        androidx.databinding.ObservableField<java.lang.String> viewModelMNameObserve = null;
	        androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.GoodsInfoBean> viewModelGoodsInfo = null;
	        BindingCommand<String> comTangoLibMvvmBindingCommandBindingStringStringBindingConsumerViewModelBindingRemarkCommand = null;
	        androidx.databinding.ObservableField<java.lang.String> viewModelMInviteReward = null;
	        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneFromat = null;
	        androidx.databinding.ObservableField<java.lang.String> viewModelMAddressDetail = null;
	        BindingCommand<String> androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelBindinginviteMailCommand = null;
	        java.lang.String ViewModelGoodsInfoSale_priceJavaLangObjectNullViewModelGoodsInfoGetValueSale_price = null;

	        // 0xdf covers bits 0x1 to 0x10, 0x40 and 0x80, which is every source but the toolbar.
	        // For example, a name change alone gives 0x4. Then 0x4 & 0xdf is nonzero, 0x4 & 0xc0
	        // is zero so the commands are not reread, and only the 0xc4 group runs.
	        if ((dirtyFlags & 0xdfL) != 0) {

	            // No observable is registered for the commands, so they are reread only for a new
	            // model or a full invalidate.
	            if ((dirtyFlags & 0xc0L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.bindingRemarkCommand
	                    comTangoLibMvvmBindingCommandBindingStringStringBindingConsumerViewModelBindingRemarkCommand = viewModel.getBindingRemarkCommand();
	                    // read viewModel.addressEditCommand
	                    androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelAddressEditCommand = viewModel.getAddressEditCommand();
	                    // read viewModel.bindinginvitePhoneCommand
	                    androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelBindinginviteMailCommand = viewModel.getBindinginvitePhoneCommand();
	                    // read viewModel.placeOrderClickCommand
	                    androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelPlaceOrderClickCommand = viewModel.getPlaceOrderClickCommand();
	                }
	            }

	            if ((dirtyFlags & 0xc1L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.mPhoneFromat
	                    viewModelMPhoneFromat = viewModel.getMPhoneFromat();
	                }
	                // Called even when the field is null, so the listener in slot 0 moves from the
	                // old model's field to the new one, or is dropped.
	                updateRegistration(0, viewModelMPhoneFromat);
	                if (viewModelMPhoneFromat != null) {
	                    // read viewModel.mPhoneFromat.get()
	                    ViewModelMPhoneFromatGetValue = viewModelMPhoneFromat.get();
	                }
	            }
	            // Goods info passes three null checks: the field, its value and sale_price. A miss
	            // at any of them leaves the price string null, and orderPriceView then gets null
	            // text.
	            if ((dirtyFlags & 0xc2L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.goodsInfo
	                    viewModelGoodsInfo = viewModel.getGoodsInfo();
	                }
	                updateRegistration(1, viewModelGoodsInfo);
	                if (viewModelGoodsInfo != null) {
	                    // read viewModel.goodsInfo.get()
	                    viewModelGoodsInfoGetValue = viewModelGoodsInfo.get();
	                }
	                if (viewModelGoodsInfoGetValue != null) {
	                    // read viewModel.goodsInfo.get().sale_price
	                    viewModelGoodsInfoSale_price = viewModelGoodsInfoGetValue.getSale_price();
	                }
	                if(viewModelGoodsInfoSale_price != null) {
	                    ViewModelGoodsInfoSale_priceJavaLangObjectNullViewModelGoodsInfoGetValueSale_price = viewModelGoodsInfoSale_price;
	                }
	            }
	            // TextUtils.isEmpty treats null and "" alike, so both a missing name and an empty
	            // name give IsEmpty true and EmptyString false.
	            if ((dirtyFlags & 0xc4L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.mNameObserve
	                    viewModelMNameObserve = viewModel.getMNameObserve();
	                }
	                updateRegistration(2, viewModelMNameObserve);
	                if (viewModelMNameObserve != null) {
	                    // read viewModel.mNameObserve.get()
	                    ViewModelMNameObserveGetValue = viewModelMNameObserve.get();
	                }
	                // read android.text.TextUtils.isEmpty(viewModel.mNameObserve.get())
	                ViewModelMNameObserveGetValueIsEmpty = android.text.TextUtils.isEmpty(ViewModelMNameObserveGetValue);
	                // read !android.text.TextUtils.isEmpty(viewModel.mNameObserve.get())
	                ViewModelMNameObserveGetValueEmptyString = !ViewModelMNameObserveGetValueIsEmpty;
	            }
	            // The reward flag is true only when the reward text is neither null nor empty.
	            if ((dirtyFlags & 0xc8L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.mInviteReward
	                    viewModelMInviteReward = viewModel.getMInviteReward();
	                }
	                updateRegistration(3, viewModelMInviteReward);
	                if (viewModelMInviteReward != null) {
	                    // read viewModel.mInviteReward.get()
	                    ViewModelMInviteRewardGetValue = viewModelMInviteReward.get();
	                }
	                // read !android.text.TextUtils.isEmpty(viewModel.mInviteReward.get())
	                ViewModelMInviteRewardEmptyString = !android.text.TextUtils.isEmpty(ViewModelMInviteRewardGetValue);
	            }
	            if ((dirtyFlags & 0xd0L) != 0) {
	                if (viewModel != null) {
	                    // read viewModel.mAddressDetail
	                    viewModelMAddressDetail = viewModel.getMAddressDetail();
	                }
	                // Slot 4 listens for address changes; the text is applied later, in the 0xd0
	                // block.
	                updateRegistration(4, viewModelMAddressDetail);
	                if (viewModelMAddressDetail != null) {
	                    // read viewModel.mAddressDetail.get()
	                    ViewModelMAddressDetailGetValue = viewModelMAddressDetail.get();
	                }
	            }
	        }

	        // With a null model every command is null and is passed on as null to the click and
	        // input adapters.
	        if ((dirtyFlags & 0xc0L) != 0) {
	            ClickCommandBindings.onClickCommand(this.placeOrderButton, androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelPlaceOrderClickCommand, false);
	            TangoButtonBindingAdapter.setInputListener(this.invitePhoneView, androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelBindinginviteMailCommand);
	            TangoButtonBindingAdapter.setInputListener(this.remarkView, comTangoLibMvvmBindingCommandBindingStringStringBindingConsumerViewModelBindingRemarkCommand);
	            ClickCommandBindings.onClickCommand(this.addressLayout, androidxDatabindingViewAdapterViewOnClickCommandComCaldavanTangoUiMallPlaceOrderViewModelAddressEditCommand, false);
	        }
	        if ((dirtyFlags & 0xc8L) != 0) {
	            // The visibility and the content text of the reward view both come from the same
	            // reward value read above.
	            ClickCommandBindings.isVisible(this.inviteRewardView, ViewModelMInviteRewardEmptyString);
	            this.inviteRewardView.setContentText(ViewModelMInviteRewardGetValue);
	        }
	        if ((dirtyFlags & 0xd0L) != 0) {
	            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailView, ViewModelMAddressDetailGetValue);
	        }
	        // One name value drives four visibilities. The hint shows when the name is empty,
	        // while the address detail, name and phone show only when it is not. For a name of ""
	        // the hint is visible and the other three are hidden.
	        if ((dirtyFlags & 0xc4L) != 0) {
	            ClickCommandBindings.isVisible(this.addressDetailView, ViewModelMNameObserveGetValueEmptyString);
	            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ViewModelMNameObserveGetValue);
	            ClickCommandBindings.isVisible(this.nameView, ViewModelMNameObserveGetValueEmptyString);
	            ClickCommandBindings.isVisible(this.phoneView, ViewModelMNameObserveGetValueEmptyString);
	            ClickCommandBindings.isVisible(this.nameHintView, ViewModelMNameObserveGetValueIsEmpty);
	        }
	        // The phone text and the phone's visibility come from different fields, so a phone
	        // change alone updates the text and leaves visibility to the name group.
	        if ((dirtyFlags & 0xc1L) != 0) {
	            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, ViewModelMPhoneFromatGetValue);
	        }
	        if ((dirtyFlags & 0xc2L) != 0) {
	            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceView, ViewModelGoodsInfoSale_priceJavaLangObjectNullViewModelGoodsInfoGetValueSale_price);
	        }
	        // Runs last on every pass, letting the included toolbar apply its own pending bits
	        // after this layout's views.
	        executeBindingsOn(toolbarBinding);
	    }
	//endregion

}
