/*
 * Declares the typed views of the fragment_fans layout, a RecyclerView and a
 * TwinklingRefreshLayout, along with the static entry points that create a binding for that
 * layout. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the deprecated overload of the same shape. That overload hands the fragment_fans
 * layout id to inflateInternal or to the base bind and casts the result.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentFansBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TwinklingRefreshLayout mTWRefresh;
    /**
     * Keeps the views found by the subclass; _localFieldCount goes to the base class, which sizes
     * its observable slots from it.
     */
    public FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout mTWRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.mTWRefresh = mTWRefresh;
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind does not inflate anything: the view must already be the root of a fragment_fans tree.
     */
    public static FragmentFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_fans, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without layout params from a
        // parent.
        return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, com.caldavan.tango.R.layout.fragment_fans, null, false, component);
    }
    @Deprecated
    public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFansBinding)bind(component, view, com.caldavan.tango.R.layout.fragment_fans);
    }
}
