/*
 * Keeps the user-level screen's icon, progress bar and three score texts in step with the view
 * model's observable level result, and drives an included toolbar binding. Setting the view model
 * sets bit 0x4, a notification from the level field sets 0x1, a toolbar change sets 0x2, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and, when any
 * bit in 0xd is set, reads viewModel, mUserLevel, get() and info with null checks at each step. It
 * then re-registers the field as local field 0 and writes the values to the views. Every pass then
 * ends by running the toolbar binding.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

import unnamed.ImageBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentUserLevelBindingImpl extends FragmentUserLevelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 to 5 are the data-bound views, 6 is the included toolbar, and
        // 7 to 12 are id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout is included inside the root (index 0) at slot 6, so mapBindings puts
        // the toolbar's binding object in that slot, not a View.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {6},
            new int[] { com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_user_level_layout, 7);
        sViewsWithIds.put(R.id.tv_level_link, 8);
        sViewsWithIds.put(R.id.interval_layout, 9);
        sViewsWithIds.put(R.id.rl_tango_value_title, 10);
        sViewsWithIds.put(R.id.mTWRefresh, 11);
        sViewsWithIds.put(R.id.rv_tango_score_record, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the mUserLevel observable and 1 is the toolbar binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (ViewBaseToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.levelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Makes topBar a child of this binding, so its changes reach onFieldChange as local field
        // 1 and its rebinds run from this binding.
        setContainedBinding(this.topBar);
        this.scoreText.setTag(null);
        this.scoreNameText.setTag(null);
        this.scoreTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the mask 0xd, so the next executeBindings rewrites every level
                // view; topBar is invalidated as well so its own views refresh too.
                mDirtyFlags = 0x8L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending work for this binding.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.viewmodel.user.UserLevelViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.viewmodel.user.UserLevelViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that earlier calls set but that have not yet been executed.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anything observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included toolbar binding observes with the same
        // lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.getMUserLevel() in
                // executeBindings, which is what makes this cast match.
                return onChangeViewModelMUserLevel((androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserLevelResult>) object, fieldId);
            case 1 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserLevel(androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserLevelResult> ViewModelMUserLevel, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is inside 0xd, so the next pass re-reads the level; returning true
                    // makes the base class schedule that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside 0xd, so a toolbar-only change skips the level views; the
                    // toolbar itself is refreshed by executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.viewmodel.user.UserLevelViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelMUserLevelTotalScore = null;
        int viewModelMUserLevelScore = 0;
        java.lang.String viewModelMUserLevelInfoScoreTotalString = null;
        java.lang.String viewModelMUserLevelInfoUrl = null;
        com.caldavan.tango.entity.user.UserLevelResult viewModelMUserLevel = null;
        java.lang.String viewModelMUserLevelInfoScoreName = null;
        com.caldavan.tango.entity.user.UserLevelInfo viewModelMUserLevelInfo = null;
        java.lang.String viewModelMUserLevelInfoScoreString = null;
        androidx.databinding.ObservableField<com.caldavan.tango.entity.user.UserLevelResult> viewModelMUserLevel1 = null;

        // 0xd is 0x1, 0x4 and 0x8 together. After setViewModel alone, 0x4 & 0xd = 0x4 and the
        // reads run; after a toolbar change alone, 0x2 & 0xd = 0 and they are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mUserLevel
                    viewModelMUserLevel1 = viewModel.getMUserLevel();
                }
                // Called even with null, so that a field watched for an older view model is
                // unregistered when the view model changes or goes away.
                updateRegistration(0, viewModelMUserLevel1);


                if (viewModelMUserLevel1 != null) {
                    // read viewModel.mUserLevel.get()
                    viewModelMUserLevel = viewModelMUserLevel1.get();
                }


                if (viewModelMUserLevel != null) {
                    // read viewModel.mUserLevel.get().info
                    viewModelMUserLevelInfo = viewModelMUserLevel.getInfo();
                }


                // When info is null, the strings stay null and score stays 0; total_score is then
                // unboxed by safeUnbox from null to 0.
                if (viewModelMUserLevelInfo != null) {
                    // read viewModel.mUserLevel.get().info.url
                    viewModelMUserLevelInfoUrl = viewModelMUserLevelInfo.getUrl();
                    // read viewModel.mUserLevel.get().info.total_score
                    viewModelMUserLevelTotalScore = viewModelMUserLevelInfo.getTotal_score();
                    // read viewModel.mUserLevel.get().info.score
                    viewModelMUserLevelScore = viewModelMUserLevelInfo.getScore();
                    // read viewModel.mUserLevel.get().info.scoreTotalString
                    viewModelMUserLevelInfoScoreTotalString = viewModelMUserLevelInfo.getScoreTotalString();
                    // read viewModel.mUserLevel.get().info.score_name
                    viewModelMUserLevelInfoScoreName = viewModelMUserLevelInfo.getScore_name();
                    // read viewModel.mUserLevel.get().info.scoreString
                    viewModelMUserLevelInfoScoreString = viewModelMUserLevelInfo.getScoreString();
                }


                // read ViewModelMUserLevelTotalScore
                viewModelMUserLevelTotalScore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMUserLevelTotalScore);
        }
        // Uses the same mask as the read block, so the views only receive values computed in this
        // pass.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.setImageUri(this.levelIcon, viewModelMUserLevelInfoUrl, R.mipmap.tango_t);
            // With no info, max and progress are both 0 and the bar shows empty.
            this.progressBar.setMax(viewModelMUserLevelTotalScore);
            this.progressBar.setProgress(viewModelMUserLevelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelMUserLevelInfoScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreNameText, viewModelMUserLevelInfoScoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTotalText, viewModelMUserLevelInfoScoreTotalString);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending changes are always
        // applied.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    /* flag mapping
        flag 0 (0x1L): viewModel.mUserLevel
        flag 1 (0x2L): topBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
