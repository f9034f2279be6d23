/*
 * Binds MineSubscribeViewModel state to the subscribe screen's views, and passes lifecycle and
 * rebinding on to the included toolbar binding. A change to an observable field reaches
 * onFieldChange, whose per-field handlers each set one bit in mDirtyFlags. setViewModel and
 * invalidateAll set higher bits that cover every view. executeBindings takes and clears those bits
 * under the lock and re-reads only the fields whose bits are set, re-registering listeners on
 * them. It then pushes the values to the text, visibility, image and click adapters and rebinds
 * the toolbar. The constructor calls invalidateAll so that the first pass binds every view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldavan.tango.R;

import unnamed.ClickCommandBindings;
import unnamed.BindingCommand;
import unnamed.ImageBindingAdapter;

public class FragmentMineSubscribeBindingImpl extends FragmentMineSubscribeBinding {

    /**
     * Include table for 21 binding slots: the root view in slot 0 includes the view_base_toolbar
     * layout, and that layout's binding lands in slot 13.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots, 14 to 20. Slots 1 to 12 have no id entry here, so mapBindings
     * finds those views by their binding tags, which is why the constructor clears those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {13},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 14);
        sViewsWithIds.put(R.id.iv_subscribe_line, 15);
        sViewsWithIds.put(R.id.rv_link_account, 16);
        sViewsWithIds.put(R.id.mTvSubscribeBtn, 17);
        sViewsWithIds.put(R.id.mLLSubscribeAgree, 18);
        sViewsWithIds.put(R.id.tv_subscribe_agree, 19);
        sViewsWithIds.put(R.id.ll_service_numbers, 20);
    }
    /**
     * Pending-change bits: 0x1 to 0x200 follow observable slots 0 to 9 in onFieldChange order,
     * 0x400 marks a new view model and 0x800 a full invalidation. The start value of -1 sets every
     * bit, but invalidateAll replaces it with 0x800 when the constructor calls it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvCustomerTelTitle;
    @NonNull
    public final android.widget.TextView tvCustomerTel;
    @NonNull
    public final android.widget.TextView tvSubscribeBtn;

    /**
     * mapBindings walks the inflated root and, guided by sIncludes and sViewsWithIds, fills a
     * 21-entry array by slot index. The private constructor then casts each slot to its view type.
     */
    public FragmentMineSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed up is the number of observable slots, matching cases 0 to 9 in onFieldChange.
     */
    private FragmentMineSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags that mapBindings used to locate these untagged-by-id views,
        // leaving each tag free.
        this.imageView.setTag(null);
        this.roundedImageView.setTag(null);
        this.secondaryImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCustomerTelTitle = (android.widget.TextView) bindings[10];
        this.tvCustomerTelTitle.setTag(null);
        this.tvCustomerTel = (android.widget.TextView) bindings[11];
        this.tvCustomerTel.setTag(null);
        this.tvSubscribeBtn = (android.widget.TextView) bindings[6];
        this.tvSubscribeBtn.setTag(null);
        // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; the toolbar is invalidated in the same call, so both
        // bind together.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, but every mask tested in executeBindings includes it (0xc01, 0xd00,
     * 0xe00 and the rest), so the next pass re-reads and reapplies every value. The toolbar keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the change handlers use, then defers to the toolbar,
     * which keeps its own pending state.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 2 is accepted; it is cast to the view model type, and a value of the wrong
     * type throws ClassCastException. Any other id leaves the binding untouched and returns false,
     * so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.user.MineSubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is in every view-model mask, so a new or null model refreshes all bound views on
     * the next pass. notifyPropertyChanged uses the same id 2 that setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.user.MineSubscribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The included toolbar holds its own lifecycle registration, so the owner is passed on to it
     * as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. A true return tells the base
     * class that bits were marked and a rebind is needed; an unknown slot returns false and is
     * ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscribeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLinkTips((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerTel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimeType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrimeEtTimeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLink((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPrimeEtTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserInfoObservable((androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserInfoBean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowTips((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField reports when its whole value is replaced through set;
     * any other property id returns false. The handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeViewModelSubscribeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscribeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLinkTips(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLinkTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerTel(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerTel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimeType(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimeEtTimeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPrimeEtTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLink(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of mask 0xfbf in executeBindings, so a toolbar change on its own
     * re-reads none of the view model's values.
     */
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimeEtTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimeEtTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoObservable(androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserInfoBean> ViewModelUserInfoObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTips(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads into locals the observable values whose bits are set,
     * then applies those locals to views in the batch below. Locals start at null, false or 0, and
     * views receive those defaults when the view model or a field is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock. A field that changes while this pass
        // runs therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.user.MineSubscribeViewModel viewModel = mViewModel;
        java.lang.String viewModelSubscribeNumGet = null;
        java.lang.Boolean viewModelIsShowLinkTipsGet = null;
        java.lang.String viewModelCustomerTelGet = null;
        boolean viewModelCustomerTelNotEmpty = false;
        BindingCommand<java.lang.Object> viewModelAddClickCommand = null;
        BindingCommand<java.lang.Object> viewModelSubscribeClickCommand = null;
        java.lang.String viewModelPrimeTypeGet = null;
        int viewModelPrimeEtTimeColorValue = 0;
        java.lang.Boolean viewModelIsShowLinkGet = null;
        java.lang.String viewModelPrimeEtTimeGet = null;
        java.lang.String viewModelUserInfoObservableGetSubscribeBtnText = null;
        java.lang.String viewModelUserInfoObservableGetAvatar = null;
        java.lang.String viewModelUserInfoObservableGetNickname = null;
        java.lang.Boolean viewModelIsShowTipsGet = null;

        // 0xfbf is every bit except 0x40, the toolbar bit, so a pass triggered only by the toolbar
        // skips all reads.
        if ((dirtyFlags & 0xfbfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubscribeNum = null;
                if (viewModel != null) {
                    // read ViewModel.subscribeNum
                    viewModelSubscribeNum = viewModel.getSubscribeNum();
                }
                // updateRegistration moves the slot-0 listener to the current field, or drops it
                // when the view model or the field is null. Later set calls on that field then
                // arrive as onFieldChange slot 0.
                updateRegistration(0, viewModelSubscribeNum);

                if (viewModelSubscribeNum != null) {
                    // read ViewModel.subscribeNum.get()
                    viewModelSubscribeNumGet = viewModelSubscribeNum.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLinkTips = null;
                if (viewModel != null) {
                    // read ViewModel.isShowLinkTips
                    viewModelIsShowLinkTips = viewModel.isShowLinkTips();
                }
                updateRegistration(1, viewModelIsShowLinkTips);

                if (viewModelIsShowLinkTips != null) {
                    // read ViewModel.isShowLinkTips.get()
                    viewModelIsShowLinkTipsGet = viewModelIsShowLinkTips.get();
                }
            }
            // Worked case: customerTel.set("") sets bit 0x4; 0x4 & 0xc04 is nonzero, so this block
            // reads the field again, and TextUtils.isEmpty makes viewModelCustomerTelNotEmpty
            // false. A null field or null text gives false in the same way.
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCustomerTel = null;
                if (viewModel != null) {
                    // read ViewModel.customerTel
                    viewModelCustomerTel = viewModel.getCustomerTel();
                }
                updateRegistration(2, viewModelCustomerTel);

                if (viewModelCustomerTel != null) {
                    // read ViewModel.customerTel.get()
                    viewModelCustomerTelGet = viewModelCustomerTel.get();
                }

                // read !(ViewModel.customerTel.get()).empty
                viewModelCustomerTelNotEmpty = !android.text.TextUtils.isEmpty(viewModelCustomerTelGet);
            }
            // The click commands come from plain getters with no observable slot, so they are
            // re-read only when the view model is replaced or everything is invalidated (bits
            // 0xc00).
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read ViewModel.addClickCommand and ViewModel.subscribeClickCommand
                viewModelAddClickCommand = viewModel.getAddClickCommand();
                viewModelSubscribeClickCommand = viewModel.getSubscribeClickCommand();
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrimeType = null;
                if (viewModel != null) {
                    // read ViewModel.primeType
                    viewModelPrimeType = viewModel.getPrimeType();
                }
                updateRegistration(3, viewModelPrimeType);

                if (viewModelPrimeType != null) {
                    // read ViewModel.primeType.get()
                    viewModelPrimeTypeGet = viewModelPrimeType.get();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing color passes 0 to setTextColor
            // instead of throwing during unboxing.
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPrimeEtTimeColor = null;
                java.lang.Integer viewModelPrimeEtTimeColorGet = null;
                if (viewModel != null) {
                    // read ViewModel.primeEtTimeColor
                    viewModelPrimeEtTimeColor = viewModel.getPrimeEtTimeColor();
                }
                updateRegistration(4, viewModelPrimeEtTimeColor);

                if (viewModelPrimeEtTimeColor != null) {
                    // read ViewModel.primeEtTimeColor.get()
                    viewModelPrimeEtTimeColorGet = viewModelPrimeEtTimeColor.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.primeEtTimeColor.get())
                viewModelPrimeEtTimeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimeEtTimeColorGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLink = null;
                if (viewModel != null) {
                    // read ViewModel.isShowLink
                    viewModelIsShowLink = viewModel.isShowLink();
                }
                updateRegistration(5, viewModelIsShowLink);

                if (viewModelIsShowLink != null) {
                    // read ViewModel.isShowLink.get()
                    viewModelIsShowLinkGet = viewModelIsShowLink.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPrimeEtTime = null;
                if (viewModel != null) {
                    // read ViewModel.primeEtTime
                    viewModelPrimeEtTime = viewModel.getPrimeEtTime();
                }
                updateRegistration(7, viewModelPrimeEtTime);

                if (viewModelPrimeEtTime != null) {
                    // read ViewModel.primeEtTime.get()
                    viewModelPrimeEtTimeGet = viewModelPrimeEtTime.get();
                }
            }
            // 0xd00 covers the user-info bit 0x100. When the bean is null, avatar, button text and
            // nickname all stay null and are pushed to the views as null below.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserInfoBean> viewModelUserInfoObservable = null;
                com.caldavan.tango.entity.user.UserInfoBean viewModelUserInfoObservableGet = null;
                if (viewModel != null) {
                    // read ViewModel.userInfoObservable
                    viewModelUserInfoObservable = viewModel.getUserInfoObservable();
                }
                updateRegistration(8, viewModelUserInfoObservable);

                if (viewModelUserInfoObservable != null) {
                    // read ViewModel.userInfoObservable.get()
                    viewModelUserInfoObservableGet = viewModelUserInfoObservable.get();
                }
                if (viewModelUserInfoObservableGet != null) {
                    viewModelUserInfoObservableGetSubscribeBtnText = viewModelUserInfoObservableGet.getSubscribeBtnText();
                    viewModelUserInfoObservableGetAvatar = viewModelUserInfoObservableGet.getAvatar();
                    viewModelUserInfoObservableGetNickname = viewModelUserInfoObservableGet.getNickname();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTips = null;
                if (viewModel != null) {
                    // read ViewModel.isShowTips
                    viewModelIsShowTips = viewModel.isShowTips();
                }
                updateRegistration(9, viewModelIsShowTips);

                if (viewModelIsShowTips != null) {
                    // read ViewModel.isShowTips.get()
                    viewModelIsShowTipsGet = viewModelIsShowTips.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // The apply phase tests the same masks as the read phase, so each view receives only
            // values that were re-read in this pass.
            ClickCommandBindings.onClickCommand(this.imageView, viewModelAddClickCommand, false);
            ClickCommandBindings.onClickCommand(this.tvSubscribeBtn, viewModelSubscribeClickCommand, false);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            ImageBindingAdapter.setImageUri(this.roundedImageView, viewModelUserInfoObservableGetAvatar, 0);
            TextViewBindingAdapter.setText(this.tvSubscribeBtn, viewModelUserInfoObservableGetSubscribeBtnText);
            TextViewBindingAdapter.setText(this.textView6, viewModelUserInfoObservableGetNickname);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ClickCommandBindings.isVisible(this.secondaryImageView, viewModelIsShowTipsGet);
        }
        // The title and the number receive the same not-empty flag, so their visibility always
        // switches together.
        if ((dirtyFlags & 0xc04L) != 0) {
            ClickCommandBindings.isVisible(this.tvCustomerTelTitle, viewModelCustomerTelNotEmpty);
            ClickCommandBindings.isVisible(this.tvCustomerTel, viewModelCustomerTelNotEmpty);
            TextViewBindingAdapter.setText(this.tvCustomerTel, viewModelCustomerTelGet);
        }
        // textView2 takes its text from primeEtTime (bit 0x80) and its color from primeEtTimeColor
        // (bit 0x10), so either can change without touching the other.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelPrimeEtTimeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.textView2.setTextColor(viewModelPrimeEtTimeColorValue);
        }
        // textView3 takes its visibility from isShowLink here but its text from subscribeNum in
        // the next block, and each is driven by a separate bit.
        if ((dirtyFlags & 0xc20L) != 0) {
            ClickCommandBindings.isVisible(this.textView3, viewModelIsShowLinkGet);
            ClickCommandBindings.isVisible(this.textView4, viewModelIsShowLinkGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelSubscribeNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ClickCommandBindings.isVisible(this.textView5, viewModelIsShowLinkTipsGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, viewModelPrimeTypeGet);
        }
        // The included toolbar binds after this binding's own views, within the same pass.
        executeBindingsOn(toolbarBinding);
    }
}
