/*
 * Gives typed access to the circular progress view and the time and duration text views of
 * view_free_ride_progress, plus static factories that inflate that layout or bind to a view
 * already built from it. Each overload without a component forwards with DataBindingUtil's default
 * component to a deprecated overload. That overload passes R.layout.view_free_ride_progress to the
 * ViewDataBinding helper and casts the result. The concrete subclass finds the three views and
 * passes them to the constructor once.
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
import com.king.view.circleprogressview.CircleProgressView;
import com.cydefen.lib_mvvm.widget.customtextview.RobotoRegularTextView;

/**
 * Circular progress with the time and duration display.
 */
public abstract class ViewFreeRideProgressBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView classProgressView;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RobotoRegularTextView timeText;

    /**
     * The two text views differ in declared type, but durationText takes any TextView, so the
     * subclass must still pass them in this order: progress, duration, time.
     */
    public ViewFreeRideProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleProgressView classProgressView, TextView durationText, RobotoRegularTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classProgressView = classProgressView;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    public static ViewFreeRideProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static ViewFreeRideProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFreeRideProgressBinding)bind(component, view, R.layout.view_free_ride_progress);
    }

    @NonNull
    public static ViewFreeRideProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFreeRideProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFreeRideProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned detached and its root
        // layout_ attributes are not applied.
        return (ViewFreeRideProgressBinding)inflateInternal(inflater, R.layout.view_free_ride_progress, null, false, component);
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    @NonNull
    public static ViewFreeRideProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFreeRideProgressBinding)inflateInternal(inflater, R.layout.view_free_ride_progress, root, attachToRoot, component);
    }
}
