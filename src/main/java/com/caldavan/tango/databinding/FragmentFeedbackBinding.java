/*
 * Declares the typed views of the fragment_feedback layout, the included toolbar binding and the
 * @Bindable view model field, plus the static factories that inflate or bind that layout. The
 * overloads without a component fall through to the deprecated ones with DataBindingUtil's default
 * component, and those pass the fragment_feedback layout id on. setViewModel is left abstract so
 * the implementing class can record which values must be refreshed; getViewModel returns the
 * stored field.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.ui.user.FeedbackViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ViewBaseToolbarBinding toolbarBinding;
    @NonNull
    public final TangoButton feedbackButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final LinearLayout successLayout;
    @NonNull
    public final RecyclerView rvPic;
    /**
     * Written by the implementing class's setViewModel; it is null until a view model is set.
     */
    @Bindable
    public FeedbackViewModel mViewModel;
    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass them exactly in this order.
     */
    public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TangoButton feedbackButton, EditText contentEdit, LinearLayout successLayout, RecyclerView rvPic, ViewBaseToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.feedbackButton = feedbackButton;
        this.contentEdit = contentEdit;
        this.successLayout = successLayout;
        this.rvPic = rvPic;
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind does not inflate anything: the view must already be the root of a fragment_feedback
     * tree.
     */
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_feedback, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without layout params from a
        // parent.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_feedback, null, false, component);
    }
    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedbackBinding)bind(component, view, com.caldavan.tango.R.layout.fragment_feedback);
    }
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
