/*
 * Holds the views of an achievement screen layout for the Android data binding library. A static
 * table gives each view id a slot in an array that mapBindings fills, and the constructor hands
 * those slots, cast to their view types, to the superclass fields. Binding state is one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. The view model is stored, but
 * no view reads it, so a rebind changes no view.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;

public class FragmentAchievementTypeBindingImpl extends FragmentAchievementTypeBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are keyed by view id, and slot 0 is kept for the root view, so the array
        // handed to mapBindings needs 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mShareMedalView, 1);
        sViewsWithIds.put(R.id.mShareIVMedal, 2);
        sViewsWithIds.put(R.id.mShareTvMedalName, 3);
        sViewsWithIds.put(R.id.mShareTvMedalCondition, 4);
        sViewsWithIds.put(R.id.mShareTvAchieveTime, 5);
        sViewsWithIds.put(R.id.mShareBottomBg, 6);
        sViewsWithIds.put(R.id.mShareRIVAvatar, 7);
        sViewsWithIds.put(R.id.mShareTvUserName, 8);
        sViewsWithIds.put(R.id.mShareTvSlogan, 9);
        sViewsWithIds.put(R.id.mShareIVQRCode, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvHint, 13);
        sViewsWithIds.put(R.id.mRVAchieveLogo, 14);
        sViewsWithIds.put(R.id.mTvMedalName, 15);
        sViewsWithIds.put(R.id.mTvAchieveTime, 16);
        sViewsWithIds.put(R.id.mTvAchieveCondition, 17);
        sViewsWithIds.put(R.id.mRVAchieveLevelBg, 18);
        sViewsWithIds.put(R.id.mRVAchieveLevel, 19);
        sViewsWithIds.put(R.id.btnShare, 20);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAchievementTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id appears in
        // sViewsWithIds into its slot of a 21-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot numbers: slot 20
        // (btnShare) is passed first and slot 11 (toolbar) last. Each cast must match the type of
        // the view with that id in the layout, or a ClassCastException is thrown here. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[7]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[3]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView) bindings[9]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratRegularTextView) bindings[16]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Marks root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer for mDirtyFlags, so the all-ones start value is
        // replaced by 0x2 before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock so that hasPendingBindings and executeBindings
                // see a consistent value, while requestRebind is called outside it.
                mDirtyFlags = 0x2L;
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
            // Only variable id 2 is accepted, and its value is cast to EmptyViewModel, so an
            // object of another type throws ClassCastException. Any other id returns false,
            // telling the caller the variable is unknown.
            if (2 == variableId) {
                setViewModel((com.caldavan.tango.ui.EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.EmptyViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
