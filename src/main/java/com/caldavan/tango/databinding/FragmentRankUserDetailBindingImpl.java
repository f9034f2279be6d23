/*
 * Wires the rank-user-detail layout's views into the binding without binding any data. mapBindings
 * fills 25 slots: slot 0 is the root FrameLayout, found by its tag, and slots 1 to 24 are found by
 * the ids in sViewsWithIds. The constructor casts those slots onto the superclass fields. No
 * observable field is registered, setViewModel only stores the value, and executeBindings just
 * clears the dirty flags, so the views show whatever the layout or other code puts in them.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRankUserDetailBindingImpl extends FragmentRankUserDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child binding is tracked or executed.
        sIncludes = null;
        // Each entry maps a view id to a slot. Some keys are R constants from the app and library
        // modules and others are integer literals. All 24 slot numbers must be distinct and below
        // 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361943, 1);
        sViewsWithIds.put(com.caldavan.tango.R.id.textView3, 2);
        sViewsWithIds.put(2131363727, 3);
        sViewsWithIds.put(com.cydefen.lib_mvvm.R.id.iv_high_five_icon, 4);
        sViewsWithIds.put(com.fenvinia.libcast.R.id.classProgress, 5);
        sViewsWithIds.put(com.cydefen.lib_mvvm.R.id.mIVPartyFinish, 6);
        sViewsWithIds.put(2131363730, 7);
        sViewsWithIds.put(2131363728, 8);
        sViewsWithIds.put(2131362229, 9);
        sViewsWithIds.put(2131362940, 10);
        sViewsWithIds.put(2131362599, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.tag_symbol_tv, 12);
        sViewsWithIds.put(2131363035, 13);
        sViewsWithIds.put(2131362773, 14);
        sViewsWithIds.put(com.caldavan.tango.R.id.rank_total_tv, 15);
        sViewsWithIds.put(2131363161, 16);
        sViewsWithIds.put(2131362602, 17);
        sViewsWithIds.put(2131363099, 18);
        sViewsWithIds.put(com.caldavan.tango.R.id.mTitleWatts, 19);
        sViewsWithIds.put(2131363146, 20);
        sViewsWithIds.put(com.caldavan.tango.R.id.mRLDistance, 21);
        sViewsWithIds.put(2131363159, 22);
        sViewsWithIds.put(2131362600, 23);
        sViewsWithIds.put(com.cydefen.lib_mvvm.R.id.mTVTitle, 24);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentRankUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 plus the 24 id-mapped slots; a slot number at or above this would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRankUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: for example, slot 1 becomes avatarImage, slot 5
        // progressView, and slot 2, the view with id textView3, becomes valueText. A local field
        // count of zero matches onFieldChange, which returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.king.view.circleprogressview.CircleProgressView) bindings[5]
            , (com.cydefen.lib_mvvm.widget.CustomFollowButton) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[18]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[20]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[22]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[15]
            , (com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only makes hasPendingBindings report true until executeBindings runs.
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
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.party.PartyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.party.PartyDetailViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind; no view reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
