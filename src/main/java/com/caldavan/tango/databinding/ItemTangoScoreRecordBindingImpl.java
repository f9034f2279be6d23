/*
 * Shows the recordTime, typeContext and recordScore ObservableField<String> values of a
 * TangoScoreViewModel in three TextViews. Setting the model sets bit 0x8, a field change reported
 * through onFieldChange sets that field's bit, and invalidateAll sets the catch-all 0x10; each of
 * these paths leads to a rebind. executeBindings snapshots and clears the flags under the lock,
 * rereads the fields whose masks match, refreshes their listener slots 0 to 2 and writes the
 * strings.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

import unnamed.TangoScoreViewModel;

public class ItemTangoScoreRecordBindingImpl extends ItemTangoScoreRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all four views, the root included, are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemTangoScoreRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, typeContext at 1, recordTime at 2 and recordScore at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTangoScoreRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each field.
        super(bindingComponent, root, 3
            , (MontserratMediumTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordScoreText.setTag(null);
        this.recordTimeText.setTag(null);
        this.typeContextText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask below, so this forces all three reads.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((TangoScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TangoScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of each field mask, so replacing the model rereads every field and moves
            // the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 is recordTime, 1 typeContext and 2
        // recordScore.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeContext((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordScore((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRecordTime(ObservableField<String> ViewModelRecordTime, int fieldId) {
        // Returning true tells the library to queue a rebind; only 0x1 is added, so only
        // recordTime is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeContext(ObservableField<String> ViewModelTypeContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordScore(ObservableField<String> ViewModelRecordScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any change made during the view updates
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRecordTime = null;
        String viewModelTypeContext = null;
        String viewModelRecordScore = null;
        TangoScoreViewModel viewModel = mViewModel;
        ObservableField<String> viewModelRecordTime1 = null;
        ObservableField<String> viewModelTypeContext1 = null;
        ObservableField<String> viewModelRecordScore1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the catch-all 0x10, the viewModel bit 0x8 and recordTime's bit 0x1. For
            // example, after setViewModel, dirtyFlags is 0x8, which matches 0x19, 0x1a and 0x1c,
            // so all three fields reload.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.recordTime : null
                    viewModelRecordTime1 = (((viewModel) != null) ? viewModel.recordTime : null);

                    // With a null model the field is null, and this slot is left without a
                    // listener.
                    updateRegistration(0, viewModelRecordTime1);


                    if (viewModelRecordTime1 != null) {
                        // read viewModel.recordTime.get()
                        viewModelRecordTime = viewModelRecordTime1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.typeContext : null
                    viewModelTypeContext1 = (((viewModel) != null) ? viewModel.typeContext : null);

                    updateRegistration(1, viewModelTypeContext1);


                    if (viewModelTypeContext1 != null) {
                        // read viewModel.typeContext.get()
                        viewModelTypeContext = viewModelTypeContext1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.recordScore : null
                    viewModelRecordScore1 = (((viewModel) != null) ? viewModel.recordScore : null);

                    updateRegistration(2, viewModelRecordScore1);


                    if (viewModelRecordScore1 != null) {
                        // read viewModel.recordScore.get()
                        viewModelRecordScore = viewModelRecordScore1.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its string was
        // just loaded; otherwise the local would still be null and would blank the text.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.recordScoreText, viewModelRecordScore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.recordTimeText, viewModelRecordTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.typeContextText, viewModelTypeContext);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordTime
        flag 1 (0x2L): viewModel.typeContext
        flag 2 (0x4L): viewModel.recordScore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
