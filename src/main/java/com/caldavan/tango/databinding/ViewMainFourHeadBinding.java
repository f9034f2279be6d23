/*
 * Gives typed access to six LinearLayout entries of view_main_four_head, plus static factories
 * that inflate that layout or bind to a view built from it. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * the ViewDataBinding helper with R.layout.view_main_four_head and cast the result. The subclass
 * passes all six entries to the constructor, after which the fields never change.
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
 * Header with launch team, all party, free ride, live, bind device and AI assistant entries.
 */
public abstract class ViewMainFourHeadBinding extends ViewDataBinding {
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
    public final LinearLayout liveLayout;

    /**
     * All six parameters are LinearLayout, so the compiler cannot catch a swapped pair; the
     * subclass must follow this exact order from aiAssistantLayout to liveLayout.
     */
    public ViewMainFourHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout aiAssistantLayout, LinearLayout bindDeviceLayout, LinearLayout freeRideLayout,
            LinearLayout allPartyLayout, LinearLayout launchTeamLayout, LinearLayout liveLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiAssistantLayout = aiAssistantLayout;
        this.bindDeviceLayout = bindDeviceLayout;
        this.freeRideLayout = freeRideLayout;
        this.allPartyLayout = allPartyLayout;
        this.launchTeamLayout = launchTeamLayout;
        this.liveLayout = liveLayout;
    }

    public static ViewMainFourHeadBinding bind(@NonNull View view) {
        // The default component is null unless one has been set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    public static ViewMainFourHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMainFourHeadBinding)bind(component, view, R.layout.view_main_four_head);
    }

    @NonNull
    public static ViewMainFourHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainFourHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the header is returned detached, and root only supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainFourHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's layout_ attributes unresolved until the caller adds the
        // header to a container.
        return (ViewMainFourHeadBinding)inflateInternal(inflater, R.layout.view_main_four_head, null, false, component);
    }

    /** This method receives DataBindingComponent instance as type Object. */
    @Deprecated
    @NonNull
    public static ViewMainFourHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Final step for every inflate path that takes a parent.
        return (ViewMainFourHeadBinding)inflateInternal(inflater, R.layout.view_main_four_head, root, attachToRoot, component);
    }
}
