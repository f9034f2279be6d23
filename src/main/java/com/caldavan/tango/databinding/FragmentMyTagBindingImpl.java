/*
 * Binds a layout's views to a MyTagViewModel so that contentLayout and secondLayout each get a
 * boolean from the integer in the view model's mIsEmpty field. The constructor collects the views
 * into a bindings array and starts a first pass. setViewModel, invalidateAll and changes to the
 * observed mIsEmpty field set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-registers on the current field and hands both booleans to
 * ClickCommandBindings.isVisible. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

import unnamed.ClickCommandBindings;

public class FragmentMyTagBindingImpl extends FragmentMyTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0, 1 and 2
        // have no entry here and are filled from the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_tag_symbol, 5);
        sViewsWithIds.put(R.id.mTVTagNum, 3);
        sViewsWithIds.put(R.id.mTagControl, 4);
        sViewsWithIds.put(R.id.tv_custom_tag, 6);
        sViewsWithIds.put(R.id.btn_hot_tag, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    public FragmentMyTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // in executeBindings; each view is cast from its slot, so a view of another type at that
        // slot fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.caldavan.tango.widget.TangoButton) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views get their first values even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone makes the 0x7 mask in
                // executeBindings non-zero and every value is recomputed.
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
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.user.MyTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.user.MyTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsEmpty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsEmpty(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMIsEmpty, int fieldId) {
        // Field id 0 means the whole object changed, which is what an ObservableField reports when
        // its value is set; other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.user.MyTagViewModel viewModel = mViewModel;
        boolean viewModelMIsEmptyEquals1 = false;
        boolean viewModelMIsEmptyEquals2 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelMIsEmpty = null;

                if (viewModel != null) {
                    // read viewModel.mIsEmpty
                    viewModelMIsEmpty = viewModel.getMIsEmpty();
                }
                // Re-registers slot 0 on the current field, dropping any listener on a field from
                // an earlier view model; with a null view model nothing stays registered.
                updateRegistration(0, viewModelMIsEmpty);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsEmpty.get())
            int viewModelMIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelMIsEmpty != null ? viewModelMIsEmpty.get() : null);
            // safeUnbox turns a missing field or null value into 0, so both results are false; for
            // example mIsEmpty holding 1 makes only the contentLayout value true, 2 only the
            // secondLayout value, and 0 or 3 neither.
            viewModelMIsEmptyEquals1 = viewModelMIsEmptyGetValue == 1;
            viewModelMIsEmptyEquals2 = viewModelMIsEmptyGetValue == 2;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ClickCommandBindings.isVisible(this.contentLayout, viewModelMIsEmptyEquals1);
            ClickCommandBindings.isVisible(this.secondLayout, viewModelMIsEmptyEquals2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
