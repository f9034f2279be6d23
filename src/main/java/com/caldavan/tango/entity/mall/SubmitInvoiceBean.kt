/*
 * Holds an invoice request for a mall order, with VAT company, billing and recipient contact
 * fields, and can be passed between Android components as a Parcelable.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitInvoiceBean(
    var order_number: String,//订单号
    var order_id: String,//订单ID
    var vat: Int,
    var type: Int,
    var vat_type: Int,
    var invoice_title: String,
    var invoice_content: String,
    var invoice_amount: String,
    var invoice_tax_no: String,
    var vat_company_name: String,
    var vat_company_address: String,
    var vat_telphone: String,
    var vat_bank_name: String,
    var vat_bank_account: String,
    var email: String,
    var tel: String,
    var name: String,
    var address: String,
    var city: String
) : Parcelable {
    /**
     * Built anew on each read as city, a space, then address, so city "X" and address "Y" give "X
     * Y", and an empty city leaves a leading space.
     */
    val receivingAddress
        get() = "$city $address"
}
