/*
 * Exposes typed handles to the five CyclePanelItemView rows of the view_free_ride_control layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component argument fetch DataBindingUtil's default component and forward
 * to a deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.view_free_ride_control and casts the result. ViewFreeRideControlBindingImpl supplies
 * the rows through the constructor, so each field is assigned exactly once.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.widget.CyclePanelItemView;

/**
 * FreeRide control options panel: distance, cadence, power, resistance and calories.
 */
public abstract class ViewFreeRideControlBinding extends ViewDataBinding {
    @NonNull
    public final CyclePanelItemView cadenceItem;
    @NonNull
    public final CyclePanelItemView calorieItem;
    @NonNull
    public final CyclePanelItemView distanceItem;
    @NonNull
    public final CyclePanelItemView powerItem;
    @NonNull
    public final CyclePanelItemView resistanceItem;

    /**
     * All five view parameters share one type, so a caller that swaps two of them still compiles;
     * the subclass must pass them in exactly this order.
     */
    public ViewFreeRideControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CyclePanelItemView cadenceItem, CyclePanelItemView calorieItem, CyclePanelItemView distanceItem,
            CyclePanelItemView powerItem, CyclePanelItemView resistanceItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cadenceItem = cadenceItem;
        this.calorieItem = calorieItem;
        this.distanceItem = distanceItem;
        this.powerItem = powerItem;
        this.resistanceItem = resistanceItem;
    }

    public static ViewFreeRideControlBinding bind(@NonNull View view) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static ViewFreeRideControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFreeRideControlBinding)bind(component, view, R.layout.view_free_ride_control);
    }

    @NonNull
    public static ViewFreeRideControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFreeRideControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFreeRideControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root's layout_ attributes are not resolved until the caller adds
        // the view to a container.
        return (ViewFreeRideControlBinding)inflateInternal(inflater, R.layout.view_free_ride_control, null, false, component);
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    @NonNull
    public static ViewFreeRideControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFreeRideControlBinding)inflateInternal(inflater, R.layout.view_free_ride_control, root, attachToRoot, component);
    }
}
