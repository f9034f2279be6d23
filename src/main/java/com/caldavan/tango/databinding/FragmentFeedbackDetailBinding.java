/*
 * Declares the fragment_feedback_detail layout's RecyclerView and a @Bindable FeedbackViewModel
 * field, along with the static factories that inflate or bind that layout. Each overload without a
 * component supplies DataBindingUtil's default component to the deprecated overload of the same
 * shape. That overload passes the layout id to inflateInternal or to the base bind and casts the
 * result. mViewModel is meant to be written through the abstract setViewModel, and getViewModel
 * returns it as stored.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.ui.user.FeedbackViewModel;

public abstract class FragmentFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * It is null until setViewModel is called.
     */
    @Bindable
    public FeedbackViewModel mViewModel;
    public FragmentFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind does not inflate anything: the view must already be the root of a
     * fragment_feedback_detail tree.
     */
    public static FragmentFeedbackDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_feedback_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without layout params from a
        // parent.
        return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_feedback_detail, null, false, component);
    }
    @Deprecated
    public static FragmentFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedbackDetailBinding)bind(component, view, com.caldavan.tango.R.layout.fragment_feedback_detail);
    }
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);
    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }
}
