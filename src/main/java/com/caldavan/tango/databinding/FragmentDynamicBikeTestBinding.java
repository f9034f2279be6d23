/*
 * Gives typed access to the two buttons and two text views of the fragment_dynamic_bike_test
 * layout and holds a PartyFilterViewModel for it. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the component overloads, which pass
 * the layout id to ViewDataBinding. The concrete subclass found for that layout passes its views
 * to this constructor, and the view model is later set through the abstract setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyFilterViewModel;

public abstract class FragmentDynamicBikeTestBinding extends ViewDataBinding {

	/**
	 * Null until setViewModel runs, and getViewModel returns it unchanged.
	 */
	@Bindable
	public PartyFilterViewModel viewModel;
	@NonNull
	public final Button startBikeButton;
	@NonNull
	public final Button stopBikeButton;
	@NonNull
	public final TextView heartRateText;
	@NonNull
	public final TextView titleText;

	/**
	 * Views are stored in the order the subclass passes them, which is not their order in the
	 * subclass's slot table.
	 */
	public FragmentDynamicBikeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                         Button startBikeButton, Button stopBikeButton, TextView heartRateText,
	                                         TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startBikeButton = startBikeButton;
		this.stopBikeButton = stopBikeButton;
		this.heartRateText = heartRateText;
		this.titleText = titleText;
	}

	public abstract void setViewModel(@Nullable PartyFilterViewModel viewModel);

	@Nullable
	public PartyFilterViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FragmentDynamicBikeTestBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root, boolean attachToRoot) {
		// Root supplies layout parameters and, when attachToRoot is true, becomes the parent the
		// view is added to.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDynamicBikeTestBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDynamicBikeTestBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDynamicBikeTestBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup root, boolean attachToRoot,
	                                                     @Nullable Object component) {
		return ViewDataBinding.<FragmentDynamicBikeTestBinding>inflateInternal(inflater,
				R.layout.fragment_dynamic_bike_test, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentDynamicBikeTestBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable Object component) {
		// A null root with attachToRoot false returns the view detached and without parent layout
		// parameters.
		return ViewDataBinding.<FragmentDynamicBikeTestBinding>inflateInternal(inflater,
				R.layout.fragment_dynamic_bike_test, null, false, component);
	}

	@Deprecated
	public static FragmentDynamicBikeTestBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast is needed because the shared bind helper returns the base binding type.
		return (FragmentDynamicBikeTestBinding)bind(component, view, R.layout.fragment_dynamic_bike_test);
	}
}
