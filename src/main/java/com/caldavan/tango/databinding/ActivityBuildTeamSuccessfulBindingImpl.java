/*
 * Implements the build-team-success binding. At construction it walks the inflated tree once,
 * collects views into a 23-slot array using the include and id tables, hands them to the parent
 * constructor, and schedules a first rebind. Only the included toolbar binding is observed, as
 * local field 0; a change there sets bit 0 of mDirtyFlags. executeBindings clears the flags and
 * lets the toolbar binding run its own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar, so callers can treat the pair as one unit.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class ActivityBuildTeamSuccessfulBindingImpl extends ActivityBuildTeamSuccessfulBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count of the array that mapBindings fills. Slot 1, the MotionLayout,
        // hosts one include of view_base_toolbar, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"view_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_base_toolbar});
        // Maps view ids to slots, and field names need not match ids. For example, R.id.image
        // fills slot 3, which the constructor passes as svgaImage, and R.id.cover fills slot 6,
        // passed as coverImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.mTVStatus, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.header_text, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.start_time, 12);
        sViewsWithIds.put(R.id.rating_bar, 13);
        sViewsWithIds.put(R.id.usedPassword, 14);
        sViewsWithIds.put(R.id.team_line, 15);
        sViewsWithIds.put(R.id.team_text_teamName, 16);
        sViewsWithIds.put(R.id.team_text_number, 17);
        sViewsWithIds.put(R.id.team_rv, 18);
        sViewsWithIds.put(R.id.bottom_root, 19);
        sViewsWithIds.put(R.id.btn_exit, 20);
        sViewsWithIds.put(R.id.btn_invite, 21);
        sViewsWithIds.put(R.id.status, 22);
    }

    public ActivityBuildTeamSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the parent constructor runs, so it is evaluated as an
        // argument to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBuildTeamSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 1 is the
        // number of observed local fields, here only the toolbar. Slot 0 (the NestedScrollView
        // root) and slot 1 (the MotionLayout) have no id entries and come from the tree walk
        // itself.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (com.caldavan.tango.widget.TangoButton) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.willy.ratingbar.BaseRatingBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[10]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[2]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[14]
            );
        // These two views were reached through their tags during mapping; clearing the tags leaves
        // no mapping marker behind.
        this.nestedScrollView.setTag(null);
        this.motionLayout.setTag(null);
        // Registers the toolbar binding as contained, so this binding acts as its parent.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the value this class uses for a full invalidation. The toolbar is
                // invalidated after the lock is released, so its lock is never taken while this
                // one is held.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use; the toolbar is consulted only
        // when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one this binding maps to the view model; any other id returns
        // false, so the caller knows the value was not taken.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.team.TeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.team.TeamViewModel ViewModel) {
        // Stores the reference only: no dirty bit is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on, so the included toolbar observes under the same lifecycle
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one registered; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Field id 0 reports a change to the toolbar as a whole; setting bit 0 and returning true
        // makes the base class schedule a rebind, while other field ids are ignored.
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
        synchronized(this) {
                // Flags are cleared before the pass runs, so a change that arrives mid-pass sets
                // fresh bits and is handled on the next pass instead of being lost.
                mDirtyFlags = 0L;
        }
        // No view in this layout is bound to an expression, so the only work is to run the
        // included toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    // non-zero while bindings are pending; bit 0 marks a change in the included toolbar
    public long mDirtyFlags = 0xffffffffffffffffL;
}
