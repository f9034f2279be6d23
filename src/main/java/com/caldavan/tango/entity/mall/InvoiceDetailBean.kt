/*
 * Holds one mall order's invoice record: amount, title, tax number, VAT company and bank details,
 * status, and recipient contact. It also joins province, city, district and address, in that order
 * and separated by single spaces, into one receiving-address string.
 */
package com.caldavan.tango.entity.mall

data class InvoiceDetailBean(
    val order_number: String?,
    val invoice_amount: String?,
    val invoice_title: String?,
    val invoice_content: String?,
    val invoice_tax_no: String?,
    val vat_type: Int,
    val vat_type_desc: String?,
    val status: Int,
    val status_desc: String?,
    val email: String?,
    val tel: String?,
    val name: String?,
    val province: String?,
    val district: String?,
    val city: String?,
    val address: String?,
    val vat_company_name: String?,
    val vat_telphone: String?,
    val vat_company_address: String?,
    val vat_bank_name: String?,
    val vat_bank_account: String?,
    val vat_desc: String?,
    val url: String?,
    val status_sub_desc: String?,
    val type: Int,
    val type_desc: String?,
) {
    // 收货地址
    val receivingAddress: String
        get() = "$province $city $district $address"
}
