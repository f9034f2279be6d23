/*
 * Drives the apply-for-invoice screen: it reads the order passed in arguments into the view model,
 * then lets the user pick personal or company, invoice type and invoice mode. The picker callback
 * and the two check listeners all write the same view-model fields (vatType, invoiceType,
 * invoiceMode and their texts), so whichever runs last decides the mode shown. Tax records from
 * the view model fill a list, and tapping one copies its values into the form. Submit data from
 * the view model opens a confirmation dialog whose confirm action calls submit.
 */
package com.caldavan.tango.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.adapter.TaxListAdapter
import com.caldavan.tango.databinding.FragmentApplyInvoiceBinding
import com.caldavan.tango.dialog.ConfirmInvoiceDialog
import com.caldavan.tango.entity.CitySelectResponseBean
import com.caldavan.tango.entity.mall.OrderDetailBean
import com.caldavan.tango.entity.mall.TaxDetailBean
import com.caldavan.tango.widget.TangoInfoView
import com.cydefen.lib_mvvm.base.BaseToolbarFragment

import org.koin.android.viewmodel.ext.android.viewModel

class ApplyInvoiceFragment : BaseToolbarFragment<FragmentApplyInvoiceBinding, ApplyInvoiceViewModel>(),
    CustomListener {

    /**
     * Called by the picker library with the custom options layout; the finish button pushes the
     * current wheel choice through the selection callback before closing the picker.
     */
    override fun customLayout(v: View?) {
        val tvFinish = v?.findViewById<TextView>(R.id.tv_finish)
        tvFinish?.setOnClickListener {
            if (invoicePickerBuilder.isShowing) {
                invoicePickerBuilder.returnData()
                invoicePickerBuilder.dismiss()
            }
        }
    }

    /**
     * Created on first access, so initPopWindow and the tax-data observer share one adapter.
     */
    private val mTaxAdapter: TaxListAdapter by lazy { TaxListAdapter() }

    /**
     * Rebuilt on every click of infoEmail; the picker callback indexes it by the selected
     * position, so it must match what setPicker last received.
     */
    var invoiceTypeList = ArrayList<CitySelectResponseBean>()

    /**
     * Lazy because building needs requireContext(), which is only valid once the fragment is
     * attached.
     */
    private val invoicePickerBuilder:OptionsPickerView<CitySelectResponseBean> by lazy {
        OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            viewModel.invoiceType = invoiceTypeList[options1].id!!
            viewModel.invoiceTypeText.set(invoiceTypeList[options1].cardNo)

            // Personal (vatType 1) always falls back to electronic mode; for company, type 1 gives
            // electronic and any other type gives paper and reloads the mailing address.
            when (viewModel.vatType.get()) {
                1->{
                    binding.infoType.setStyle(0)
                    viewModel.invoiceMode.set(1)
                    viewModel.invoiceModeText.set("电子发票")
                }
                2->{
                    if (viewModel.invoiceType == 1) {
                        binding.infoType.setStyle(0)
                        viewModel.invoiceMode.set(1)
                        viewModel.invoiceModeText.set("电子发票")
                    } else {
                        binding.infoType.setStyle(0)
                        viewModel.invoiceMode.set(2)
                        viewModel.invoiceModeText.set("纸质发票")
                        viewModel.getUserAddress()//重新请求邮寄地址
                    }
                }
            }
        }
            .setLayoutRes(R.layout.pickerview_custom_options, this)
            .isDialog(false).setOutSideCancelable(true)
            .setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.black))
            .setContentTextSize(16).setLineSpacingMultiplier(2.5.toFloat()).build()
    }

    /**
     * Hides the tax-title suggestion tip and the keyboard; most user actions call this first so
     * the list does not stay open.
     */
    private fun goneTitleTip() {
        viewModel.mIsVisibleTitleTip.set(false)
        binding.infoRemark.hideKeyboard()
    }

    /**
     * Sets up the suggestion RecyclerView inside dividerView; a tapped TaxDetailBean sets
     * invoiceTitleText and fills six input views from its fields, then closes the tip.
     */
    private fun initPopWindow() {
        with(binding.dividerView){
            with(findViewById<RecyclerView>(R.id.rv_tax)){
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mTaxAdapter
                mTaxAdapter.setOnItemClickListener { adapter, _, position ->
                    (adapter.data[position] as TaxDetailBean).let {
                        viewModel.invoiceTitleText = it.unitName
                        binding.infoRemark.setInputText(it.unitName)
                        binding.infoAmount.setInputText(it.unitTaxNo)
                        binding.infoCompanyName.setInputText(it.bankName)
                        binding.infoTaxTitle.setInputText(it.bankNo)
                        binding.infoBankName.setInputText(it.unitAddress)
                        binding.infoBankAccount.setInputText(it.unitPhone)
                    }
                    goneTitleTip()
                }
            }
        }
    }

    /**
     * Missing arguments or fields become empty strings; for example pay_price "12.50" gives
     * invoiceAmountText "¥ 12.50", and a null price gives "¥ ".
     */
    override fun initData() {
        arguments?.run {
            val orderDetailBean = getParcelable<OrderDetailBean>("ORDER_DETAIL")
            viewModel.orderId = orderDetailBean?.order_id ?: ""
            viewModel.orderNum = orderDetailBean?.order_number ?: ""
            viewModel.invoiceAmountText = "¥ ${orderDetailBean?.pay_price ?: ""}"
            viewModel.invoiceAmount = orderDetailBean?.pay_price ?: ""
        }
        // Each new tax list replaces the adapter contents and shows the suggestion tip again.
        viewModel.mTaxDetailData.observe(this, Observer {
            mTaxAdapter.setList(it)
            viewModel.mIsVisibleTitleTip.set(true)
        })
        // The dialog only confirms; the actual request is sent by viewModel.submit() from its
        // callback.
        viewModel.mSubmitInvoiceData.observe(this,Observer{ detailBean->
            ConfirmInvoiceDialog.newInstance(detailBean) {
                viewModel.submit()
            }.show(childFragmentManager, "ConfirmInvoiceDialog")
        })
    }

    // binding variable id of the view model
    override fun initVariableId(): Int = BR.viewModel

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_apply_invoice

    override fun getToolbarTitleText(): String = "申请开票"

    override fun initViews() {
        initPopWindow()
        binding.infoEmail.setOnClickListener {
            goneTitleTip()
            // Personal invoices offer no type choice, so the picker is not shown.
            if (viewModel.vatType.get() == 1) return@setOnClickListener
            invoiceTypeList.clear()
            invoiceTypeList.add(CitySelectResponseBean(1, "增值税普通发票"))
            // Only company (vatType 2) gets the second option; any other vatType leaves a
            // single-entry list.
            if (viewModel.vatType.get() == 2) invoiceTypeList.add(CitySelectResponseBean(2, "增值税专用发票"))
            invoicePickerBuilder.setPicker(invoiceTypeList)
            invoicePickerBuilder.show()
        }
        binding.rlTop.setOnClickListener {
            goneTitleTip()
        }
        binding.infoType.setCheckText("电子发票", "纸质发票")
        // The checked id is stored unchanged as invoiceMode, the same field the picker callback
        // sets to 1 or 2.
        binding.infoType.setCheckedListener(object :TangoInfoView.CheckedListener{
            override fun setOnCheckedChangeListener(isCheckedId: Int) {
                goneTitleTip()
                viewModel.invoiceMode.set(isCheckedId)
            }
        })
        binding.infoExtra.setCheckText("个人", "企业")
        binding.infoExtra.setCheckedListener(object :TangoInfoView.CheckedListener{
            override fun setOnCheckedChangeListener(isCheckedId: Int) {
                goneTitleTip()
                viewModel.vatType.set(isCheckedId)
                // Case 1 resets everything to type 1 in electronic mode and pre-fills the title;
                // case 2 keeps the earlier invoiceType and derives mode and type text from it.
                when (isCheckedId) {
                    1 -> {
                        binding.infoEmail.setStyle(0)
                        binding.infoType.setStyle(0)
                        viewModel.invoiceTitleHint.set("必填")
                        viewModel.invoiceMode.set(1)
                        viewModel.invoiceModeText.set("电子发票")
                        viewModel.invoiceType = 1
                        viewModel.invoiceTypeText.set("增值税普通发票")
                        binding.infoRemark.contentText = "个人"
                    }
                    2 -> {
                        binding.infoEmail.setStyle(2)
                        viewModel.invoiceTypeText.set("")
                        if (viewModel.invoiceType == 1) {
                            binding.infoType.setStyle(0)
                            viewModel.invoiceMode.set(1)
                            viewModel.invoiceModeText.set("电子发票")
                            viewModel.invoiceTypeText.set("增值税普通发票")
                        } else {
                            binding.infoType.setStyle(0)
                            viewModel.invoiceMode.set(2)
                            viewModel.invoiceModeText.set("纸质发票")
                            viewModel.invoiceTypeText.set("增值税专用发票")
                        }
                        viewModel.invoiceTitleHint.set("请输入企业名称")
                        binding.infoRemark.contentText = ""
                    }
                }
            }
        })
    }

    /**
     * The view model is resolved through Koin's viewModel delegate.
     */
    override fun initViewModel(): ApplyInvoiceViewModel {
        val model: ApplyInvoiceViewModel by viewModel()
        return model
    }

}
