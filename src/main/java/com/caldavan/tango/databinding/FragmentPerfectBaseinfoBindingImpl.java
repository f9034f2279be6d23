/*
 * Binds a personal-details form (birthday, city, height, sex, weight) to a
 * PerfectBaseInfoViewModel. Five PersonalInfoItemView rows show the view model's observable
 * strings, and a TangoButton shows its observable style. Each row and the button pass clicks to a
 * BindingCommand read from the view model. Each source owns one bit in mDirtyFlags: setViewModel,
 * invalidateAll and onFieldChange set bits, and executeBindings takes and clears them, re-reads
 * only the sources whose masks match, and pushes the values through TangoButtonBindingAdapter and
 * ClickCommandBindings. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;
import unnamed.TangoButtonBindingAdapter;

public class FragmentPerfectBaseinfoBindingImpl extends FragmentPerfectBaseinfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root ConstraintLayout, 1 to 5 the info rows, 6 the finish
        // button and 7 the included toolbar, matching the indexes the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view at slot 0 includes view_base_toolbar, and that layout's binding is stored in
        // slot 7 so the constructor can pass it up as the toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {7},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // No views are located by resource id; every bound view is reached through its tagged
        // slot.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.caldavan.tango.widget.TangoButton finishButton;

    /**
     * Maps the inflated tree into the 8-slot array, then hands the array to the private
     * constructor.
     */
    public FragmentPerfectBaseinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent tmp, @NonNull View root) {
        this(tmp, root, mapBindings(tmp, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPerfectBaseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots: 0 to 5 for the view model's fields and 6 for the
        // toolbar, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 7
            , (com.caldavan.tango.widget.PersonalInfoItemView) bindings[4]
            , (com.caldavan.tango.widget.PersonalInfoItemView) bindings[5]
            , (com.caldavan.tango.widget.PersonalInfoItemView) bindings[2]
            , (com.caldavan.tango.widget.PersonalInfoItemView) bindings[1]
            , (com.caldavan.tango.widget.PersonalInfoItemView) bindings[3]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[7]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.firstInfoItem.setTag(null);
        this.secondInfoItem.setTag(null);
        this.thirdInfoItem.setTag(null);
        this.fourthInfoItem.setTag(null);
        this.fifthInfoItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishButton = (com.caldavan.tango.widget.TangoButton) bindings[6];
        this.finishButton.setTag(null);
        // Registers the toolbar as a child binding of this one, so it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100, so the first
        // executeBindings reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field sets 0x100, and every mask in executeBindings contains it. Setting it
                // alone therefore forces each source to be re-read and each view to be rebound.
                // The toolbar is invalidated as well, and then a rebind is scheduled.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit set, or failing that, if the
            // included toolbar still has work.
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
        // 2 is the only variable id this layout accepts. For any other id nothing is stored, and
        // false is returned so the caller can tell the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.login.PerfectBaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.login.PerfectBaseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask from 0x180 to 0x1a0, so a new view model makes executeBindings
            // re-read all six fields and all six commands. For example, after setViewModel the
            // dirty value 0x80 & 0x181 is non-zero, so the birthday row is refreshed.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property 2, the same id that setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts the changed object to the type registered in that slot. Slots outside 0 to 6
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        // Only fieldId 0 marks the row dirty; other ids return false and leave the flags
        // untouched. A birthday change sets bit 0x1, which matches masks 0x1bf and 0x181 but not
        // 0x180. So only the birthday text is re-read, and the click commands keep their bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Height maps to bit 0x2, which selects the third row's text through mask 0x182.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Weight maps to bit 0x4, which selects the fifth row through mask 0x184.
     */
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sex maps to bit 0x8, which selects the fourth row through mask 0x188.
     */
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Button style maps to bit 0x10, which reaches setTangoButtonStyle through mask 0x190.
     */
    private boolean onChangeViewModelBtnStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * City maps to bit 0x20, which selects the second row through mask 0x1a0.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies outside mask 0x1bf and every view mask, so it changes no view here. The
     * toolbar is brought up to date by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set records a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelHeight1 = null;
        java.lang.String viewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelSex1 = null;
        java.lang.String viewModelCity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnStyle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity1 = null;
        BindingCommand<java.lang.Object> viewModelBirthdayClickCommand = null;
        BindingCommand<java.lang.Object> viewModelFinishClickCommand = null;
        BindingCommand<java.lang.Object> viewModelWeightClickCommand = null;
        BindingCommand<java.lang.Object> viewModelSexClickCommand = null;
        BindingCommand<java.lang.Object> viewModelCityClickCommand = null;
        BindingCommand<java.lang.Object> viewModelHeightClickCommand = null;
        // A null view model leaves every local null and the style 0. The rows then get null text,
        // the button gets style 0, and the click bindings get null commands.
        com.caldavan.tango.ui.login.PerfectBaseInfoViewModel viewModel = mViewModel;
        int viewModelBtnStyle1 = 0;

        // 0x1bf is every bit except the toolbar's 0x40, so when only 0x40 is set, no source is
        // read.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // The commands depend only on the view model reference, so they are re-read for 0x80
            // or 0x100 but not for a field change.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBirthdayClickCommand()
                    viewModelBirthdayClickCommand = viewModel.getBirthdayClickCommand();
                    // read viewModel.getFinishClickCommand()
                    viewModelFinishClickCommand = viewModel.getFinishClickCommand();
                    // read viewModel.getWeightClickCommand()
                    viewModelWeightClickCommand = viewModel.getWeightClickCommand();
                    // read viewModel.getSexClickCommand()
                    viewModelSexClickCommand = viewModel.getSexClickCommand();
                    // read viewModel.getCityClickCommand()
                    viewModelCityClickCommand = viewModel.getCityClickCommand();
                    // read viewModel.getHeightClickCommand()
                    viewModelHeightClickCommand = viewModel.getHeightClickCommand();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBirthday()
                    viewModelBirthday1 = viewModel.getBirthday();
                }
                // Moves slot 0's listener onto the current field, or drops it when the field is
                // null, so later set calls on that field reach onChangeViewModelBirthday. This
                // runs even when the view model is null.
                updateRegistration(0, viewModelBirthday1);
                if (viewModelBirthday1 != null) {
                    // read viewModel.getBirthday().get()
                    viewModelBirthday = viewModelBirthday1.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHeight()
                    viewModelHeight = viewModel.getHeight();
                }
                // Slot 1 follows height in the same way, then slots 2, 3, 4 and 5 follow weight,
                // sex, style and city.
                updateRegistration(1, viewModelHeight);
                if (viewModelHeight != null) {
                    // read viewModel.getHeight().get()
                    viewModelHeight1 = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getWeight()
                    viewModelWeight1 = viewModel.getWeight();
                }
                updateRegistration(2, viewModelWeight1);
                if (viewModelWeight1 != null) {
                    // read viewModel.getWeight().get()
                    viewModelWeight = viewModelWeight1.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSex()
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(3, viewModelSex);
                if (viewModelSex != null) {
                    // read viewModel.getSex().get()
                    viewModelSex1 = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBtnStyle()
                    viewModelBtnStyle = viewModel.getBtnStyle();
                }
                updateRegistration(4, viewModelBtnStyle);
                // read viewModel.getBtnStyle().get(), null unboxes to 0
                viewModelBtnStyle1 = safeUnbox(viewModelBtnStyle != null ? viewModelBtnStyle.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCity()
                    viewModelCity1 = viewModel.getCity();
                }
                updateRegistration(5, viewModelCity1);
                if (viewModelCity1 != null) {
                    // read viewModel.getCity().get()
                    viewModelCity = viewModelCity1.get();
                }
            }
        }
        // Writes start only after all reads. Each write is gated by the same mask as its read, so
        // a view is touched only when its source was re-read.
        if ((dirtyFlags & 0x181L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.firstInfoItem, viewModelBirthday);
        }
        // Rows map to commands in the order birthday, city, height, sex, weight, then the finish
        // button, and false is passed as the third argument for every one.
        if ((dirtyFlags & 0x180L) != 0) {

            ClickCommandBindings.onClickCommand(this.firstInfoItem, viewModelBirthdayClickCommand, false);
            ClickCommandBindings.onClickCommand(this.secondInfoItem, viewModelCityClickCommand, false);
            ClickCommandBindings.onClickCommand(this.thirdInfoItem, viewModelHeightClickCommand, false);
            ClickCommandBindings.onClickCommand(this.fourthInfoItem, viewModelSexClickCommand, false);
            ClickCommandBindings.onClickCommand(this.fifthInfoItem, viewModelWeightClickCommand, false);
            ClickCommandBindings.onClickCommand(this.finishButton, viewModelFinishClickCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.secondInfoItem, viewModelCity);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.thirdInfoItem, viewModelHeight1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.fourthInfoItem, viewModelSex1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TangoButtonBindingAdapter.setPersonalItemContent(this.fifthInfoItem, viewModelWeight);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TangoButtonBindingAdapter.setTangoButtonStyle(this.finishButton, viewModelBtnStyle1);
        }
        // Runs the toolbar's own pending bindings after this binding's views are set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.height
        flag 2 (0x4L): viewModel.weight
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.btnStyle
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): TopBar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
