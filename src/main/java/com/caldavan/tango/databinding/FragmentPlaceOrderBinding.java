/*
 * Holds the typed handle for the place-order layout: one final field for each view that screen
 * code touches, plus a bindable slot for the view model. The static inflate and bind factories
 * hand R.layout.fragment_place_order to the data binding runtime. That runtime creates the
 * concrete subclass, which fills every field through the constructor and implements setViewModel.
 * Callers inflate or bind first, then set the view model. After that the subclass keeps the views
 * in step with the model.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.PlaceOrderViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.caldavan.tango.widget.TangoInfoView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

/**
 * Abstract so that screen code depends only on the field names and setViewModel, while the
 * subclass does the change tracking. Every view field is final and assigned once in the
 * constructor, so a reference taken from it stays valid for the life of the binding.
 */
public abstract class FragmentPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton placeOrderButton;

  @NonNull
  public final TangoInfoView inviteInfoPersonView;

  @NonNull
  public final TangoInfoView invitePhoneView;

  @NonNull
  public final TangoInfoView inviteInfoPwdView;

  @NonNull
  public final TangoInfoView inviteRewardView;

  @NonNull
  public final TangoInfoView remarkView;

  @NonNull
  public final AppCompatImageView goodsPicView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final View priceDetailDividerView;

  @NonNull
  public final RecyclerView primeListView;

  @NonNull
  public final RecyclerView productListView;

  @NonNull
  public final RecyclerView memberListView;

  @NonNull
  public final TextView memberContentView;

  @NonNull
  public final TextView memberTitleView;

  @NonNull
  public final TextView productTitleView;

  @NonNull
  public final TextView addressDetailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MontserratMediumTextView phoneView;

  @NonNull
  public final TextView nameHintView;

  @NonNull
  public final TextView priceDetailTitleView;

  @NonNull
  public final TextView specView;

  @NonNull
  public final View buyerInfoView;

  @NonNull
  public final View productInfoView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MontserratMediumTextView salePriceTextView;

  @NonNull
  public final MontserratMediumTextView visaPriceView;

  @NonNull
  public final RelativeLayout engraveLayout;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbarBinding;

  @NonNull
  public final TextView engraveTitleView;

  @NonNull
  public final TextView engraveContentView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final MontserratMediumTextView productPriceView;

  @NonNull
  public final MontserratMediumTextView productNameView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView orderPriceView;

  /**
   * Written by the subclass's setViewModel and null until a model is set; getViewModel returns it
   * unchanged, including null.
   */
  @Bindable
  public PlaceOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * remaining arguments are assigned one-to-one to the fields of the same name, so adding a view
   * means a new parameter here and a matching argument in the subclass call.
   */
  public FragmentPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton placeOrderButton, TangoInfoView inviteInfoPersonView,
      TangoInfoView invitePhoneView, TangoInfoView inviteInfoPwdView,
      TangoInfoView inviteRewardView, TangoInfoView remarkView, AppCompatImageView goodsPicView,
      ConstraintLayout addressLayout, ImageView arrowView, View priceDetailDividerView,
      RecyclerView primeListView, RecyclerView productListView, RecyclerView memberListView,
      TextView memberContentView, TextView memberTitleView, TextView productTitleView,
      TextView addressDetailView, TextView nameView, MontserratMediumTextView phoneView,
      TextView nameHintView, TextView priceDetailTitleView, TextView specView, View buyerInfoView,
      View productInfoView, ConstraintLayout bottomLayout, MontserratMediumTextView salePriceTextView,
      MontserratMediumTextView visaPriceView, RelativeLayout engraveLayout,
      ViewBaseToolbarBinding toolbarBinding, TextView engraveTitleView,
      TextView engraveContentView, TextView addView, MontserratMediumTextView productPriceView,
      MontserratMediumTextView productNameView, TextView tipsView, TextView orderPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeOrderButton = placeOrderButton;
    this.inviteInfoPersonView = inviteInfoPersonView;
    this.invitePhoneView = invitePhoneView;
    this.inviteInfoPwdView = inviteInfoPwdView;
    this.inviteRewardView = inviteRewardView;
    this.remarkView = remarkView;
    this.goodsPicView = goodsPicView;
    this.addressLayout = addressLayout;
    this.arrowView = arrowView;
    this.priceDetailDividerView = priceDetailDividerView;
    this.primeListView = primeListView;
    this.productListView = productListView;
    this.memberListView = memberListView;
    this.memberContentView = memberContentView;
    this.memberTitleView = memberTitleView;
    this.productTitleView = productTitleView;
    this.addressDetailView = addressDetailView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.nameHintView = nameHintView;
    this.priceDetailTitleView = priceDetailTitleView;
    this.specView = specView;
    this.buyerInfoView = buyerInfoView;
    this.productInfoView = productInfoView;
    this.bottomLayout = bottomLayout;
    this.salePriceTextView = salePriceTextView;
    this.visaPriceView = visaPriceView;
    this.engraveLayout = engraveLayout;
    this.toolbarBinding = toolbarBinding;
    this.engraveTitleView = engraveTitleView;
    this.engraveContentView = engraveContentView;
    this.addView = addView;
    this.productPriceView = productPriceView;
    this.productNameView = productNameView;
    this.tipsView = tipsView;
    this.orderPriceView = orderPriceView;
  }

  /**
   * The subclass stores the model and schedules a rebind; it does not update the views at once.
   */
  public abstract void setViewModel(@Nullable PlaceOrderViewModel viewModel);

  @Nullable
  public PlaceOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component through to the runtime, which picks the concrete class
   * from the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_place_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_place_order instead of inflating a new
   * tree.
   */
  public static FragmentPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime resolving the binding by this layout id.
   */
  @Deprecated
  public static FragmentPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceOrderBinding)bind(component, view, R.layout.fragment_place_order);
  }
}
