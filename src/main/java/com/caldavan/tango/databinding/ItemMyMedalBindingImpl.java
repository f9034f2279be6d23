/*
 * Keeps a medal row's icon, info text and name text in step with three ObservableField<String>
 * members of MedalViewModel. Each field is tracked on its own bit, so a change to one rewrites
 * only its view. Observable slots 0, 1 and 2 set bits 0x1, 0x2 and 0x4; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings copies and clears the bits. For each field whose own
 * bit or 0x8 or 0x10 is set, it reads the field from the view model, re-registers it, and writes
 * the value to its view.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.ImageBindingAdapter;
import unnamed.MedalViewModel;

@SuppressWarnings("unchecked")
public class ItemMyMedalBindingImpl extends ItemMyMedalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all four slots, the root and three bound
        // views, are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the icon, slot 3 the info text and
        // slot 2 the name text.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.medalIcon.setTag(null);
        this.medalInfoText.setTag(null);
        this.medalNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each per-view mask (0x19, 0x1a, 0x1c), so all three views are
                // rewritten.
                mDirtyFlags = 0x10L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((MedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in each per-view mask, because a new view model can change all three
            // fields at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids must match the updateRegistration calls in
                // executeBindings: 0 for icon url, 1 for info, 2 for name.
                return onChangeViewModelMedalIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMedalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMedalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedalIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalIconUrl, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalName(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalName, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalViewModel viewModel = this.viewModel;
        java.lang.String viewModelMedalInfoGet = null;
        java.lang.String viewModelMedalIconUrlGet = null;
        java.lang.String viewModelMedalNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalName = null;

        // 0x1f covers all five bits; when none is set, every read and write below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10 together. A change to medalInfo sets 0x2, and 0x2 & 0x19 =
            // 0, 0x2 & 0x1a = 0x2, 0x2 & 0x1c = 0, so only the info text is re-read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.medalIconUrl
                        viewModelMedalIconUrl = viewModel.medalIconUrl;
                    }
                    // Registering again on each pass drops the listener on a field that belonged
                    // to a replaced or null view model.
                    updateRegistration(0, viewModelMedalIconUrl);

                    if (viewModelMedalIconUrl != null) {
                        viewModelMedalIconUrlGet = viewModelMedalIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.medalInfo
                        viewModelMedalInfo = viewModel.medalInfo;
                    }
                    updateRegistration(1, viewModelMedalInfo);

                    if (viewModelMedalInfo != null) {
                        viewModelMedalInfoGet = viewModelMedalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.medalName
                        viewModelMedalName = viewModel.medalName;
                    }
                    updateRegistration(2, viewModelMedalName);

                    if (viewModelMedalName != null) {
                        viewModelMedalNameGet = viewModelMedalName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Here the third argument is 0, while the level screen passes a mipmap resource in
            // that position.
            ImageBindingAdapter.setImageUri(this.medalIcon, viewModelMedalIconUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model or a null field, null is what gets passed to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalInfoText, viewModelMedalInfoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalNameText, viewModelMedalNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;

    /* flag mapping
        flag 0 (0x1L): viewModel.medalIconUrl
        flag 1 (0x2L): viewModel.medalInfo
        flag 2 (0x4L): viewModel.medalName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
