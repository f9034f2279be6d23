/*
 * Declares the typed view holder for the fragment_apply_invoice layout under the Android data
 * binding library: one final field per view that has an id, including a nested toolbar binding,
 * plus an ApplyInvoiceViewModel variable. Callers get an instance through inflate or bind. Every
 * inflate overload ends in inflateInternal with this layout id, both bind overloads end in the
 * library's bind, and each uses the default component when none is given. A subclass supplies
 * setViewModel and fills the fields through the constructor, which only copies the references.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.mall.ApplyInvoiceViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.caldavan.tango.widget.TangoInfoView;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

/**
 * setViewModel has no body here, so instances come from a concrete subclass produced by the
 * inflate and bind paths.
 */
public abstract class FragmentApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TangoButton btnApply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TangoInfoView infoTaxTitle;

  @NonNull
  public final TangoInfoView infoCompanyName;

  @NonNull
  public final TangoInfoView infoTaxNo;

  @NonNull
  public final TangoInfoView infoBankName;

  @NonNull
  public final TangoInfoView infoBankAccount;

  @NonNull
  public final TangoInfoView infoAddress;

  @NonNull
  public final TangoInfoView infoPhone;

  @NonNull
  public final TangoInfoView infoEmail;

  @NonNull
  public final TangoInfoView infoType;

  @NonNull
  public final TangoInfoView infoHeader;

  @NonNull
  public final TangoInfoView infoContent;

  @NonNull
  public final TangoInfoView infoAmount;

  @NonNull
  public final TangoInfoView infoRemark;

  @NonNull
  public final TangoInfoView infoExtra;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the binding of an included toolbar layout rather than a plain view, so the toolbar's own
   * views are reached through this field.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubmitTip;

  /**
   * Bindable lets layout expressions observe it. It starts as null by Java default, and
   * getViewModel returns whatever was last stored here.
   */
  @Bindable
  public ApplyInvoiceViewModel viewModel;

  public FragmentApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TangoButton btnApply, LinearLayout llContent, TangoInfoView infoTaxTitle,
      TangoInfoView infoCompanyName, TangoInfoView infoTaxNo, TangoInfoView infoBankName,
      TangoInfoView infoBankAccount, TangoInfoView infoAddress, TangoInfoView infoPhone,
      TangoInfoView infoEmail, TangoInfoView infoType, TangoInfoView infoHeader,
      TangoInfoView infoContent, TangoInfoView infoAmount, TangoInfoView infoRemark,
      TangoInfoView infoExtra, RelativeLayout rlTop, View dividerView, RelativeLayout rlBottom,
      ViewBaseToolbarBinding toolbarLayout, TextView tvHint, TextView tvTitle, TextView tvSubmitTip) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // assignments below copy the arguments in parameter order and do not check them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.llContent = llContent;
    this.infoTaxTitle = infoTaxTitle;
    this.infoCompanyName = infoCompanyName;
    this.infoTaxNo = infoTaxNo;
    this.infoBankName = infoBankName;
    this.infoBankAccount = infoBankAccount;
    this.infoAddress = infoAddress;
    this.infoPhone = infoPhone;
    this.infoEmail = infoEmail;
    this.infoType = infoType;
    this.infoHeader = infoHeader;
    this.infoContent = infoContent;
    this.infoAmount = infoAmount;
    this.infoRemark = infoRemark;
    this.infoExtra = infoExtra;
    this.rlTop = rlTop;
    this.dividerView = dividerView;
    this.rlBottom = rlBottom;
    this.toolbarLayout = toolbarLayout;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvSubmitTip = tvSubmitTip;
  }

  public abstract void setViewModel(@Nullable ApplyInvoiceViewModel viewModel);

  @Nullable
  public ApplyInvoiceViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so layout parameters that a parent would supply are not applied to
    // the root at inflation.
    return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, null, false, component);
  }

  public static FragmentApplyInvoiceBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this view and layout id, and the cast assumes it is of
    // this type.
    return (FragmentApplyInvoiceBinding)bind(component, view, R.layout.fragment_apply_invoice);
  }
}
