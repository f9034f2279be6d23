/*
 * Shows the details of one invoice whose id arrives in the fragment arguments under "invoiceId".
 * initData copies that id into the view model, starts the load, and observes mInvoiceDetailData.
 * Each bean it receives fills the TangoInfoView rows. Optional rows are hidden with GONE when
 * their value is empty, and nothing here sets a row back to VISIBLE.
 */
package com.caldavan.tango.ui.mall

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentInvoiceDetailBinding
import com.caldavan.tango.entity.mall.InvoiceDetailBean
import com.caldavan.tango.widget.TangoInfoView
import com.cydefen.lib_mvvm.base.BaseToolbarFragment

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 发票详情
 */
class InvoiceDetailFragment :
    BaseToolbarFragment<FragmentInvoiceDetailBinding, InvoiceDetailViewModel>() {

    override fun initViewModel(): InvoiceDetailViewModel {
        // Koin's viewModel() delegate is lazy, so the instance is resolved when vm is read on the
        // return line.
        val vm: InvoiceDetailViewModel by viewModel()
        return vm
    }

    override fun getToolbarTitleText(): String {
        return "发票详情"
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_invoice_detail
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The id must be assigned before getInvoice runs, because getInvoice returns at once on an
     * empty id.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getString with a default returns "" when the key is missing or maps to null.
            // With no arguments at all, mInvoiceId keeps its initial "". Either way no request is
            // sent and no row is filled.
            viewModel.mInvoiceId = bundle.getString("invoiceId", "")
        }
        // Starting the load before observing loses nothing. The result comes back through
        // postValue, and LiveData hands the latest value to an observer when it becomes active.
        viewModel.getInvoice()

        // Runs on the main thread once per posted bean. Each row is looked up again by id on every
        // call.
        viewModel.mInvoiceDetailData.observe(this) {
            requireView().findViewById<TangoInfoView>(R.id.tvOrderNum).setShow(it.order_number)
            // Prefixes the currency sign and a space, so an amount of 12.50 shows as "¥ 12.50".
            requireView().findViewById<TangoInfoView>(R.id.tvAmount).setShow("¥ " + it.invoice_amount)
            requireView().findViewById<TangoInfoView>(R.id.tvInvoiceType).setShow(it.vat_desc)
            requireView().findViewById<TangoInfoView>(R.id.tvInvoiceContent).setShow(it.invoice_content)
            requireView().findViewById<TangoInfoView>(R.id.tvTitleType).setShow(it.vat_type_desc)
            requireView().findViewById<TangoInfoView>(R.id.tvTitleText).setShow(it.invoice_title)
            // TextUtils.isEmpty is true only for null or "". A title of "  " keeps its row
            // visible, unlike the phone row, which uses isNullOrBlank.
            if (TextUtils.isEmpty(it.invoice_title)) {
                requireView().findViewById<TangoInfoView>(R.id.tvTitleText).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvTaxNum).setShow(it.invoice_tax_no)
            if (TextUtils.isEmpty(it.invoice_tax_no)) {
                requireView().findViewById<TangoInfoView>(R.id.tvTaxNum).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvBankName).setShow(it.vat_bank_name)
            if (TextUtils.isEmpty(it.vat_bank_name)) {
                requireView().findViewById<TangoInfoView>(R.id.tvBankName).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvBankCode).setShow(it.vat_bank_account)
            if (TextUtils.isEmpty(it.vat_bank_account)) {
                requireView().findViewById<TangoInfoView>(R.id.tvBankCode).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvEntAddress).setShow(it.vat_company_address)
            if (TextUtils.isEmpty(it.vat_company_address)) {
                requireView().findViewById<TangoInfoView>(R.id.tvEntAddress).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvEntTel).setShow(it.vat_telphone)
            if (TextUtils.isEmpty(it.vat_telphone)) {
                requireView().findViewById<TangoInfoView>(R.id.tvEntTel).setVisibility(View.GONE)
            }
            requireView().findViewById<TangoInfoView>(R.id.tvPhone).setShow(it.tel)
            // the phone row is only shown for type 1 with a non-blank phone number
            if (it.type != 1 || it.tel.isNullOrBlank()) {
                // For example, type 2 with a filled phone number still hides this row, and type 1
                // with an empty number hides it as well.
                requireView().findViewById<TangoInfoView>(R.id.tvPhone).setVisibility(View.GONE)
            }
        }
    }

    /**
     * Left empty because all view work happens in the observer set up in initData.
     */
    override fun initViews() {
    }

}
