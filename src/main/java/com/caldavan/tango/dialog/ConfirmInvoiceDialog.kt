/*
 * Shows the fields of a SubmitInvoiceBean read-only for the user to confirm, and runs an optional
 * callback when the user accepts. newInstance stores the bean and the callback on the instance,
 * and onInitFastData later reads them to fill the views, so both must be set before the dialog is
 * shown. The field `type` picks the delivery block: 1 shows email, and 2 shows address, name and
 * phone. Each optional invoice field is hidden when it is empty. Confirm runs the callback and
 * then dismisses; close only dismisses.
 */
package com.caldavan.tango.dialog

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.caldavan.tango.R
import com.caldavan.tango.entity.mall.SubmitInvoiceBean
import com.cydefen.lib_mvvm.base.BaseDialog

import kotlinx.android.synthetic.main.dialog_confirm_invoice.*

class ConfirmInvoiceDialog : BaseDialog() {

    companion object Factory {
        fun newInstance(
            submitInvoiceBean: SubmitInvoiceBean,
            listener: (() -> Unit)? = null,
        ): ConfirmInvoiceDialog {
            return ConfirmInvoiceDialog().apply {
                this.mSubmitInvoiceBean = submitInvoiceBean
                this.listener = listener
            }
        }
    }

    // Both stay null unless set through newInstance; with a null bean onInitFastData fills nothing
    // and only wires the buttons.
    var mSubmitInvoiceBean: SubmitInvoiceBean? = null
    var listener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_invoice
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getDialogHeight(): Int {
        val width = ScreenUtils.getScreenWidth() * 0.8
        // Height keeps a fixed ratio to the width: with a 1080 px screen the width is 864.0, and
        // 864 / 0.65 ≈ 1329.2, which truncates to 1329 px.
        return (width / 0.65f).toInt()
    }

    override fun onInitFastData() {

        // 赋值
        mSubmitInvoiceBean?.let { data ->
            tv_title.text = if (data.type == 1) "收票邮箱" else "收票地址"
            // A type other than 1 or 2 hides both the email view and the address, name and phone
            // views, while the title still reads as the address label.
            tv_email.visibility = if (data.type == 1) View.VISIBLE else View.GONE
            tv_email.text = data.email
            tv_address.visibility = if (data.type == 2) View.VISIBLE else View.GONE
            tv_address.text = data.receivingAddress
            tv_name.visibility = if (data.type == 2) View.VISIBLE else View.GONE
            tv_name.text = data.name
            tv_phone.visibility = if (data.type == 2) View.VISIBLE else View.GONE
            tv_phone.text= data.tel

            tvOrderNum.setShow(data.order_number  )
            tvAmount.setShow("¥ ${data.invoice_amount}")
            tvInvoiceType.setShow("${if (data.vat == 1) "增值税普通发票" else "增值税专用发票"}")
            tvInvoiceContent.setShow(data.invoice_content)
            tvTitleType.setShow(if (data.vat_type == 1) "个人" else "企业")
            tvTitleText.setShow(data.invoice_title)
            // TextUtils.isEmpty is true for both null and "", so missing and blank-string fields
            // are hidden alike; these lines only ever hide views and never make them visible.
            if (TextUtils.isEmpty(data.invoice_title)){
                tvTitleText.visibility = View.GONE
            }
            tvTaxNum.setShow(data.invoice_tax_no)
            if (TextUtils.isEmpty(data.invoice_tax_no)){
                tvTaxNum.visibility = View.GONE
            }
            tvBankName.setShow(data.vat_bank_name)
            if (TextUtils.isEmpty(data.vat_bank_name)){
                tvBankName.visibility = View.GONE
            }
            tvBankCode.setShow(data.vat_bank_account)
            if (TextUtils.isEmpty(data.vat_bank_account)){
                tvBankCode.visibility = View.GONE
            }
            tvEntAddress.setShow(data.vat_company_address)
            if (TextUtils.isEmpty(data.vat_company_address)){
                tvEntAddress.visibility = View.GONE
            }
            tvEntTel.setShow(data.vat_telphone)
            if (TextUtils.isEmpty(data.vat_telphone)){
                tvEntTel.visibility = View.GONE
            }
            tvPhone.setShow(data.tel)
            // 邮箱类型且电话为空时不显示电话
            if (data.type == 1 && data.tel.isNullOrBlank()){
                tvPhone.visibility = View.GONE
            }

            // 非邮箱类型不显示电话
            if (data.type != 1) {
                tvPhone.visibility = View.GONE
            }
        }

        // 关闭按钮
        iv_close.setOnClickListener { dismiss() }

        // 确认按钮
        btn_confirm.setOnClickListener {
            // The callback runs before dismiss; with no listener set, confirm just closes the
            // dialog.
            listener?.invoke()
            dismiss()
        }
    }

}
