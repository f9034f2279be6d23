/*
 * Binds nine observable string fields of a PersonalInfoViewModel to eight PersonalInfoItemView
 * rows, and carries an included toolbar binding along with it. Setting the view model, or a change
 * in any registered field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags in one step and re-reads only the fields whose masks match. It moves
 * change listeners onto those fields and passes the values to TangoButtonBindingAdapter. The first
 * item receives two values (avatar and extendAvatar) and the other seven receive one each. The
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.R;
import com.caldavan.tango.viewmodel.user.PersonalInfoViewModel;
import com.caldavan.tango.widget.PersonalInfoItemView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

import unnamed.TangoButtonBindingAdapter;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten binding slots: slot 0 is the root, slots 1–8 the items and slot 9 the
        // toolbar, which is included inside the root view (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {9},
            new int[] {R.layout.view_base_toolbar});
        // No views are resolved by id only; every slot is filled from tags or the include.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included toolbar from slot 9. It is registered as contained, so its pending
     * work and lifecycle owner follow this binding.
     */
    @Nullable
    public final ViewBaseToolbarBinding mboundView01;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit set of pending changes, laid out as in the flag mapping at the end. The -1 start value
     * is replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching localFieldIds 0–8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (PersonalInfoItemView) bindings[1]
            , (PersonalInfoItemView) bindings[5]
            , (PersonalInfoItemView) bindings[3]
            , (PersonalInfoItemView) bindings[8]
            , (PersonalInfoItemView) bindings[6]
            , (PersonalInfoItemView) bindings[2]
            , (PersonalInfoItemView) bindings[4]
            , (PersonalInfoItemView) bindings[7]
            );
        // initialize components
        this.personalInfoItem1.setTag(null);
        this.personalInfoItem2.setTag(null);
        this.personalInfoItem3.setTag(null);
        this.personalInfoItem4.setTag(null);
        this.personalInfoItem5.setTag(null);
        this.personalInfoItem6.setTag(null);
        this.personalInfoItem7.setTag(null);
        this.personalInfoItem8.setTag(null);
        // Slot 9 holds a binding object, not a View, and setContainedBinding makes it part of this
        // binding's hierarchy.
        this.mboundView01 = (ViewBaseToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so later lookups of the binding by view find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is in every per-field mask (0x601 through 0x700 all include it), so
                // every field is re-read. Plain assignment is enough because this bit already
                // covers the other bits.
                mDirtyFlags = 0x400L;
        }
        // Without this the toolbar's own bindings would stay stale after a full invalidate.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the toolbar still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalInfoViewModel ViewModel) {
        // Stored before the bit is set, so the next executeBindings reads the new model. Bit 0x200
        // is in all nine masks, so every field is re-read and re-registered. A null model makes
        // every value null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own observers that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot sets bit 1<<id; for
        // example id 6 (city) sets 0x40. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtendAvatar((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewWeight((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewHeight((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSexStr((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxHeart((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() with fieldId 0. Any other id is ignored and returns false,
     * and the eight handlers below follow the same rule with their own bit.
     */
    private boolean onChangeViewModelExtendAvatar(ObservableField<String> ViewModelExtendAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewWeight(ObservableField<String> ViewModelNewWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewHeight(ObservableField<String> ViewModelNewHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexStr(ObservableField<String> ViewModelSexStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxHeart(ObservableField<String> ViewModelMaxHeart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Read and clear happen under one lock, so a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelExtendAvatarGet = null;
        ObservableField<String> viewModelExtendAvatar = null;
        ObservableField<String> viewModelBirthday = null;
        String viewModelExtendAvatarViewModelBirthdayGet = null;
        ObservableField<String> viewModelNewWeight = null;
        ObservableField<String> viewModelNewHeight = null;
        String viewModelNewWeightGet = null;
        // The model is read once, so all reads in this pass use the same instance even if
        // setViewModel runs meanwhile.
        PersonalInfoViewModel viewModel = mViewModel;
        String viewModelNewHeightGet = null;
        ObservableField<String> viewModelSexStr = null;
        ObservableField<String> viewModelMaxHeart = null;
        String viewModelSexStrGet = null;
        String viewModelMaxHeartGet = null;
        ObservableField<String> viewModelCity = null;
        String viewModelCityGet = null;
        ObservableField<String> viewModelAvatar = null;
        String viewModelAvatarGet = null;
        ObservableField<String> viewModelNickname = null;
        String viewModelNicknameGet = null;

        // Skips every read when no bit is set. 0x7ff covers all eleven flags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a birthday change sets only 0x2, so only the 0x602 block runs. Setting the
            // model (0x200) or a full invalidate (0x400) matches all nine blocks.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extendAvatar
                        viewModelExtendAvatar = viewModel.getExtendAvatar();
                    }
                    // Passing null unregisters slot 0. Passing a different field moves the
                    // listener, so the old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelExtendAvatar);


                    // The value stays null when the model or the field is null, and that null is
                    // what the adapter receives.
                    if (viewModelExtendAvatar != null) {
                        // read viewModel.extendAvatar.get()
                        viewModelExtendAvatarGet = viewModelExtendAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateRegistration(1, viewModelBirthday);


                    // This variable holds only the birthday value, which goes to
                    // personalInfoItem2.
                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelExtendAvatarViewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newWeight
                        viewModelNewWeight = viewModel.getNewWeight();
                    }
                    updateRegistration(2, viewModelNewWeight);


                    if (viewModelNewWeight != null) {
                        // read viewModel.newWeight.get()
                        viewModelNewWeightGet = viewModelNewWeight.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newHeight
                        viewModelNewHeight = viewModel.getNewHeight();
                    }
                    updateRegistration(3, viewModelNewHeight);


                    if (viewModelNewHeight != null) {
                        // read viewModel.newHeight.get()
                        viewModelNewHeightGet = viewModelNewHeight.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexStr
                        viewModelSexStr = viewModel.getSexStr();
                    }
                    updateRegistration(4, viewModelSexStr);


                    if (viewModelSexStr != null) {
                        // read viewModel.sexStr.get()
                        viewModelSexStrGet = viewModelSexStr.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxHeart
                        viewModelMaxHeart = viewModel.getMaxHeart();
                    }
                    updateRegistration(5, viewModelMaxHeart);


                    if (viewModelMaxHeart != null) {
                        // read viewModel.maxHeart.get()
                        viewModelMaxHeartGet = viewModelMaxHeart.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    updateRegistration(7, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateRegistration(8, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
        }
        // The setters use the same masks as the reads, so an adapter runs only when its local was
        // just filled. Otherwise an untouched null local would overwrite the view.
        if ((dirtyFlags & 0x680L) != 0) {

            // personalInfoItem1 gets two independent updates: avatar on bit 0x80 and extendAvatar
            // on bit 0x1.
            TangoButtonBindingAdapter.setPersonalItemAvatar(this.personalInfoItem1, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TangoButtonBindingAdapter.setExtendAvatar(this.personalInfoItem1, viewModelExtendAvatarGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Items 2–8 each take one field: 2 birthday, 3 city, 4 maxHeart, 5 newHeight, 6
            // nickname, 7 sexStr, 8 newWeight. This order differs from the flag order.
            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem2, viewModelExtendAvatarViewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem3, viewModelCityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem4, viewModelMaxHeartGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem5, viewModelNewHeightGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem6, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem7, viewModelSexStrGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.personalInfoItem8, viewModelNewWeightGet);
        }
        // The toolbar runs its own pending bindings on every pass, after this binding's setters.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.extendAvatar
        flag 1 (0x2L): viewModel.birthday
        flag 2 (0x4L): viewModel.newWeight
        flag 3 (0x8L): viewModel.newHeight
        flag 4 (0x10L): viewModel.sexStr
        flag 5 (0x20L): viewModel.maxHeart
        flag 6 (0x40L): viewModel.city
        flag 7 (0x80L): viewModel.avatar
        flag 8 (0x100L): viewModel.nickname
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
