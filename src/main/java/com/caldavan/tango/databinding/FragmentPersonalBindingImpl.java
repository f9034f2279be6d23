/*
 * Binds a screen's buttons, icons, counters, texts and avatar to a PersonalViewModel through
 * Android data binding. The constructor fills forty view slots from the inflated hierarchy,
 * setViewModel stores the model, and executeBindings copies the model's observable values and
 * click commands into the views. Every method shares one long, mDirtyFlags: bits 0 to 20 each
 * stand for one ObservableField, bit 21 for the model itself and bit 22 for a full refresh.
 * Setters and field-change callbacks only set bits and ask for a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose bits were set. The observers on the
 * model's fields are renewed inside executeBindings, so a new model's fields are watched only
 * after the next binding pass.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;

import unnamed.ClickCommandBindings;
import unnamed.BindingCommand;
import unnamed.TangoButtonBindingAdapter;
import unnamed.ImageBindingAdapter;

/**
 * Holds the bound views that have no named field in the parent binding and runs the dirty-flag
 * cycle. The views the parent does expose, such as editButton or followButton, are handed up
 * positionally in the private constructor and reached here through the inherited fields.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve, as the static
     * block sets below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id and never
     * receive a bound value. Slots 27 to 39 are used here, after slots 0 to 26, which hold the
     * views that do receive values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. Every instance shares this table, so it must not be
        // changed after startup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_mine_center, 27);
        sViewsWithIds.put(R.id.ll_sex_city_tag, 28);
        sViewsWithIds.put(R.id.iv_tag_symbol, 29);
        sViewsWithIds.put(R.id.tv_tag_content, 30);
        sViewsWithIds.put(R.id.tv_tag_num, 31);
        sViewsWithIds.put(R.id.mRLCycling, 32);
        sViewsWithIds.put(R.id.iv_collect_icon, 33);
        sViewsWithIds.put(R.id.person_banner_close, 34);
        sViewsWithIds.put(R.id.tv_lately_thirty_data, 35);
        sViewsWithIds.put(R.id.rv_lately_thirty_detail, 36);
        sViewsWithIds.put(R.id.mine_calender, 37);
        sViewsWithIds.put(R.id.rv_achievement, 38);
        // topBar takes slot 39, the highest index, which is why the public constructor asks
        // mapBindings for 40 slots.
        sViewsWithIds.put(R.id.topBar, 39);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows or hides from isShowVisaRedDot (bit 8). The parent class has no field for it, so it is
     * kept here.
     */
    @NonNull
    public final android.widget.ImageView mboundView13;
    /**
     * Receives rideTotalNum as text (bit 0), or null text when that Integer is null.
     */
    @NonNull
    public final com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView mboundView14;
    /**
     * Loads the levelIcon image and is visible only when that string is non-empty (bit 13). It
     * also runs userLevelClickCommand when clicked.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shows or hides from showRedDot (bit 16).
     */
    @NonNull
    public final android.widget.ImageView mboundView26;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the single full-refresh bit 0x400000. The flag list at
     * the end of the class names each bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point for inflation. It maps the views first and then delegates, so the private
     * constructor always receives a filled bindings array.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots cover indices 0 to 39. mapBindings walks the hierarchy under root once and
        // places each view it finds by binding tag or by the sViewsWithIds table into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type and passes it to the parent in parameter order. A
     * slot in the wrong position, or one cast to the wrong type, fails only at run time with
     * ClassCastException.
     */
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable fields this binding can watch. It matches local field ids
        // 0 to 20, which updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 21
            , (com.caldavan.tango.widget.TangoButton) bindings[18]
            , (com.caldavan.tango.widget.TangoButton) bindings[19]
            , (com.caldavan.tango.widget.TangoButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.cydefen.lib_mvvm.widget.SupremeAvatarImageFrame) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.caldavan.tango.widget.DrillCalendarView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[31]
            );
        // Clears the tag on each of the 27 bound views now that mapBindings has located them, so
        // those tags no longer carry mapping data.
        this.editButton.setTag(null);
        this.followButton.setTag(null);
        this.settingButton.setTag(null);
        this.tagLayout.setTag(null);
        this.avatarFrame.setTag(null);
        this.menuIcon.setTag(null);
        this.msgIcon.setTag(null);
        this.visaIcon.setTag(null);
        this.lineView.setTag(null);
        this.sexCityLayout.setTag(null);
        this.scanIcon.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It gets no bound value, but its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.advertisingLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.myMedalLayout.setTag(null);
        this.backIcon.setTag(null);
        this.cityText.setTag(null);
        this.fansNumText.setTag(null);
        this.fansLabel.setTag(null);
        this.followNumText.setTag(null);
        this.followLabel.setTag(null);
        this.nickNameText.setTag(null);
        this.sexDescText.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without this call no view would show model values until a
        // setter or field change set some bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 22 alone instead of OR-ing it in. Every update block in
     * executeBindings tests a mask that includes 0x400000, for example 0x600001 for rideTotalNum.
     * That single bit therefore makes the next pass re-read every field and command and
     * re-register every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting to be cleared by executeBindings, whether it belongs to
     * a field, the model or a full refresh. The check runs under the same lock that
     * executeBindings uses to clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id that setViewModel announces through
     * notifyPropertyChanged. The object is cast to PersonalViewModel, so a value of another type
     * throws ClassCastException. Any other id changes nothing and returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((com.caldavan.tango.ui.user.PersonalViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 21 (0x200000). The model's fields are not observed yet,
     * because updateRegistration runs only inside executeBindings. Null is accepted: the next pass
     * then registers null on every index, which drops the old observers, and feeds null, false or
     * 0 into each view.
     */
    @Override
    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Announces the change of variable 2 to outside listeners before a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base class calls this when a watched ObservableField reports a change. localFieldId is
     * the index the field was registered under in executeBindings, 0 to 20, and each case sets bit
     * 1 << localFieldId. Returning true makes the base class request a rebind. An index outside 0
     * to 20 falls through and returns false, so nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, so the index each field gets in executeBindings and the
                // case that handles it here must stay the same.
                return onChangeViewModelRideTotalNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowSexCity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowAdvertising((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowVisa((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFansNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowVisaRedDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFollowTypeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelExtendAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLevelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSexDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowRedDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFollowNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField sends when its whole value changes, as set() does.
     * Only then is bit 0 (0x1) set and true returned, leading to a new text in mboundView14. Any
     * other field id is ignored with false.
     */
    private boolean onChangeViewModelRideTotalNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRideTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) for a whole-value change, so the next pass re-reads isShowTag and resets
     * tagLayout's visibility. Other ids return false.
     */
    private boolean onChangeViewModelIsShowTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which leads only to lineView's visibility being set again from showLine.
     */
    private boolean onChangeViewModelShowLine(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8). The next pass unboxes btnStyle again and re-applies followButton's style.
     */
    private boolean onChangeViewModelBtnStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which re-evaluates sexCityLayout's visibility from isShowSexCity.
     */
    private boolean onChangeViewModelIsShowSexCity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSexCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which re-evaluates advertisingLayout's visibility.
     */
    private boolean onChangeViewModelIsShowAdvertising(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAdvertising, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which re-evaluates visaIcon's visibility from isShowVisa.
     */
    private boolean onChangeViewModelIsShowVisa(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowVisa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80). The next pass converts fansNum to text and writes it into fansNumText.
     */
    private boolean onChangeViewModelFansNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFansNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which re-evaluates mboundView13's visibility from isShowVisaRedDot.
     */
    private boolean onChangeViewModelIsShowVisaRedDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowVisaRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which writes followTypeText as followButton's label again.
     */
    private boolean onChangeViewModelFollowTypeText(androidx.databinding.ObservableField<java.lang.String> ViewModelFollowTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which re-evaluates scanIcon's visibility from showScan.
     */
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowScan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800). The next pass passes extendAvatar to avatarFrame without touching the
     * avatar image call.
     */
    private boolean onChangeViewModelExtendAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelExtendAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000). The next pass updates the visibility of both followButton and
     * backIcon.
     */
    private boolean onChangeViewModelIsShowFollow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000). The next pass recomputes whether levelIcon is non-empty and reloads
     * mboundView2's image.
     */
    private boolean onChangeViewModelLevelIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000). The next pass resets the visibility of four views from one
     * isShowSetting value.
     */
    private boolean onChangeViewModelIsShowSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which writes sex_desc into sexDescText again.
     */
    private boolean onChangeViewModelSexDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelSexDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000), which re-evaluates mboundView26's visibility from showRedDot.
     */
    private boolean onChangeViewModelShowRedDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000), which writes city into cityText again.
     */
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000). The next pass converts followNum to text for followNumText.
     */
    private boolean onChangeViewModelFollowNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFollowNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000). The next pass passes avatar to avatarFrame through setImageUri.
     */
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000), the highest field bit, which writes nickName into nickNameText
     * again.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first half reads values for each dirty bit and the second half writes them into views.
     * For example, if only fansNum changed, dirtyFlags is 0x80. Then 0x80 & 0x600080 is non-zero,
     * so fansNum is re-read, re-registered and turned into text, and only fansNumText is updated.
     * Every other block ANDs to zero and is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets a fresh bit and earns another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. That default is what reaches the views when the
        // model, a field or a field's value is null.
        java.lang.String viewModelRideTotalNumToString = null;
        java.lang.Integer viewModelRideTotalNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRideTotalNum = null;
        java.lang.Boolean viewModelIsShowTagGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTag = null;
        java.lang.Boolean viewModelShowLineGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLine = null;
        int tangoButtonBindingAdapterSetTangoButtonStyleBtnStyleInt = 0;
        java.lang.Integer viewModelBtnStyleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnStyle = null;
        java.lang.Boolean viewModelIsShowSexCityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSexCity = null;
        java.lang.Boolean viewModelIsShowAdvertisingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAdvertising = null;
        java.lang.Boolean viewModelIsShowVisaGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowVisa = null;
        java.lang.String fansNumToString = null;
        java.lang.Integer viewModelFansNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFansNum = null;
        java.lang.Boolean viewModelIsShowVisaRedDotGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowVisaRedDot = null;
        java.lang.String viewModelFollowTypeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFollowTypeText = null;
        java.lang.Boolean viewModelShowScanGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowScan = null;
        java.lang.String viewModelExtendAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtendAvatar = null;
        java.lang.Boolean viewModelIsShowFollowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowFollow = null;
        java.lang.String viewModelLevelIconGet = null;
        boolean viewModelLevelIconGetViewModelLevelIconGetJavaLangBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelIcon = null;
        java.lang.Boolean viewModelIsShowSettingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSetting = null;
        java.lang.String viewModelSexDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSexDesc = null;
        BindingCommand<Object> viewModelTagClickCommand = null;
        java.lang.Boolean viewModelShowRedDotGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRedDot = null;
        BindingCommand<Object> viewModelMyMedalClickCommand = null;
        java.lang.String viewModelCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        BindingCommand<Object> viewModelBannerClickCommand = null;
        BindingCommand<Object> viewModelUserLevelClickCommand = null;
        BindingCommand<Object> viewModelBackClickCommand = null;
        java.lang.String followNumToString = null;
        java.lang.Integer viewModelFollowNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFollowNum = null;
        BindingCommand<Object> viewModelFollowClickCommand = null;
        BindingCommand<Object> viewModelFansClickCommand = null;
        java.lang.String viewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        BindingCommand<Object> viewModelEditClickCommand = null;
        BindingCommand<Object> viewModelMsgClickCommand = null;
        BindingCommand<Object> viewModelMenuClickCommand = null;
        BindingCommand<Object> viewModelUpdateFollowClickCommand = null;
        // The model is read into a local once, so the whole pass works on one instance even if
        // setViewModel is called during it.
        com.caldavan.tango.ui.user.PersonalViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelScanClickCommand = null;
        BindingCommand<Object> viewModelVisaClickCommand = null;

        // 0x7fffff covers the 23 bits 0 to 22. When none is set there is nothing to read. The view
        // updates below also do nothing then, because each of their masks lies inside this one.
        if ((dirtyFlags & 0x7fffffL) != 0) {



                // The click commands are plain getters rather than observables. They are read only
                // when bit 21 (new model) or bit 22 (full refresh) is set, never on a single field
                // change.
                if ((dirtyFlags & 0x600000L) != 0) {
                    // With a null model all thirteen commands stay null, and each onClickCommand
                    // call below receives null.
                    if (viewModel != null) {
                        // read viewModel.visaClickCommand
                        viewModelVisaClickCommand = viewModel.getVisaClickCommand();
                        // read viewModel.scanClickCommand
                        viewModelScanClickCommand = viewModel.getScanClickCommand();
                        // read viewModel.menuClickCommand
                        viewModelMenuClickCommand = viewModel.getMenuClickCommand();
                        // read viewModel.msgClickCommand
                        viewModelMsgClickCommand = viewModel.getMsgClickCommand();
                        // read viewModel.bannerClickCommand
                        viewModelBannerClickCommand = viewModel.getBannerClickCommand();
                        // read viewModel.followClickCommand
                        viewModelFollowClickCommand = viewModel.getFollowClickCommand();
                        // read viewModel.fansClickCommand
                        viewModelFansClickCommand = viewModel.getFansClickCommand();
                        // read viewModel.updateFollowClickCommand
                        viewModelUpdateFollowClickCommand = viewModel.getUpdateFollowClickCommand();
                        // read viewModel.userLevelClickCommand
                        viewModelUserLevelClickCommand = viewModel.getUserLevelClickCommand();
                        // read viewModel.editClickCommand
                        viewModelEditClickCommand = viewModel.getEditClickCommand();
                        // read viewModel.myMedalClickCommand
                        viewModelMyMedalClickCommand = viewModel.getMyMedalClickCommand();
                        // read viewModel.tagClickCommand
                        viewModelTagClickCommand = viewModel.getTagClickCommand();
                        // read viewModel.backClickCommand
                        viewModelBackClickCommand = viewModel.getBackClickCommand();
                    }
                }
                // Mask 0x600001 joins field bit 0 with bits 21 and 22. rideTotalNum is therefore
                // re-read when it changes, when a model is set or on a full refresh. Every block
                // below follows this pattern with its own bit.
                if ((dirtyFlags & 0x600001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.rideTotalNum
                            viewModelRideTotalNum = viewModel.getRideTotalNum();
                        }
                        // Watches the current rideTotalNum field under index 0, replacing whatever
                        // was registered on that index before. With a null model null is
                        // registered, so an old field stops causing rebinds.
                        updateRegistration(0, viewModelRideTotalNum);


                        if (viewModelRideTotalNum != null) {
                            // read viewModel.rideTotalNum.get()
                            viewModelRideTotalNumGet = viewModelRideTotalNum.get();
                        }


                        // A null Integer leaves the text null instead of throwing from toString.
                        // For example, a value of 12 becomes the string "12".
                        if (viewModelRideTotalNumGet != null) {
                            // read viewModel.rideTotalNum.get().toString()
                            viewModelRideTotalNumToString = viewModelRideTotalNumGet.toString();
                        }
                }
                if ((dirtyFlags & 0x600002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowTag
                            viewModelIsShowTag = viewModel.isShowTag();
                        }
                        // Index 1 ties isShowTag to case 1 in onFieldChange. Each
                        // updateRegistration index below pairs with the case of the same number
                        // there.
                        updateRegistration(1, viewModelIsShowTag);


                        if (viewModelIsShowTag != null) {
                            // read viewModel.isShowTag.get()
                            viewModelIsShowTagGet = viewModelIsShowTag.get();
                        }
                }
                if ((dirtyFlags & 0x600004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showLine
                            viewModelShowLine = viewModel.getShowLine();
                        }
                        updateRegistration(2, viewModelShowLine);


                        if (viewModelShowLine != null) {
                            // read viewModel.showLine.get()
                            viewModelShowLineGet = viewModelShowLine.get();
                        }
                }
                // Bit 3 feeds the style number for followButton. safeUnbox turns a null Integer
                // into 0, so with no model or no value the style is applied as 0.
                if ((dirtyFlags & 0x600008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.btnStyle
                            viewModelBtnStyle = viewModel.getBtnStyle();
                        }
                        updateRegistration(3, viewModelBtnStyle);


                        if (viewModelBtnStyle != null) {
                            // read viewModel.btnStyle.get()
                            viewModelBtnStyleGet = viewModelBtnStyle.get();
                        }


                        // read safeUnbox(viewModel.btnStyle.get())
                        tangoButtonBindingAdapterSetTangoButtonStyleBtnStyleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnStyleGet);
                }
                if ((dirtyFlags & 0x600010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowSexCity
                            viewModelIsShowSexCity = viewModel.isShowSexCity();
                        }
                        updateRegistration(4, viewModelIsShowSexCity);


                        if (viewModelIsShowSexCity != null) {
                            // read viewModel.isShowSexCity.get()
                            viewModelIsShowSexCityGet = viewModelIsShowSexCity.get();
                        }
                }
                // The Boolean is passed on as read, possibly null. No unboxing happens here for
                // the visibility flags.
                if ((dirtyFlags & 0x600020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowAdvertising
                            viewModelIsShowAdvertising = viewModel.isShowAdvertising();
                        }
                        updateRegistration(5, viewModelIsShowAdvertising);


                        if (viewModelIsShowAdvertising != null) {
                            // read viewModel.isShowAdvertising.get()
                            viewModelIsShowAdvertisingGet = viewModelIsShowAdvertising.get();
                        }
                }
                if ((dirtyFlags & 0x600040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowVisa
                            viewModelIsShowVisa = viewModel.isShowVisa();
                        }
                        updateRegistration(6, viewModelIsShowVisa);


                        if (viewModelIsShowVisa != null) {
                            // read viewModel.isShowVisa.get()
                            viewModelIsShowVisaGet = viewModelIsShowVisa.get();
                        }
                }
                // fansNum goes through the same null-safe toString step as rideTotalNum. A null
                // count gives null text rather than "0".
                if ((dirtyFlags & 0x600080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.fansNum
                            viewModelFansNum = viewModel.getFansNum();
                        }
                        updateRegistration(7, viewModelFansNum);


                        if (viewModelFansNum != null) {
                            // read viewModel.fansNum.get()
                            viewModelFansNumGet = viewModelFansNum.get();
                        }


                        if (viewModelFansNumGet != null) {
                            // read viewModel.fansNum.get().toString()
                            fansNumToString = viewModelFansNumGet.toString();
                        }
                }
                if ((dirtyFlags & 0x600100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowVisaRedDot
                            viewModelIsShowVisaRedDot = viewModel.isShowVisaRedDot();
                        }
                        updateRegistration(8, viewModelIsShowVisaRedDot);


                        if (viewModelIsShowVisaRedDot != null) {
                            // read viewModel.isShowVisaRedDot.get()
                            viewModelIsShowVisaRedDotGet = viewModelIsShowVisaRedDot.get();
                        }
                }
                // followTypeText is read as a String and later set as followButton's label. Null
                // is passed through unchanged.
                if ((dirtyFlags & 0x600200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.followTypeText
                            viewModelFollowTypeText = viewModel.getFollowTypeText();
                        }
                        updateRegistration(9, viewModelFollowTypeText);


                        if (viewModelFollowTypeText != null) {
                            // read viewModel.followTypeText.get()
                            viewModelFollowTypeTextGet = viewModelFollowTypeText.get();
                        }
                }
                if ((dirtyFlags & 0x600400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showScan
                            viewModelShowScan = viewModel.getShowScan();
                        }
                        updateRegistration(10, viewModelShowScan);


                        if (viewModelShowScan != null) {
                            // read viewModel.showScan.get()
                            viewModelShowScanGet = viewModelShowScan.get();
                        }
                }
                // extendAvatar and avatar use separate bits (11 and 19), so one can change without
                // reloading the other on avatarFrame.
                if ((dirtyFlags & 0x600800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.extendAvatar
                            viewModelExtendAvatar = viewModel.getExtendAvatar();
                        }
                        updateRegistration(11, viewModelExtendAvatar);


                        if (viewModelExtendAvatar != null) {
                            // read viewModel.extendAvatar.get()
                            viewModelExtendAvatarGet = viewModelExtendAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x601000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowFollow
                            viewModelIsShowFollow = viewModel.isShowFollow();
                        }
                        updateRegistration(12, viewModelIsShowFollow);


                        if (viewModelIsShowFollow != null) {
                            // read viewModel.isShowFollow.get()
                            viewModelIsShowFollowGet = viewModelIsShowFollow.get();
                        }
                }
                // The visibility flag is the negation of TextUtils.isEmpty. A null or zero-length
                // levelIcon gives false, and any other string gives true.
                if ((dirtyFlags & 0x602000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.levelIcon
                            viewModelLevelIcon = viewModel.getLevelIcon();
                        }
                        updateRegistration(13, viewModelLevelIcon);


                        if (viewModelLevelIcon != null) {
                            // read viewModel.levelIcon.get()
                            viewModelLevelIconGet = viewModelLevelIcon.get();
                        }


                        // read !TextUtils.isEmpty(viewModel.levelIcon.get())
                        viewModelLevelIconGetViewModelLevelIconGetJavaLangBooleanTrue = !android.text.TextUtils.isEmpty(viewModelLevelIconGet);
                }
                // Bit 14 (0x4000). A single value read here later controls four views.
                if ((dirtyFlags & 0x604000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowSetting
                            viewModelIsShowSetting = viewModel.isShowSetting();
                        }
                        updateRegistration(14, viewModelIsShowSetting);


                        if (viewModelIsShowSetting != null) {
                            // read viewModel.isShowSetting.get()
                            viewModelIsShowSettingGet = viewModelIsShowSetting.get();
                        }
                }
                // The getter is named getSex_desc, and its value ends up in sexDescText.
                if ((dirtyFlags & 0x608000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sex_desc
                            viewModelSexDesc = viewModel.getSex_desc();
                        }
                        updateRegistration(15, viewModelSexDesc);


                        if (viewModelSexDesc != null) {
                            // read viewModel.sex_desc.get()
                            viewModelSexDescGet = viewModelSexDesc.get();
                        }
                }
                if ((dirtyFlags & 0x610000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showRedDot
                            viewModelShowRedDot = viewModel.getShowRedDot();
                        }
                        updateRegistration(16, viewModelShowRedDot);


                        if (viewModelShowRedDot != null) {
                            // read viewModel.showRedDot.get()
                            viewModelShowRedDotGet = viewModelShowRedDot.get();
                        }
                }
                // Mask 0x620000 pairs city's bit 17 with the model and full-refresh bits.
                if ((dirtyFlags & 0x620000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.city
                            viewModelCity = viewModel.getCity();
                        }
                        updateRegistration(17, viewModelCity);


                        if (viewModelCity != null) {
                            // read viewModel.city.get()
                            viewModelCityGet = viewModelCity.get();
                        }
                }
                // followNum mirrors fansNum: a null Integer leaves followNumText with null text.
                if ((dirtyFlags & 0x640000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.followNum
                            viewModelFollowNum = viewModel.getFollowNum();
                        }
                        updateRegistration(18, viewModelFollowNum);


                        if (viewModelFollowNum != null) {
                            // read viewModel.followNum.get()
                            viewModelFollowNumGet = viewModelFollowNum.get();
                        }


                        if (viewModelFollowNumGet != null) {
                            // read viewModel.followNum.get().toString()
                            followNumToString = viewModelFollowNumGet.toString();
                        }
                }
                // avatar's bit 19 uses mask 0x680000. It is the avatar field read here, not
                // extendAvatar.
                if ((dirtyFlags & 0x680000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }
                        updateRegistration(19, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
                // nickName has the highest field bit, 20 (0x100000), so its mask is 0x700000.
                if ((dirtyFlags & 0x700000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.getNickName();
                        }
                        updateRegistration(20, viewModelNickName);


                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }
        }
        // One isShowSetting value sets the visibility of editButton, settingButton, menuIcon and
        // msgIcon, so those four always show or hide together.
        if ((dirtyFlags & 0x604000L) != 0) {

            ClickCommandBindings.isVisible(this.editButton, viewModelIsShowSettingGet);
            ClickCommandBindings.isVisible(this.settingButton, viewModelIsShowSettingGet);
            ClickCommandBindings.isVisible(this.menuIcon, viewModelIsShowSettingGet);
            ClickCommandBindings.isVisible(this.msgIcon, viewModelIsShowSettingGet);
        }
        // Runs only when bit 21 or 22 is set. fansClickCommand serves both fansNumText and
        // fansLabel, followClickCommand serves followNumText and followLabel, and
        // userLevelClickCommand serves mboundView2 and nickNameText. Either view of a pair
        // triggers the same command.
        if ((dirtyFlags & 0x600000L) != 0) {

            ClickCommandBindings.onClickCommand(this.editButton, viewModelEditClickCommand, false);
            ClickCommandBindings.onClickCommand(this.followButton, viewModelUpdateFollowClickCommand, false);
            ClickCommandBindings.onClickCommand(this.tagLayout, viewModelTagClickCommand, false);
            ClickCommandBindings.onClickCommand(this.menuIcon, viewModelMenuClickCommand, false);
            ClickCommandBindings.onClickCommand(this.msgIcon, viewModelMsgClickCommand, false);
            ClickCommandBindings.onClickCommand(this.visaIcon, viewModelVisaClickCommand, false);
            ClickCommandBindings.onClickCommand(this.scanIcon, viewModelScanClickCommand, false);
            ClickCommandBindings.onClickCommand(this.mboundView2, viewModelUserLevelClickCommand, false);
            ClickCommandBindings.onClickCommand(this.bannerImage, viewModelBannerClickCommand, false);
            ClickCommandBindings.onClickCommand(this.myMedalLayout, viewModelMyMedalClickCommand, false);
            ClickCommandBindings.onClickCommand(this.backIcon, viewModelBackClickCommand, false);
            ClickCommandBindings.onClickCommand(this.fansNumText, viewModelFansClickCommand, false);
            ClickCommandBindings.onClickCommand(this.fansLabel, viewModelFansClickCommand, false);
            ClickCommandBindings.onClickCommand(this.followNumText, viewModelFollowClickCommand, false);
            ClickCommandBindings.onClickCommand(this.followLabel, viewModelFollowClickCommand, false);
            ClickCommandBindings.onClickCommand(this.nickNameText, viewModelUserLevelClickCommand, false);
        }
        // isShowFollow controls followButton and backIcon together, so they share one visibility
        // state.
        if ((dirtyFlags & 0x601000L) != 0) {

            ClickCommandBindings.isVisible(this.followButton, viewModelIsShowFollowGet);
            ClickCommandBindings.isVisible(this.backIcon, viewModelIsShowFollowGet);
        }
        // followButton gets its visibility, click command, style and label from four different
        // bits. Any one of them can update without the others being set again.
        if ((dirtyFlags & 0x600008L) != 0) {

            TangoButtonBindingAdapter.setTangoButtonStyle(this.followButton, tangoButtonBindingAdapterSetTangoButtonStyleBtnStyleInt);
        }
        // followTypeText becomes followButton's label. Null is passed to the text adapter as is.
        if ((dirtyFlags & 0x600200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, viewModelFollowTypeTextGet);
        }
        // tagLayout also gets tagClickCommand in the command block, but its visibility depends
        // only on bit 1.
        if ((dirtyFlags & 0x600002L) != 0) {

            ClickCommandBindings.isVisible(this.tagLayout, viewModelIsShowTagGet);
        }
        // On a full refresh both avatarFrame calls run, with setExtendAvatar before setImageUri.
        // After a change to only one of the two fields, only its own call runs.
        if ((dirtyFlags & 0x600800L) != 0) {

            ImageBindingAdapter.setExtendAvatar(this.avatarFrame, viewModelExtendAvatarGet);
        }
        // Loads avatar into avatarFrame. Bit 19 alone triggers this, together with the model and
        // refresh bits.
        if ((dirtyFlags & 0x680000L) != 0) {

            ImageBindingAdapter.setImageUri(this.avatarFrame, viewModelAvatarGet, 0);
        }
        // visaIcon's visibility follows isShowVisa, while its click command comes from the command
        // block.
        if ((dirtyFlags & 0x600040L) != 0) {

            ClickCommandBindings.isVisible(this.visaIcon, viewModelIsShowVisaGet);
        }
        // lineView takes no click command; only its visibility is bound.
        if ((dirtyFlags & 0x600004L) != 0) {

            ClickCommandBindings.isVisible(this.lineView, viewModelShowLineGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            ClickCommandBindings.isVisible(this.sexCityLayout, viewModelIsShowSexCityGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            ClickCommandBindings.isVisible(this.scanIcon, viewModelShowScanGet);
        }
        // The red dot in mboundView13 follows isShowVisaRedDot, independent of visaIcon's own
        // isShowVisa.
        if ((dirtyFlags & 0x600100L) != 0) {

            ClickCommandBindings.isVisible(this.mboundView13, viewModelIsShowVisaRedDotGet);
        }
        // mboundView14 shows rideTotalNum as text. It is null text when the value or the model is
        // null.
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRideTotalNumToString);
        }
        // Both calls use bit 13. The image load runs even when the visibility flag is false for an
        // empty levelIcon.
        if ((dirtyFlags & 0x602000L) != 0) {

            ClickCommandBindings.isVisible(this.mboundView2, viewModelLevelIconGetViewModelLevelIconGetJavaLangBooleanTrue);
            ImageBindingAdapter.setImageUri(this.mboundView2, viewModelLevelIconGet, 0);
        }
        // mboundView26 follows showRedDot, a separate field from isShowVisaRedDot.
        if ((dirtyFlags & 0x610000L) != 0) {

            ClickCommandBindings.isVisible(this.mboundView26, viewModelShowRedDotGet);
        }
        // advertisingLayout only has its visibility bound here. The banner click is set on
        // bannerImage in the command block.
        if ((dirtyFlags & 0x600020L) != 0) {

            ClickCommandBindings.isVisible(this.advertisingLayout, viewModelIsShowAdvertisingGet);
        }
        // cityText gets the raw city string. It is null when the model or the field is null.
        if ((dirtyFlags & 0x620000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGet);
        }
        // fansNumText shows the text form of fansNum built in the read half and also runs
        // fansClickCommand when clicked.
        if ((dirtyFlags & 0x600080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumText, fansNumToString);
        }
        // followNumText shows the text form of followNum and runs followClickCommand, the same
        // command as followLabel.
        if ((dirtyFlags & 0x640000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followNumText, followNumToString);
        }
        // nickNameText receives nickName. Its click command is userLevelClickCommand, the same as
        // mboundView2's.
        if ((dirtyFlags & 0x700000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
        // The last update. sexDescText receives sex_desc, and no later step depends on it.
        if ((dirtyFlags & 0x608000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexDescText, viewModelSexDescGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rideTotalNum
        flag 1 (0x2L): viewModel.isShowTag
        flag 2 (0x4L): viewModel.showLine
        flag 3 (0x8L): viewModel.btnStyle
        flag 4 (0x10L): viewModel.isShowSexCity
        flag 5 (0x20L): viewModel.isShowAdvertising
        flag 6 (0x40L): viewModel.isShowVisa
        flag 7 (0x80L): viewModel.fansNum
        flag 8 (0x100L): viewModel.isShowVisaRedDot
        flag 9 (0x200L): viewModel.followTypeText
        flag 10 (0x400L): viewModel.showScan
        flag 11 (0x800L): viewModel.extendAvatar
        flag 12 (0x1000L): viewModel.isShowFollow
        flag 13 (0x2000L): viewModel.levelIcon
        flag 14 (0x4000L): viewModel.isShowSetting
        flag 15 (0x8000L): viewModel.sex_desc
        flag 16 (0x10000L): viewModel.showRedDot
        flag 17 (0x20000L): viewModel.city
        flag 18 (0x40000L): viewModel.followNum
        flag 19 (0x80000L): viewModel.avatar
        flag 20 (0x100000L): viewModel.nickName
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
