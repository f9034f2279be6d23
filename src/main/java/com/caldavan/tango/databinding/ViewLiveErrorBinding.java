/*
 * Holds the retry button and the error title text of view_live_error, and offers static factories
 * for inflating that layout or binding to an existing view built from it. Overloads missing a
 * component argument forward with DataBindingUtil's default component to deprecated overloads.
 * Those overloads pass R.layout.view_live_error to the ViewDataBinding helper and cast the result.
 * The subclass locates both views and hands them to the constructor once.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.widget.BaseCommonLoadingButton;

/**
 * Error view with a title and a retry button.
 */
public abstract class ViewLiveErrorBinding extends ViewDataBinding {
    @NonNull
    public final BaseCommonLoadingButton retryButton;
    @NonNull
    public final TextView errorTitleText;

    /**
     * Parameter order is retry button first, then title; the subclass passes slots in that same
     * order.
     */
    public ViewLiveErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseCommonLoadingButton retryButton, TextView errorTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.errorTitleText = errorTitleText;
    }

    public static ViewLiveErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static ViewLiveErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLiveErrorBinding)bind(component, view, R.layout.view_live_error);
    }

    @NonNull
    public static ViewLiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view stays detached, and root then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLiveErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are not applied until the view is
        // placed in a container.
        return (ViewLiveErrorBinding)inflateInternal(inflater, R.layout.view_live_error, null, false, component);
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    @NonNull
    public static ViewLiveErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLiveErrorBinding)inflateInternal(inflater, R.layout.view_live_error, root, attachToRoot, component);
    }
}
