/*
 * Gives typed access to the views of the fragment_down_ctr_upgrade layout, including the binding
 * of an included toolbar layout, and holds the view model the layout binds against. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component overloads. Those overloads pass the layout id to ViewDataBinding to inflate or bind,
 * and the concrete subclass then finds the views and passes them to this constructor. The view
 * model is set through the abstract setViewModel and read back through getViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.bluetooth.DownCtrOtaViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentDownCtrUpgradeBinding extends ViewDataBinding {

	/**
	 * Stays null until the subclass's setViewModel assigns it.
	 */
	@Bindable
	public DownCtrOtaViewModel viewModel;
	@NonNull
	public final Button startOtaButton;
	@NonNull
	public final LinearLayout upgradeDescriptionLayout;
	@NonNull
	public final ProgressBar otaProgressBar;
	@NonNull
	public final TextView firmwareSizeText;
	@NonNull
	public final TextView firmwareVersionText;
	@NonNull
	public final TextView firmwareTitleText;
	@NonNull
	public final TextView progressText;
	@NonNull
	public final TextView targetOtaZoneText;
	@NonNull
	public final TextView upgradeDescriptionText;
	/**
	 * Holds the included toolbar layout's binding object rather than a view. The toolbar's own
	 * views are reached through it, and the subclass keeps it in step with this binding.
	 */
	@NonNull
	public final ViewBaseToolbarBinding toolbarBinding;

	/**
	 * Arguments are stored exactly as given, and the subclass decides which found view goes to
	 * which parameter. _localFieldCount counts the observables the subclass watches, and in the
	 * subclass that count covers the toolbar binding.
	 */
	public FragmentDownCtrUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                        Button startOtaButton, LinearLayout upgradeDescriptionLayout,
	                                        ProgressBar otaProgressBar, TextView firmwareSizeText,
	                                        TextView firmwareVersionText, TextView firmwareTitleText,
	                                        TextView progressText, TextView targetOtaZoneText,
	                                        TextView upgradeDescriptionText, ViewBaseToolbarBinding toolbarBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startOtaButton = startOtaButton;
		this.upgradeDescriptionLayout = upgradeDescriptionLayout;
		this.otaProgressBar = otaProgressBar;
		this.firmwareSizeText = firmwareSizeText;
		this.firmwareVersionText = firmwareVersionText;
		this.firmwareTitleText = firmwareTitleText;
		this.progressText = progressText;
		this.targetOtaZoneText = targetOtaZoneText;
		this.upgradeDescriptionText = upgradeDescriptionText;
		this.toolbarBinding = toolbarBinding;
	}

	public abstract void setViewModel(@Nullable DownCtrOtaViewModel viewModel);

	@Nullable
	public DownCtrOtaViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FragmentDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
	                                                    boolean attachToRoot) {
		// Passing attachToRoot true adds the inflated view to root. Either way, a non-null root
		// supplies layout parameters for the view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentDownCtrUpgradeBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable ViewGroup root, boolean attachToRoot,
	                                                    @Nullable Object component) {
		return ViewDataBinding.<FragmentDownCtrUpgradeBinding>inflateInternal(inflater,
				R.layout.fragment_down_ctr_upgrade, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentDownCtrUpgradeBinding inflate(@NonNull LayoutInflater inflater,
	                                                    @Nullable Object component) {
		// With no parent, the inflated view is returned detached and the inflater applies no
		// parent layout parameters to it.
		return ViewDataBinding.<FragmentDownCtrUpgradeBinding>inflateInternal(inflater,
				R.layout.fragment_down_ctr_upgrade, null, false, component);
	}

	@Deprecated
	public static FragmentDownCtrUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
		// The shared bind helper returns the base type, so the result is cast to this class.
		return (FragmentDownCtrUpgradeBinding)bind(component, view, R.layout.fragment_down_ctr_upgrade);
	}
}
