/*
 * Declares the view fields and factory methods for the fragment_message_ceter layout. inflate and
 * bind create an instance through the data binding library, which supplies the refresh layout, the
 * recycler view and the nested toolbar binding. The view model sits in a bindable field that only
 * a subclass sets.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public abstract class FragmentMessageCeterBinding extends ViewDataBinding {


    /**
     * The view fields are final and passed in by the constructor, so each instance refers to one
     * inflated view tree.
     */
    @NonNull
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This is a nested binding object rather than a view, and it gives access to the included
     * layout's own fields.
     */
    @NonNull
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding topBar;


    @Bindable
    public com.cydefen.lib_mvvm.base.BaseViewModel mViewModel;


    public FragmentMessageCeterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    /**
     * A subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.cydefen.lib_mvvm.base.BaseViewModel viewModel);

    @Nullable
    public com.cydefen.lib_mvvm.base.BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentMessageCeterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageCeterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMessageCeterBinding>inflateInternal(inflater, R.layout.fragment_message_ceter, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no layout parameters from a container and is
     * returned unattached.
     */
    @NonNull
    public static FragmentMessageCeterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageCeterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMessageCeterBinding>inflateInternal(inflater, R.layout.fragment_message_ceter, null, false, component);
    }

    public static FragmentMessageCeterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, and casts the result
     * to this type.
     */
    @Deprecated
    public static FragmentMessageCeterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageCeterBinding)bind(component, view, R.layout.fragment_message_ceter);
    }
}
