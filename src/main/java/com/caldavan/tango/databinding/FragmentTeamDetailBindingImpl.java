/*
 * Fills in the team detail binding: it finds every view of the layout, watches five observable
 * fields of TeamViewModel and copies their values into views. A long mask records what is stale:
 * bits 0x1 to 0x10 are the cover, difficulty, subject title, team name and member count fields,
 * 0x20 is the model itself and 0x40 means everything. Field listeners and setViewModel set bits
 * and ask for a rebind. executeBindings then takes and clears the mask under the object lock,
 * re-reads only the fields whose bits (or 0x20/0x40) are set, re-registers listeners on them and
 * writes each result to its view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

import unnamed.ImageBindingAdapter;

public class FragmentTeamDetailBindingImpl extends FragmentTeamDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; for example
        // R.id.appbar goes to slot 8, which the private constructor casts to AppBarLayout. Slots 0
        // to 6 have no entry because those views are found by their binding tags; with slots 7 to
        // 23 listed here, the array needs 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCLTopLayout, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.team_cl_img, 9);
        sViewsWithIds.put(R.id.mTvTeamDetailChangeParty, 10);
        sViewsWithIds.put(R.id.team_cl_text, 11);
        sViewsWithIds.put(R.id.team_time, 12);
        sViewsWithIds.put(R.id.team_password, 13);
        sViewsWithIds.put(R.id.team_line, 14);
        sViewsWithIds.put(R.id.team_clTop, 15);
        sViewsWithIds.put(R.id.teamRv, 16);
        sViewsWithIds.put(R.id.mClButtonLayout, 17);
        sViewsWithIds.put(R.id.btn_exit, 18);
        sViewsWithIds.put(R.id.btn_invite, 19);
        sViewsWithIds.put(R.id.mTvTeamDetailPrepare, 20);
        sViewsWithIds.put(R.id.img_back, 21);
        sViewsWithIds.put(R.id.mLinLayLoadFail, 22);
        sViewsWithIds.put(R.id.mTvTeamDetailReload, 23);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 24-slot array, using sViewsWithIds for views
     * with ids, and hands that array to the private constructor.
     */
    public FragmentTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched observable fields, matching local field ids 0 to 4 in
        // onFieldChange. Slot 0 is the root, so it becomes rootLayout, and slot 1 becomes
        // teamImage.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.caldavan.tango.widget.TangoButton) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.cydefen.lib_mvvm.widget.BaseCommonButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[13]
            , (com.willy.ratingbar.BaseRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[2]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[12]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[6]
            );
        // The seven tag-located views (slots 0 to 6) have their tags cleared once each is held in
        // a field.
        this.rootLayout.setTag(null);
        this.teamImage.setTag(null);
        this.ratingBar.setTag(null);
        this.memberCountText.setTag(null);
        this.teamNameText.setTag(null);
        this.subjectText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Marks everything stale so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes it;
                // assigning rather than OR-ing also drops any bits already set.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: view model variable id
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.team.TeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caldavan.tango.ui.team.TeamViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new model, or null, re-reads all five
            // fields. With null every read keeps its default of null or 0.
            mDirtyFlags |= 0x20L;
        }
        // Tells this binding's listeners that the viewModel property, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 cover, 1
        // difficulty, 2 subject title, 3 team name, 4 member count. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDifficulty((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelSubjectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored. Returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifficulty(androidx.databinding.ObservableField<java.lang.Float> ViewModelDifficulty, int fieldId) {
        // Bit 0x2 is tested only by the rating bar blocks, besides 0x20 and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectTitle, int fieldId) {
        // Bit 0x4 drives both the subject and the subtitle text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        // Bit 0x8 drives only the team name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberCount, int fieldId) {
        // Bit 0x10 drives only the member count text.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null model leaves them at those defaults; each view
        // write below uses the same mask as its read, so a skipped value is never written.
        float viewModelDifficultyGet = 0.0f;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.caldavan.tango.ui.team.TeamViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverGet = null;
        java.lang.String viewModelSubjectTitleGet = null;
        java.lang.String viewModelTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectTitle = null;
        java.lang.String viewModelMemberCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelDifficulty = null;

        // 0x7f covers every bit, so this test skips all reads only when the mask is empty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the cover bit (0x1) plus model (0x20) and everything (0x40). For example,
            // after only the team name changes the mask is 0x08, 0x08 & 0x61 is 0, and the cover
            // is neither re-read nor re-set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.getCover();
                    }
                    // Registers the listener for local field 0 on the current cover field, or
                    // removes it when that is null, so later set calls on the field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelCover);


                    if (viewModelCover != null) {
                        // read viewModel.cover.get()
                        viewModelCoverGet = viewModelCover.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.difficulty
                        viewModelDifficulty = viewModel.getDifficulty();
                    }
                    updateRegistration(1, viewModelDifficulty);


                    // safeUnbox turns a null Float into 0, so an unset difficulty sets the rating
                    // to 0.
                    if (viewModelDifficulty != null) {
                        // read viewModel.difficulty.get()
                        viewModelDifficultyGet = safeUnbox(viewModelDifficulty.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectTitle
                        viewModelSubjectTitle = viewModel.getSubjectTitle();
                    }
                    updateRegistration(2, viewModelSubjectTitle);


                    if (viewModelSubjectTitle != null) {
                        // read viewModel.subjectTitle.get()
                        viewModelSubjectTitleGet = viewModelSubjectTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamName
                        viewModelTeamName = viewModel.getTeamName();
                    }
                    updateRegistration(3, viewModelTeamName);


                    if (viewModelTeamName != null) {
                        // read viewModel.teamName.get()
                        viewModelTeamNameGet = viewModelTeamName.get();
                    }
            }
            // The suffix is added even when the count is null: Java string concatenation renders
            // null as "null", so that text then precedes the has_sign string. A count of "3" gives
            // "3" followed by has_sign.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCount
                        viewModelMemberCount = viewModel.getMemberCount();
                    }
                    updateRegistration(4, viewModelMemberCount);


                    if (viewModelMemberCount != null) {
                        // read viewModel.memberCount.get()
                        viewModelMemberCountGet = viewModelMemberCount.get();
                    }


                    // read (viewModel.memberCount.get()) + (@string/has_sign)
                    viewModelMemberCountGet = (viewModelMemberCountGet) + (memberCountText.getResources().getString(R.string.has_sign));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // All writes come after all reads, each guarded by its field's mask, so a view is
            // touched only when its source, the model or everything was marked stale.
            ImageBindingAdapter.setImageUri(this.teamImage, viewModelCoverGet, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.ratingBar.setRating(viewModelDifficultyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, viewModelMemberCountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, viewModelTeamNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, viewModelSubjectTitleGet);
            // Both subject views show the same title, so one 0x4 change updates two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubjectTitleGet);
        }
    }
}
