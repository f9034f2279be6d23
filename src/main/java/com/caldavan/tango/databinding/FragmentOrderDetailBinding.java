/*
 * Declares, as an abstract ViewDataBinding, the typed view references and the OrderDetailViewModel
 * slot for the fragment_order_detail layout, plus the static calls that create one. Each inflate
 * and bind overload fills in the default DataBindingUtil component where none is given, then
 * passes to inflateInternal or the base bind with this layout id. A concrete subclass supplies
 * every view through the constructor and implements setViewModel. Callers then read views from the
 * public final fields and the view model through getViewModel.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.OrderDetailViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, which stores what it receives
   * without checks, so the subclass must pass in each view.
   */
  @NonNull
  public final TangoButton primaryButton;

  @NonNull
  public final TangoButton secondaryButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final RecyclerView extraList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View spacerTop;

  @NonNull
  public final View spacerMiddle;

  @NonNull
  public final View spacerBottom;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView logisticsList;

  /**
   * Holds a nested binding for an included layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MontserratMediumTextView nameText;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final MontserratMediumTextView phoneText;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final MontserratMediumTextView remarkText;

  @NonNull
  public final TextView orderNoLabel;

  @NonNull
  public final TextView orderTimeLabel;

  @NonNull
  public final MontserratMediumTextView orderTimeText;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final MontserratMediumTextView payText;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final MontserratMediumTextView discountValueText;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponValueLabel;

  @NonNull
  public final MontserratMediumTextView couponValueText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final MontserratMediumTextView totalValueText;

  @NonNull
  public final TextView refundLabel;

  @NonNull
  public final MontserratMediumTextView refundText;

  @NonNull
  public final MontserratMediumTextView finalText;

  @Bindable
  public OrderDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the views follow in
   * field declaration order, and each argument goes to the field of the same name.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton primaryButton, TangoButton secondaryButton, AppCompatImageView iconImage,
      View dividerTop, AppCompatImageView arrowImage, LinearLayout infoContainer,
      LinearLayout addressContainer, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      LinearLayout priceContainer, LinearLayout actionContainer, RecyclerView itemList,
      RecyclerView couponList, RecyclerView extraList, NestedScrollView scrollContainer,
      TextView titleText, TextView subtitleText, View dividerMiddle, TextView statusText,
      TextView dateText, TextView priceText, TextView totalText, View dividerBottom,
      TextView discountText, View spacerTop, View spacerMiddle, View spacerBottom,
      RelativeLayout leftPanel, RelativeLayout rightPanel, RecyclerView productList,
      RecyclerView logisticsList, ViewBaseToolbarBinding toolbar, TextView nameLabel,
      MontserratMediumTextView nameText, TextView phoneLabel, MontserratMediumTextView phoneText,
      TextView addressLabel, TextView remarkLabel, MontserratMediumTextView remarkText,
      TextView orderNoLabel, TextView orderTimeLabel, MontserratMediumTextView orderTimeText,
      TextView payLabel, MontserratMediumTextView payText, TextView shippingLabel,
      TextView taxLabel, TextView discountLabel, MontserratMediumTextView discountValueText,
      TextView couponLabel, TextView couponValueLabel, MontserratMediumTextView couponValueText,
      TextView totalLabel, MontserratMediumTextView totalValueText, TextView refundLabel,
      MontserratMediumTextView refundText, MontserratMediumTextView finalText) {
    // The base constructor runs before any view field is assigned, so nothing it calls can see
    // these fields yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconImage = iconImage;
    this.dividerTop = dividerTop;
    this.arrowImage = arrowImage;
    this.infoContainer = infoContainer;
    this.addressContainer = addressContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.priceContainer = priceContainer;
    this.actionContainer = actionContainer;
    this.itemList = itemList;
    this.couponList = couponList;
    this.extraList = extraList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerMiddle = dividerMiddle;
    this.statusText = statusText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.dividerBottom = dividerBottom;
    this.discountText = discountText;
    this.spacerTop = spacerTop;
    this.spacerMiddle = spacerMiddle;
    this.spacerBottom = spacerBottom;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.productList = productList;
    this.logisticsList = logisticsList;
    this.toolbar = toolbar;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.addressLabel = addressLabel;
    this.remarkLabel = remarkLabel;
    this.remarkText = remarkText;
    this.orderNoLabel = orderNoLabel;
    this.orderTimeLabel = orderTimeLabel;
    this.orderTimeText = orderTimeText;
    this.payLabel = payLabel;
    this.payText = payText;
    this.shippingLabel = shippingLabel;
    this.taxLabel = taxLabel;
    this.discountLabel = discountLabel;
    this.discountValueText = discountValueText;
    this.couponLabel = couponLabel;
    this.couponValueLabel = couponValueLabel;
    this.couponValueText = couponValueText;
    this.totalLabel = totalLabel;
    this.totalValueText = totalValueText;
    this.refundLabel = refundLabel;
    this.refundText = refundText;
    this.finalText = finalText;
  }

  /**
   * Left to the subclass, which decides whether storing the view model also marks values dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null if none has been set.
   */
  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component from
   * DataBindingUtil, which is null unless one was set there.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Under the usual LayoutInflater rules, a non-null root supplies layout params to the inflated
   * view, and attachToRoot also adds that view to root.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one; inflateInternal inflates
   * fragment_order_detail and returns its binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_order_detail instead of inflating a new one.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast; the layout id tells it which
    // binding to create for the view.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
