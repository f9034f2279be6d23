/*
 * Declares the fields and factory methods for the fragment_mine_subscribe layout. It holds the
 * layout's image views, text views, two linear layouts, a constraint layout, a recycler view and
 * the nested toolbar binding, plus a bindable MineSubscribeViewModel. The static inflate and bind
 * methods let the data binding library create the concrete instance, which hands each view to the
 * constructor. setViewModel is left to that instance, so whether a new view model triggers any
 * update depends on it.
 */
package com.caldavan.tango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

/**
 * The class is abstract, so callers get a subclass instance from inflate or bind rather than
 * constructing one.
 */
public abstract class FragmentMineSubscribeBinding extends ViewDataBinding {


    /**
     * Every view field is final and non-null and is set once in the constructor from the inflated
     * layout.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView roundedImageView;

    @NonNull
    public final android.widget.ImageView secondaryImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.LinearLayout secondLinearLayout;

    @NonNull
    public final android.widget.TextView firstTextView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This is a nested binding, not a view, and its own fields reach the included toolbar's views.
     */
    @NonNull
    public final com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding toolbarBinding;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView4;

    @NonNull
    public final android.widget.TextView textView5;

    @NonNull
    public final android.widget.TextView textView6;

    @NonNull
    public final android.widget.TextView textView7;

    @NonNull
    public final android.widget.TextView textView8;


    /**
     * Marked bindable so a setter can notify observers. getViewModel returns whatever was last
     * stored, or null before any set.
     */
    @Bindable
    public com.caldavan.tango.ui.user.MineSubscribeViewModel mViewModel;


    /**
     * _localFieldCount goes straight to the base class, which reserves that many observed-field
     * slots.
     */
    public FragmentMineSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, com.makeramen.roundedimageview.RoundedImageView roundedImageView, android.widget.ImageView secondaryImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, android.widget.LinearLayout linearLayout, android.widget.LinearLayout secondLinearLayout, android.widget.TextView firstTextView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding toolbarBinding, android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.widget.TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.roundedImageView = roundedImageView;
        this.secondaryImageView = secondaryImageView;
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * The subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.caldavan.tango.ui.user.MineSubscribeViewModel viewModel);

    @Nullable
    public com.caldavan.tango.ui.user.MineSubscribeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, the new view is returned
     * unattached and root only shapes its layout parameters.
     */
    @NonNull
    public static FragmentMineSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated form takes an explicit component, and the non-deprecated overloads reach it
     * with the default one.
     */
    @Deprecated
    @NonNull
    public static FragmentMineSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMineSubscribeBinding>inflateInternal(inflater, R.layout.fragment_mine_subscribe, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is returned unattached and without container layout
     * parameters.
     */
    @NonNull
    public static FragmentMineSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineSubscribeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMineSubscribeBinding>inflateInternal(inflater, R.layout.fragment_mine_subscribe, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one, and casts the result
     * to this type.
     */
    public static FragmentMineSubscribeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineSubscribeBinding)bind(component, view, R.layout.fragment_mine_subscribe);
    }
}
