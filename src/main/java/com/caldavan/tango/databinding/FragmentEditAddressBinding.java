/*
 * Gives typed access to the fragment_edit_address layout: four TangoInfoView fields, the binding
 * of an included toolbar layout, and an EditAddressViewModel that the layout binds against. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the component overloads, which pass the layout id to ViewDataBinding. The concrete subclass
 * for that layout locates the views and passes them to this constructor, and the view model is set
 * through the abstract setViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.EditAddressViewModel;
import com.caldavan.tango.widget.TangoInfoView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentEditAddressBinding extends ViewDataBinding {

	@NonNull
	public final TangoInfoView firstInfoView;
	/**
	 * Null until the subclass's setViewModel assigns it, and getViewModel returns it unchanged.
	 */
	@Bindable
	public EditAddressViewModel viewModel;
	@NonNull
	public final TangoInfoView secondInfoView;
	@NonNull
	public final TangoInfoView thirdInfoView;
	@NonNull
	public final TangoInfoView fourthInfoView;
	/**
	 * The included toolbar's own binding object, through which the toolbar's views are reached.
	 */
	@NonNull
	public final ViewBaseToolbarBinding toolbarBinding;

	/**
	 * Stores each argument once in a final field. _localFieldCount tells the base class how many
	 * observables the subclass will watch.
	 */
	public FragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                     TangoInfoView firstInfoView, TangoInfoView secondInfoView,
	                                     TangoInfoView thirdInfoView, TangoInfoView fourthInfoView,
	                                     ViewBaseToolbarBinding toolbarBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstInfoView = firstInfoView;
		this.secondInfoView = secondInfoView;
		this.thirdInfoView = thirdInfoView;
		this.fourthInfoView = fourthInfoView;
		this.toolbarBinding = toolbarBinding;
	}

	public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

	@Nullable
	public EditAddressViewModel getViewModel() {
		return viewModel;
	}

	@NonNull
	public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentEditAddressBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup root, boolean attachToRoot,
	                                                 @Nullable Object component) {
		return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address,
		root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null root and attachToRoot false, the view comes back detached and no parent
		// layout parameters are applied.
		return ViewDataBinding.<FragmentEditAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_address,
		null, false, component);
	}

	@Deprecated
	public static FragmentEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
		// The shared bind helper returns the base type, so the result is cast to this class.
		return (FragmentEditAddressBinding)bind(component, view, R.layout.fragment_edit_address);
	}
}
