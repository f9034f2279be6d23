/*
 * Gives typed access to six LinearLayout entries of view_main_three_heard, one of them
 * placeholderLayout, plus static factories that inflate that layout or bind to a view built from
 * it. Component-less overloads forward with DataBindingUtil's default component to deprecated
 * overloads. Those overloads pass R.layout.view_main_three_heard to the ViewDataBinding helper and
 * cast the result. Fields are set once by the subclass's constructor call.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

/**
 * Header with launch team, all party, free ride, bind device, AI assistant and placeholder entries.
 */
public abstract class ViewMainThreeHeardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aiAssistantLayout;
    @NonNull
    public final LinearLayout bindDeviceLayout;
    @NonNull
    public final LinearLayout freeRideLayout;
    @NonNull
    public final LinearLayout allPartyLayout;
    @NonNull
    public final LinearLayout launchTeamLayout;
    @NonNull
    public final LinearLayout placeholderLayout;

    /**
     * Every view parameter is a LinearLayout, so order alone keeps the entries apart: aiAssistant,
     * bindDevice, freeRide, allParty, launchTeam, placeholder.
     */
    public ViewMainThreeHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout aiAssistantLayout, LinearLayout bindDeviceLayout, LinearLayout freeRideLayout,
            LinearLayout allPartyLayout, LinearLayout launchTeamLayout, LinearLayout placeholderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiAssistantLayout = aiAssistantLayout;
        this.bindDeviceLayout = bindDeviceLayout;
        this.freeRideLayout = freeRideLayout;
        this.allPartyLayout = allPartyLayout;
        this.launchTeamLayout = launchTeamLayout;
        this.placeholderLayout = placeholderLayout;
    }

    public static ViewMainThreeHeardBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static ViewMainThreeHeardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMainThreeHeardBinding)bind(component, view, R.layout.view_main_three_heard);
    }

    @NonNull
    public static ViewMainThreeHeardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainThreeHeardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the header stays out of root, which then only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainThreeHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes wait until the caller places the
        // header in a container.
        return (ViewMainThreeHeardBinding)inflateInternal(inflater, R.layout.view_main_three_heard, null, false, component);
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    @NonNull
    public static ViewMainThreeHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a parent ends here with the view_main_three_heard
        // layout id.
        return (ViewMainThreeHeardBinding)inflateInternal(inflater, R.layout.view_main_three_heard, root, attachToRoot, component);
    }
}
