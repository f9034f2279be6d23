/*
 * Binds a MallViewModel to the mall fragment's views by loading the image for the view model's
 * commodityPic string into imageView through ImageBindingAdapter. A new view model, a change
 * inside the observed commodityPic field, or invalidateAll each sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * re-reads the value. The constructor has to run mapBindings first, because the super call casts
 * each view out of the array it returns.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

import unnamed.ImageBindingAdapter;

public class FragmentMallBindingImpl extends FragmentMallBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in a six-slot bindings array. Slot 0 is the root and slot 1 is
        // imageView, neither listed here, so the ids fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_commodity, 2);
        sViewsWithIds.put(R.id.rl_float_order, 3);
        sViewsWithIds.put(R.id.btn_experience_store, 4);
        sViewsWithIds.put(R.id.btn_order, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot that updateRegistration
        // uses. Each view is cast from the slot its id was given above, so btn_order comes from
        // slot 5.
        super(bindingComponent, root, 1
            , (com.caldavan.tango.widget.TangoButton) bindings[4]
            , (com.caldavan.tango.widget.TangoButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit set, replacing the all-ones initial value, so that the
        // first executeBindings runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.MallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.MallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 1 under the lock so a concurrent executeBindings cannot lose it, then
            // notifies observers of property 2 and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommodityPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommodityPic(androidx.databinding.ObservableField<java.lang.String> ViewModelCommodityPic, int fieldId) {
        // Field id 0 means the whole ObservableField value changed. Only then is bit 0 set, and
        // the method returns true so the base class rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // update sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommodityPicGet = null;
        com.caldavan.tango.ui.mall.MallViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommodityPic = null;

        // Mask 0x7 covers all three flag bits, so any change re-reads the field. When the view
        // model or the field is null, the image is set from null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commodityPic
                    viewModelCommodityPic = viewModel.getCommodityPic();
                }
                // Moves observer slot 0 to the current field and drops the listener on any earlier
                // one.
                updateRegistration(0, viewModelCommodityPic);


                if (viewModelCommodityPic != null) {
                    // read viewModel.commodityPic.get()
                    viewModelCommodityPicGet = viewModelCommodityPic.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.imageView, viewModelCommodityPicGet, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commodityPic
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
