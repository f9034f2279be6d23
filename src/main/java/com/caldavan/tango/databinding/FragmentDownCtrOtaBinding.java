/*
 * Gives typed access to the views of the fragment_down_ctr_ota layout and holds the view model
 * that the layout binds against. The static inflate and bind overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the component overloads.
 * Those overloads hand the layout id to ViewDataBinding, which returns the concrete subclass, and
 * that subclass's constructor passes the views it finds up to this constructor. Callers then
 * supply the view model through setViewModel, which the subclass implements.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel;

public abstract class FragmentDownCtrOtaBinding extends ViewDataBinding {

	/**
	 * Null until setViewModel is called, and getViewModel returns it as it is.
	 */
	@Bindable
	public DownCtrOtaViewModel viewModel;
	@NonNull
	public final AppCompatImageView imageView;
	@NonNull
	public final View divider;
	@NonNull
	public final Button startOtaButton;
	@NonNull
	public final ProgressBar otaProgressBar;
	@NonNull
	public final TextView progressText;
	@NonNull
	public final TextView targetOtaZoneText;
	@NonNull
	public final TextView titleText;

	/**
	 * Each view argument is stored once in a final field, so these fields point at the same views
	 * for the life of the binding. _localFieldCount tells the base class how many observables the
	 * subclass watches.
	 */
	public FragmentDownCtrOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                    AppCompatImageView imageView, View divider, Button startOtaButton,
	                                    ProgressBar otaProgressBar, TextView progressText,
	                                    TextView targetOtaZoneText, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.divider = divider;
		this.startOtaButton = startOtaButton;
		this.otaProgressBar = otaProgressBar;
		this.progressText = progressText;
		this.targetOtaZoneText = targetOtaZoneText;
		this.titleText = titleText;
	}

	public abstract void setViewModel(@Nullable DownCtrOtaViewModel viewModel);

	@Nullable
	public DownCtrOtaViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FragmentDownCtrOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                                boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDownCtrOtaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDownCtrOtaBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDownCtrOtaBinding inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable ViewGroup root, boolean attachToRoot,
	                                                @Nullable Object component) {
		return ViewDataBinding.<FragmentDownCtrOtaBinding>inflateInternal(inflater, R.layout.fragment_down_ctr_ota,
		root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentDownCtrOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null root and attachToRoot false, the inflated view comes back unattached and the
		// inflater applies no parent layout parameters to it.
		return ViewDataBinding.<FragmentDownCtrOtaBinding>inflateInternal(inflater, R.layout.fragment_down_ctr_ota,
		null, false, component);
	}

	@Deprecated
	public static FragmentDownCtrOtaBinding bind(@NonNull View view, @Nullable Object component) {
		// The shared bind helper returns the base binding type, so the cast narrows the result to
		// this class.
		return (FragmentDownCtrOtaBinding)bind(component, view, R.layout.fragment_down_ctr_ota);
	}
}
