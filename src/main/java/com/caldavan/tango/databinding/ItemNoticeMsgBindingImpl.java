/*
 * Keeps the item_notice_msg views in step with a NoticeMsgViewModel whose coachName, partyTime,
 * partyName and coachUrl are ObservableField<String> values. setViewModel stores the model and
 * sets bit 0x10. updateRegistration listens on each field in local slots 0 to 3, and a change to a
 * field returns through onFieldChange to set that field's own bit. Each of these paths leads to a
 * rebind, in which executeBindings takes and clears mDirtyFlags under the lock, rereads only the
 * fields whose masks match and writes them to the avatar frame and three TextViews. Every read and
 * write of mDirtyFlags is inside synchronized(this).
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

import com.caldavan.tango.R;
import com.caldavan.tango.widget.TangoButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame;

import unnamed.ImageBindingAdapter;
import unnamed.NoticeMsgViewModel;

public class ItemNoticeMsgBindingImpl extends ItemNoticeMsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the picture and the attention button are found by id; the root and slots 1 to 4,
        // the views that receive data, are located by their binding tags.
        sViewsWithIds.put(R.id.iv_pic, 5);
        sViewsWithIds.put(R.id.mTVAttention, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNoticeMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one for each ViewModel field passed to
        // updateRegistration.
        super(bindingComponent, root, 4
            , (SupremeAvatarImageFrame) bindings[1]
            , (RoundedImageView) bindings[5]
            , (TangoButton) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags of the bound views are cleared once they are mapped; the id-only views in slots
        // 5 and 6 are left as they are.
        this.avatarFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partyNameText.setTag(null);
        this.partyTimeText.setTag(null);
        this.coachNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and appears in every mask in executeBindings, so the
                // next pass rereads all four fields.
                mDirtyFlags = 0x20L;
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
            // A variable of the wrong type throws ClassCastException here instead of returning
            // false.
            setViewModel((NoticeMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so a new model, or null, reloads all four fields
            // and moves their listeners to the new model.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners about the new model before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is coachName, 1 partyTime, 2
        // partyName and 3 coachUrl. Each cast relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoachName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPartyTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPartyName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCoachUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelCoachName(ObservableField<String> ViewModelCoachName, int fieldId) {
        // Returning true makes the library queue a rebind; because only 0x1 is added, that pass
        // rereads coachName and writes its TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyTime(ObservableField<String> ViewModelPartyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyName(ObservableField<String> ViewModelPartyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoachUrl(ObservableField<String> ViewModelCoachUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and then clearing under the lock means a change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCoachName = null;
        String viewModelPartyTime = null;
        NoticeMsgViewModel viewModel = mViewModel;
        String viewModelPartyName = null;
        String viewModelCoachUrl = null;
        ObservableField<String> viewModelCoachName1 = null;
        ObservableField<String> viewModelPartyTime1 = null;
        ObservableField<String> viewModelPartyName1 = null;
        ObservableField<String> viewModelCoachUrl1 = null;

        // 0x3f covers all six bits; if none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the catch-all 0x20, the viewModel bit 0x10 and coachName's bit 0x1. For
            // example, if only partyTime changed, dirtyFlags is 0x2: 0x2 & 0x31 is 0, so this
            // block is skipped, while 0x2 & 0x32 is 0x2, so the partyTime block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.coachName : null
                    viewModelCoachName1 = (((viewModel) != null) ? viewModel.coachName : null);

                    // Registering again on each pass moves the listener to the current model's
                    // field; a null field, which comes from a null model, leaves slot 0 without a
                    // listener.
                    updateRegistration(0, viewModelCoachName1);


                    // With no model or no field, the text stays null.
                    if (viewModelCoachName1 != null) {
                        // read viewModel.coachName.get()
                        viewModelCoachName = viewModelCoachName1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.partyTime : null
                    viewModelPartyTime1 = (((viewModel) != null) ? viewModel.partyTime : null);

                    updateRegistration(1, viewModelPartyTime1);


                    if (viewModelPartyTime1 != null) {
                        // read viewModel.partyTime.get()
                        viewModelPartyTime = viewModelPartyTime1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.partyName : null
                    viewModelPartyName1 = (((viewModel) != null) ? viewModel.partyName : null);

                    updateRegistration(2, viewModelPartyName1);


                    if (viewModelPartyName1 != null) {
                        // read viewModel.partyName.get()
                        viewModelPartyName = viewModelPartyName1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.coachUrl : null
                    viewModelCoachUrl1 = (((viewModel) != null) ? viewModel.coachUrl : null);

                    updateRegistration(3, viewModelCoachUrl1);


                    if (viewModelCoachUrl1 != null) {
                        // read viewModel.coachUrl.get()
                        viewModelCoachUrl = viewModelCoachUrl1.get();
                    }
            }
        }
        // The URL is passed to the adapter together with R.drawable.icon_default_avatar for the
        // avatar frame.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapter.setImageUri(this.avatarFrame, viewModelCoachUrl, R.drawable.icon_default_avatar);
        }
        // Each write uses the same mask as its read, so a view is touched only when its string was
        // just loaded. partyNameText shows coachName, partyTimeText shows partyName and
        // coachNameText shows partyTime.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.partyNameText, viewModelCoachName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.partyTimeText, viewModelPartyName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.coachNameText, viewModelPartyTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coachName
        flag 1 (0x2L): viewModel.partyTime
        flag 2 (0x4L): viewModel.partyName
        flag 3 (0x8L): viewModel.coachUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
