/*
 * Connects the pay-platform views to a PayPlatformViewModel, keeps them in step with six of its
 * ObservableFields, and wires its click commands to the pay button and both payment rows. Each
 * change only sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the bits under the lock, reads only the view-model fields whose bits are set,
 * re-registers listeners on them, and writes text, checked states and commands to the views before
 * running the toolbar's own bindings. Bits 0x80 (new view model) and 0x100 (invalidateAll) appear
 * in every mask, so either one refreshes every view.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldavan.tango.ui.mall.PayPlatformViewModel;

import unnamed.BindingCommand;
import unnamed.ClickCommandBindings;

public class FragmentPayPlatformBindingImpl extends FragmentPayPlatformBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots hold every view this binding needs; slot 0, the root, contains the
        // view_base_toolbar include, whose binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar"},
            new int[] {10},
            new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        // Views with no expressions are found by id and land in slots 11 to 13 (countdown layout,
        // logo, select-pay text).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldavan.tango.R.id.ll_count_down, 11);
        sViewsWithIds.put(com.caldavan.tango.R.id.iv_logo, 12);
        sViewsWithIds.put(com.caldavan.tango.R.id.tv_select_pay, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14 views indexed by slot, which
        // the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPayPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.caldavan.tango.widget.TangoButton) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags the bound views carried so mapBindings could locate them; the views
        // found by id in slots 11 to 13 are not touched.
        this.goPayButton.setTag(null);
        this.aliPayCheckBox.setTag(null);
        this.wechatPayCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.aliPayLayout.setTag(null);
        this.wechatPayLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the two are treated as one
        // unit when bindings run.
        setContainedBinding(this.toolbar);
        this.countDownHourText.setTag(null);
        this.countDownMinuteText.setTag(null);
        this.payPriceText.setTag(null);
        this.countDownSecondText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view from the
        // current view model, or with empty values if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because it is inside every mask
                // that executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x40, which no mask in executeBindings
            // tests and which is only cleared on the next pass.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.caldavan.tango.ui.mall.PayPlatformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caldavan.tango.ui.mall.PayPlatformViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes every view-model-dependent block in executeBindings re-read its field
            // and re-register its listener.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // rebind of its own views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so that its lifecycle-aware values follow the
        // same owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 to 5 are the
        // view-model fields and 6 the toolbar; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountDownSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAliPayIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCountDownMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWechatPayIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCountDownHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopBar((com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPrice, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports; only then is the bit set, and returning true makes the framework schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliPayIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAliPayIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownMinute(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatPayIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWechatPayIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownHour(androidx.databinding.ObservableField<java.lang.String> ViewModelCountDownHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding TopBar, int fieldId) {
        // Sets 0x40, which executeBindings does not test, so a toolbar change makes this binding
        // report pending work without updating any of its own views.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets a new bit and is handled on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayPlatformViewModel viewModel = mViewModel;
        boolean viewModelWechatPayIsCheckGet = false;
        String viewModelPayPriceGet = null;
        String viewModelCountDownSecondGet = null;
        boolean viewModelAliPayIsCheckGet = false;
        BindingCommand<Object> viewModelGoPayClickCommand = null;
        BindingCommand<Object> viewModelWechatClickCommand = null;
        String viewModelCountDownMinuteGet = null;
        String viewModelCountDownHourGet = null;
        BindingCommand<Object> viewModelAliClickCommand = null;

        // 0x1bf covers bits 0 to 5, 7 and 8, that is every view-model input; only toolbar bit 0x40
        // being set skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: after payPrice.set is called, only 0x1 is set, so this block runs while the
            // 0x180 block is skipped and only payPriceText is written.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelPayPrice = null;
                if (viewModel != null) {
                    // read viewModel.payPrice
                    viewModelPayPrice = viewModel.getPay_price();
                }
                // Registering under slot 0 moves the listener to the current field and drops it
                // from the old one; passing null, when there is no view model, only removes the
                // old listener.
                updateRegistration(0, viewModelPayPrice);
                if (viewModelPayPrice != null) {
                    viewModelPayPriceGet = viewModelPayPrice.get();
                }
            }
            // The commands are plain values, not observables, so they are only re-read when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelAliClickCommand = viewModel.getAliClickCommand();
                viewModelGoPayClickCommand = viewModel.getGoPayClickCommand();
                viewModelWechatClickCommand = viewModel.getWechatClickCommand();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelCountDownSecond = null;
                if (viewModel != null) {
                    // read viewModel.countDownSecond
                    viewModelCountDownSecond = viewModel.getCountDownSecond();
                }
                updateRegistration(1, viewModelCountDownSecond);
                if (viewModelCountDownSecond != null) {
                    viewModelCountDownSecondGet = viewModelCountDownSecond.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> viewModelAliPayIsCheck = null;
                if (viewModel != null) {
                    // read viewModel.aliPayIsCheck
                    viewModelAliPayIsCheck = viewModel.getAliPayIsCheck();
                }
                updateRegistration(2, viewModelAliPayIsCheck);
                // safeUnbox turns a missing field or a null value into false, so the check box is
                // unchecked rather than the call failing.
                viewModelAliPayIsCheckGet = ViewDataBinding.safeUnbox(viewModelAliPayIsCheck != null ? viewModelAliPayIsCheck.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelCountDownMinute = null;
                if (viewModel != null) {
                    // read viewModel.countDownMinute
                    viewModelCountDownMinute = viewModel.getCountDownMinute();
                }
                updateRegistration(3, viewModelCountDownMinute);
                if (viewModelCountDownMinute != null) {
                    viewModelCountDownMinuteGet = viewModelCountDownMinute.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<Boolean> viewModelWechatPayIsCheck = null;
                if (viewModel != null) {
                    // read viewModel.wechatPayIsCheck
                    viewModelWechatPayIsCheck = viewModel.getWechatPayIsCheck();
                }
                updateRegistration(4, viewModelWechatPayIsCheck);
                // Follows the same null-to-false rule as the Alipay flag.
                viewModelWechatPayIsCheckGet = ViewDataBinding.safeUnbox(viewModelWechatPayIsCheck != null ? viewModelWechatPayIsCheck.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelCountDownHour = null;
                if (viewModel != null) {
                    // read viewModel.countDownHour
                    viewModelCountDownHour = viewModel.getCountDownHour();
                }
                updateRegistration(5, viewModelCountDownHour);
                if (viewModelCountDownHour != null) {
                    viewModelCountDownHourGet = viewModelCountDownHour.get();
                }
            }
        }
        // Each command is applied only under this mask, so the null locals left when the mask is
        // unset never reach the views.
        if ((dirtyFlags & 0x180L) != 0) {
                ClickCommandBindings.onClickCommand(this.goPayButton, viewModelGoPayClickCommand, false);
                ClickCommandBindings.onClickCommand(this.aliPayLayout, viewModelAliClickCommand, false);
                ClickCommandBindings.onClickCommand(this.wechatPayLayout, viewModelWechatClickCommand, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // Each view is written only when its own bit or a full-refresh bit is set, using
                // the value read above under the same mask.
                CompoundButtonBindingAdapter.setChecked(this.aliPayCheckBox, viewModelAliPayIsCheckGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.wechatPayCheckBox, viewModelWechatPayIsCheckGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // The countdown texts get whatever string the view model holds, and null when
                // there is no view model or no value.
                TextViewBindingAdapter.setText(this.countDownHourText, viewModelCountDownHourGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.countDownMinuteText, viewModelCountDownMinuteGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.payPriceText, viewModelPayPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.countDownSecondText, viewModelCountDownSecondGet);
        }
        // Runs after this binding's own updates so that the included toolbar applies its pending
        // bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPrice
        flag 1 (0x2L): viewModel.countDownSecond
        flag 2 (0x4L): viewModel.aliPayIsCheck
        flag 3 (0x8L): viewModel.countDownMinute
        flag 4 (0x10L): viewModel.wechatPayIsCheck
        flag 5 (0x20L): viewModel.countDownHour
        flag 6 (0x40L): TopBar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end
    */
}
