/*
 * Binds the feedback layout to a FeedbackViewModel. The view model's three observable fields
 * (button style, success-view visibility and the content counter) each have a listener slot, and
 * so does the included toolbar. Their changes, like setViewModel and invalidateAll, set bits in
 * mDirtyFlags. executeBindings then re-reads only the groups whose bits are set and pushes them
 * into the feedback button style, the content text listener, the success button and layout, and
 * the counter text, and then rebinds the toolbar.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldavan.tango.ui.user.FeedbackViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots; the toolbar include sits inside the root at slot 0 and its
        // binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
        new String[] {"view_base_toolbar"},
        new int[] {6},
        new int[] {com.caldavan.tango.R.layout.view_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The picture list has an id instead of a binding tag, so it is found through this map and
        // stored in slot 7; executeBindings never sets anything on it.
        sViewsWithIds.put(com.caldavan.tango.R.id.rv_pic, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentNumText;
    @NonNull
    public final com.caldavan.tango.widget.TangoButton successButton;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: btnFeedbackStyle, successView, the toolbar and contentNum,
        // in the order onFieldChange handles them.
        super(bindingComponent, root, 4
            , (com.caldavan.tango.widget.TangoButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ViewBaseToolbarBinding) bindings[6]
            );
        // rvPic is absent here because it was found by id and has no binding tag to clear.
        this.feedbackButton.setTag(null);
        this.contentEdit.setTag(null);
        this.successLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentNumText = (android.widget.TextView) bindings[2];
        this.contentNumText.setTag(null);
        this.successButton = (com.caldavan.tango.widget.TangoButton) bindings[5];
        this.successButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask tested in executeBindings, since 0x3b, 0x30,
                // 0x31, 0x32 and 0x38 all contain it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately for a full
        // refresh.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because executeBindings rebinds it at the end.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id passed to notifyPropertyChanged for the view model; any other id
        // returns false so the caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new view model re-reads all fields and
            // commands and moves the listeners to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnFeedbackStyle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTopBar((ViewBaseToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnFeedbackStyle(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnFeedbackStyle, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks the bit; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSuccessView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBaseToolbarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelContentNum, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-bind
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caldavan.tango.ui.user.FeedbackViewModel viewModel = mViewModel;
        unnamed.BindingCommand<java.lang.Object> viewModelSuccessClickCommand = null;
        int viewModelBtnFeedbackStyleGet = 0;
        unnamed.BindingCommand<java.lang.String> viewModelContentChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtnFeedbackStyle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSuccessView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentNum = null;
        java.lang.Boolean viewModelSuccessViewGet = null;
        java.lang.String viewModelContentNumGet = null;

        // 0x3b is every bit except the toolbar's 0x4, so a toolbar-only change skips all reads and
        // goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3bL) != 0) {

            // The commands have no listener, so they are re-read only for a new view model or for
            // invalidateAll (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successClickCommand
                        viewModelSuccessClickCommand = viewModel.getSuccessClickCommand();
                        // read viewModel.contentChangeCommand
                        viewModelContentChangeCommand = viewModel.getContentChangeCommand();
                    }
            }
            // 0x31 adds the style bit. Example: a set on btnFeedbackStyle sets only 0x1, so only
            // this read and setTangoButtonStyle run, and the 0x30, 0x32 and 0x38 groups are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnFeedbackStyle
                        viewModelBtnFeedbackStyle = viewModel.getBtnFeedbackStyle();
                    }
                    // Moves the slot 0 listener to the current style field, and unregisters it
                    // when the field is null.
                    updateRegistration(0, viewModelBtnFeedbackStyle);

                    // A missing field leaves the style at 0, and safeUnbox also turns a null
                    // Integer inside the field into 0.
                    if (viewModelBtnFeedbackStyle != null) {
                        // read viewModel.btnFeedbackStyle.get()
                        viewModelBtnFeedbackStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnFeedbackStyle.get());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successView
                        viewModelSuccessView = viewModel.getSuccessView();
                    }
                    updateRegistration(1, viewModelSuccessView);

                    // Unlike the style, this Boolean stays boxed, so a null field or a null value
                    // reaches isVisible as null.
                    if (viewModelSuccessView != null) {
                        // read viewModel.successView.get()
                        viewModelSuccessViewGet = viewModelSuccessView.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentNum
                        viewModelContentNum = viewModel.getContentNum();
                    }
                    // This is slot 3, not 2, because slot 2 belongs to the toolbar.
                    updateRegistration(3, viewModelContentNum);

                    if (viewModelContentNum != null) {
                        // read viewModel.contentNum.get()
                        viewModelContentNumGet = viewModelContentNum.get();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is touched only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x31L) != 0) {

            unnamed.TangoButtonBindingAdapter.setTangoButtonStyle(this.feedbackButton, viewModelBtnFeedbackStyleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            unnamed.TextBindingAdapter.addTextChangedListener(this.contentEdit, viewModelContentChangeCommand);
            unnamed.ClickCommandBindings.onClickCommand(this.successButton, viewModelSuccessClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            unnamed.ClickCommandBindings.isVisible(this.successLayout, viewModelSuccessViewGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNumText, viewModelContentNumGet);
        }
        // Runs the toolbar's own pending bindings last, whatever bits were set here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnFeedbackStyle
        flag 1 (0x2L): viewModel.successView
        flag 2 (0x4L): topBar
        flag 3 (0x8L): viewModel.contentNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
