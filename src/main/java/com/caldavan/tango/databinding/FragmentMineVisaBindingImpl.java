/*
 * Concrete visa binding that keeps the visa number and tips texts in step with two ObservableField
 * values on the view model. mapBindings fills eight slots: 0 is the root, 3 the included toolbar,
 * 1 and 2 the two bound texts found through their binding tags, and 4 to 7 come from
 * sViewsWithIds. onFieldChange and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, re-registers only the observed
 * fields it needs and writes only the texts whose bits are set.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.MineVisaViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public class FragmentMineVisaBindingImpl extends FragmentMineVisaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include at root index 0 puts the toolbar binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_base_toolbar});
        // Slots 1 and 2 are missing here because those views carry binding expressions and are
        // located by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mine_visa, 4);
        sViewsWithIds.put(R.id.tv_own_tip1, 5);
        sViewsWithIds.put(R.id.rv_visa, 6);
        sViewsWithIds.put(R.id.ll_contact_customer_service, 7);
    }
    // bit flags: 0x1 topBar, 0x2 visaNum, 0x4 visaTips, 0x8 viewModel, 0x10 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMineVisaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineVisaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observed slots used in onFieldChange: 0 for the toolbar, 1 for
        // visaNum, 2 for visaTips.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (ViewBaseToolbarBinding) bindings[3]
            , (TextView) bindings[4]
            , (MontserratMediumTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Clears the binding tags that mapBindings used to find the two text views.
        this.visaNumText.setTag(null);
        this.visaTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which both text masks in executeBindings include, so one pass
                // refreshes both texts and the child.
                mDirtyFlags = 0x10L;
        }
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((MineVisaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineVisaViewModel ViewModel) {
        // Marks 0x8 so both texts are re-read. notifyPropertyChanged(2) tells listeners of the
        // viewModel property, and requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on updateRegistration in executeBindings having placed an
        // ObservableField<String> in slots 1 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVisaNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisaTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 means the field's value changed. That case sets 0x2, so only the visa number
     * block runs on the next pass.
     */
    private boolean onChangeViewModelVisaNum(ObservableField<String> ViewModelVisaNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the number handler, but it sets 0x4, which only the tips masks include.
     */
    private boolean onChangeViewModelVisaTips(ObservableField<String> ViewModelVisaTips, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives while this pass runs sets new
        // bits and triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelVisaNumGet = null;
        String viewModelVisaTipsGet = null;
        MineVisaViewModel viewModel = mViewModel;
        ObservableField<String> viewModelVisaNum = null;
        ObservableField<String> viewModelVisaTips = null;

        // 0x1a is 0x2, 0x8 and 0x10: the number is refreshed when its field, the view model or
        // everything changed. For example, a tips-only change sets just 0x4, and 0x4 & 0x1a is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visaNum
                    viewModelVisaNum = viewModel.getVisaNum();
                }
                // Moves observation of slot 1 to the current field. A null view model passes null,
                // which stops observing the old field.
                updateRegistration(1, viewModelVisaNum);

                if (viewModelVisaNum != null) {
                    // read viewModel.visaNum.get()
                    viewModelVisaNumGet = viewModelVisaNum.get();
                }
        }
        // 0x1c is 0x4, 0x8 and 0x10, so the tips are re-read for a tips change, a new view model
        // or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visaTips
                    viewModelVisaTips = viewModel.getVisaTips();
                }
                // Keeps slot 2 pointed at the current tips field, or clears it when there is none.
                updateRegistration(2, viewModelVisaTips);

                if (viewModelVisaTips != null) {
                    // read viewModel.visaTips.get()
                    viewModelVisaTipsGet = viewModelVisaTips.get();
                }
        }
        // Uses the same mask as the read above, so a text is written only when its value was read
        // in this pass. Without a view model, the value written is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.visaNumText, viewModelVisaNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.visaTipsText, viewModelVisaTipsGet);
        }
        // Runs the included toolbar's own pending bindings after this layout's texts.
        executeBindingsOn(toolbarBinding);
    }
}
