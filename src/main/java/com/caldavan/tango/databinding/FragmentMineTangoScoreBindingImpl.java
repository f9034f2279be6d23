/*
 * Binds MineTangoScoreViewModel to the tango score screen: the total score text and two click
 * commands, plus the included toolbar binding. A change to the total-score field or to the toolbar
 * reaches onFieldChange and sets a bit in mDirtyFlags, while setViewModel and invalidateAll set
 * higher bits. executeBindings takes and clears the bits and re-reads the score, plus the commands
 * when the model changed. It then applies the values and rebinds the toolbar.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldavan.tango.R;

import unnamed.ClickCommandBindings;
import unnamed.BindingCommand;

public class FragmentMineTangoScoreBindingImpl extends FragmentMineTangoScoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root in slot 0 includes view_base_toolbar, whose binding lands
        // in slot 4. Ids map to slots 5 to 7, while the views in slots 1 to 3 are found by their
        // binding tags, which the constructor later clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 5);
        sViewsWithIds.put(R.id.ll_tai_purpose, 6);
        sViewsWithIds.put(R.id.rv_tai_purpose, 7);
    }
    /**
     * Bits: 0x1 is the toolbar (slot 0), 0x2 the totalScore field (slot 1), 0x4 a new view model
     * and 0x8 a full invalidation; invalidateAll in the constructor replaces the start value of
     * -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvHeader;

    public FragmentMineTangoScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineTangoScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader = (android.widget.TextView) bindings[1];
        this.tvHeader.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.tvGetDescription.setTag(null);
        this.tvTotalScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies in both masks, 0xe and 0xc, so the next pass re-reads and reapplies the score and
     * both commands.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.user.MineTangoScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new or null model reapplies the score text and the click
     * commands. Id 2 matches the one setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.user.MineTangoScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true return from either handler tells the base class a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTotalScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalScore(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: totalScore.set(...) sets 0x2. Since 0x2 & 0xe is nonzero but 0x2 & 0xc is zero,
     * only the score is re-read and set, and the click commands are not reapplied. The toolbar bit
     * 0x1 falls in neither mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together under the lock, so a change during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalScoreGet = null;
        com.caldavan.tango.ui.user.MineTangoScoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalScore = null;
        BindingCommand<java.lang.Object> viewModelHistoryClickCommand = null;
        BindingCommand<java.lang.Object> viewModelGetDescriptionClickCommand = null;

        if ((dirtyFlags & 0xeL) != 0) {

            // The commands have no observable slot, so they are read only when bits 0xc show a new
            // model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read ViewModel.getDescriptionClickCommand and ViewModel.historyClickCommand
                viewModelGetDescriptionClickCommand = viewModel.getGetDescriptionClickCommand();
                viewModelHistoryClickCommand = viewModel.getHistoryClickCommand();
            }

                if (viewModel != null) {
                    // read ViewModel.totalScore
                    viewModelTotalScore = viewModel.getTotalScore();
                }
            // Moves the slot-1 listener to the current field, or drops it when the model or field
            // is null, so later set calls arrive as onFieldChange slot 1.
            updateRegistration(1, viewModelTotalScore);


                if (viewModelTotalScore != null) {
                    // read ViewModel.totalScore.get()
                    viewModelTotalScoreGet = viewModelTotalScore.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            ClickCommandBindings.onClickCommand(this.tvHeader, viewModelHistoryClickCommand, false);
            ClickCommandBindings.onClickCommand(this.tvGetDescription, viewModelGetDescriptionClickCommand, false);
        }
        // A null model or field leaves viewModelTotalScoreGet null, and that null is set as the
        // text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalScore, viewModelTotalScoreGet);
        }
        // The included toolbar binds after this binding's own views, within the same pass.
        executeBindingsOn(includedToolbar);
    }
}
