/*
 * Connects an invoice-detail view model to the views of one screen layout, including a toolbar
 * layout nested inside it. The constructor locates every view once, keeps the ones it needs and
 * schedules a first full bind. After that, replacing the view model or changing one of its
 * observable fields sets bits in mDirtyFlags. Each bind pass reads only the values whose bits are
 * set and writes them into the views as text, visibility and an image resource. Every read and
 * write of mDirtyFlags holds the lock on this binding, and the toolbar binding is invalidated,
 * checked and run together with this one.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots cover every view this binding tracks: slot 0 is the root, 12 is the nested
        // toolbar, and the rest are views with ids. The include entry places the view_base_toolbar
        // layout, as slot 12, inside the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {12},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // Maps plain layout ids to binding slots for views that are referenced but have no bound
        // values. For example, iv_warn lands in slot 15, which the constructor passes as the first
        // view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.iv_warn, 15);
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_invoice_info, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.rl_order_status, 13);
        sViewsWithIds.put(com.caldavan.tango.R.id.rl_user_info, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.TextView indexText;

    /**
     * mapBindings walks the inflated tree once and fills a 16-element array indexed by slot, which
     * the private constructor then unpacks.
     */
    public FragmentInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, local ids 0 to 4, matching the cases in
        // onFieldChange. The array indices are chosen per superclass parameter, so the order of
        // these casts must follow the slot numbers above.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views during slot lookup, so these views
        // carry no binding tag afterwards.
        this.infoIcon.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 0, 1 and 3 are kept in fields declared here rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.indexText = (android.widget.TextView) bindings[3];
        this.indexText.setTag(null);
        // Registers the toolbar as a child binding, so its changes can reach this one under local
        // field 4.
        setContainedBinding(this.topBar);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.typeText.setTag(null);
        this.headerText.setTag(null);
        this.contentText.setTag(null);
        this.statusText.setTag(null);
        // invalidateAll runs last, after every view field is assigned, because the first bind pass
        // writes into those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in every mask tested in executeBindings, for example 0x61,
                // 0x62, 0x64, 0x68 and 0x6f. Setting it alone is therefore enough to make every
                // branch run on the next pass.
                mDirtyFlags = 0x40L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending bind is reported if this binding has any dirty bit set or if the nested
        // toolbar still has one.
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
        // Only variable id 2, the view model, is accepted; any other id leaves state untouched and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.InvoiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.InvoiceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is present in every value mask, so a new view model, or null, makes the
            // next pass re-read and re-register all observable fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the nested toolbar binding observes the same owner
        // as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 to 3), or 4
        // for the toolbar. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMReceiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMInvoiceDetailBean((androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelMInvoiceDetailBean1((androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean>) object, fieldId);
            case 4 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMReceiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelMReceiveType, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the field dirty; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * mInvoiceDetailBean is observed twice. Slot 2 (bit 0x4) drives the text values, and slot 3
     * through the handler below (bit 0x8) drives visibility.
     */
    private boolean onChangeViewModelMInvoiceDetailBean(androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean> ViewModelMInvoiceDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceDetailBean1(androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean> ViewModelMInvoiceDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits, so it is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMReceiveTypeField = null;
        java.lang.String viewModelMReceiveType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusRes = 0;
        java.lang.String viewModelMInvoiceDetailBeanTel = null;
        java.lang.String viewModelMInvoiceDetailBeanStatusSubDesc = null;
        java.lang.String viewModelMInvoiceDetailBeanStatusDesc = null;
        java.lang.String viewModelMInvoiceDetailBeanReceivingAddress = null;
        com.caldavan.tango.entity.mall.InvoiceDetailBean viewModelMInvoiceDetailBean1 = null;
        java.lang.String viewModelMInvoiceDetailBeanEmail = null;
        com.caldavan.tango.entity.mall.InvoiceDetailBean viewModelMInvoiceDetailBean = null;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean> viewModelMInvoiceDetailBeanField = null;
        // The view model is read once, so one pass uses a single instance even if setViewModel
        // runs concurrently.
        com.caldavan.tango.ui.mall.InvoiceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelMInvoiceDetailBeanName = null;
        boolean viewModelMInvoiceDetailBeanTypeEQ2 = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusResField = null;
        java.lang.Integer viewModelStatusRes = null;
        boolean viewModelMInvoiceDetailBeanTypeEQ1 = false;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.mall.InvoiceDetailBean> viewModelMInvoiceDetailBean2 = null;

        // 0x6f covers bits 0 to 3, 5 and 6; the toolbar bit 0x10 is left out because a toolbar
        // change only needs executeBindingsOn at the end.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mReceiveType
                        viewModelMReceiveTypeField = viewModel.getMReceiveType();
                    }
                    // Registering a null field, as happens when the view model is null, drops any
                    // earlier observation held in slot 0.
                    updateRegistration(0, viewModelMReceiveTypeField);


                    if (viewModelMReceiveTypeField != null) {
                        // read viewModel.mReceiveType.get()
                        viewModelMReceiveType = viewModelMReceiveTypeField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusRes
                        viewModelStatusResField = viewModel.getStatusRes();
                    }
                    updateRegistration(1, viewModelStatusResField);


                    if (viewModelStatusResField != null) {
                        // read viewModel.statusRes.get()
                        viewModelStatusRes = viewModelStatusResField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusRes);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInvoiceDetailBean
                        viewModelMInvoiceDetailBeanField = viewModel.getMInvoiceDetailBean();
                    }
                    updateRegistration(2, viewModelMInvoiceDetailBeanField);


                    if (viewModelMInvoiceDetailBeanField != null) {
                        // read viewModel.mInvoiceDetailBean.get()
                        viewModelMInvoiceDetailBean1 = viewModelMInvoiceDetailBeanField.get();
                    }


                    // If the bean is null, all six strings stay null and the null values are still
                    // passed to the text views below.
                    if (viewModelMInvoiceDetailBean1 != null) {
                        // read viewModel.mInvoiceDetailBean.get().getTel()
                        viewModelMInvoiceDetailBeanTel = viewModelMInvoiceDetailBean1.getTel();
                        // read viewModel.mInvoiceDetailBean.get().getStatus_sub_desc()
                        viewModelMInvoiceDetailBeanStatusSubDesc = viewModelMInvoiceDetailBean1.getStatus_sub_desc();
                        // read viewModel.mInvoiceDetailBean.get().getStatus_desc()
                        viewModelMInvoiceDetailBeanStatusDesc = viewModelMInvoiceDetailBean1.getStatus_desc();
                        // read viewModel.mInvoiceDetailBean.get().getReceivingAddress()
                        viewModelMInvoiceDetailBeanReceivingAddress = viewModelMInvoiceDetailBean1.getReceivingAddress();
                        // read viewModel.mInvoiceDetailBean.get().getEmail()
                        viewModelMInvoiceDetailBeanEmail = viewModelMInvoiceDetailBean1.getEmail();
                        // read viewModel.mInvoiceDetailBean.get().getName()
                        viewModelMInvoiceDetailBeanName = viewModelMInvoiceDetailBean1.getName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInvoiceDetailBean
                        viewModelMInvoiceDetailBean2 = viewModel.getMInvoiceDetailBean();
                    }
                    updateRegistration(3, viewModelMInvoiceDetailBean2);


                    if (viewModelMInvoiceDetailBean2 != null) {
                        // read viewModel.mInvoiceDetailBean.get()
                        viewModelMInvoiceDetailBean = viewModelMInvoiceDetailBean2.get();
                    }


                    // With type 1, only amountText gets true. With type 2, the other four views
                    // get true. Any other type, or a null bean or view model, leaves both flags
                    // false for all five views. For example, type 2 gives EQ1 false and EQ2 true.
                    if (viewModelMInvoiceDetailBean != null) {
                        // read viewModel.mInvoiceDetailBean.get().getType()
                        int viewModelMInvoiceDetailBeanType = viewModelMInvoiceDetailBean.getType();


                        // read (viewModel.mInvoiceDetailBean.get().getType()) == (1)
                        viewModelMInvoiceDetailBeanTypeEQ1 = (viewModelMInvoiceDetailBeanType) == (1);
                        // read (viewModel.mInvoiceDetailBean.get().getType()) == (2)
                        viewModelMInvoiceDetailBeanTypeEQ2 = (viewModelMInvoiceDetailBeanType) == (2);
                    }
            }
        }
        // Runs only when statusRes, the view model or a full invalidation is dirty, using the
        // value unboxed above.
        if ((dirtyFlags & 0x62L) != 0) {

            TangoButtonBindingAdapter.setImageViewRes(this.infoIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusRes);
        }
        // The views receive their visibility flags from ClickCommandBindings.isVisible:
        // contentLayout, titleText, typeText and headerText get the type-2 flag, and amountText
        // gets the type-1 flag.
        if ((dirtyFlags & 0x68L) != 0) {

            ClickCommandBindings.isVisible(this.contentLayout, viewModelMInvoiceDetailBeanTypeEQ2);
            ClickCommandBindings.isVisible(this.titleText, viewModelMInvoiceDetailBeanTypeEQ2);
            ClickCommandBindings.isVisible(this.amountText, viewModelMInvoiceDetailBeanTypeEQ1);
            ClickCommandBindings.isVisible(this.typeText, viewModelMInvoiceDetailBeanTypeEQ2);
            ClickCommandBindings.isVisible(this.headerText, viewModelMInvoiceDetailBeanTypeEQ2);
        }
        // Each text view shows one bean field: statusDesc goes to indexText, receivingAddress to
        // titleText, email to amountText, name to typeText, tel to headerText and statusSubDesc to
        // contentText.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, viewModelMInvoiceDetailBeanStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMInvoiceDetailBeanReceivingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelMInvoiceDetailBeanEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelMInvoiceDetailBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelMInvoiceDetailBeanTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelMInvoiceDetailBeanStatusSubDesc);
        }
        // statusText shows the view model's receive-type string, and is null when the field or the
        // view model is missing.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelMReceiveType);
        }
        // The nested toolbar is bound on every pass, after this layout's own views.
        executeBindingsOn(topBar);
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x40 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mReceiveType
        flag 1 (0x2L): statusRes
        flag 2 (0x4L): mInvoiceDetailBean
        flag 3 (0x8L): mInvoiceDetailBean
        flag 4 (0x10L): topBar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
