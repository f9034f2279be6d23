/*
 * Gives MallRepository an addInvoice call that hands its twenty-one String arguments to
 * apiService.addInvoice in the same order and returns that result unchanged.
 */
package com.caldavan.tango.ui.mall.sercive

/**
 * Being suspend, it can only be called from a coroutine or another suspend function, and its
 * return type is inferred from apiService.addInvoice, so it follows any change there.
 */
suspend fun MallRepository.addInvoice(order_number: String, order_id: String, vat: String, type: String, vat_type: String,
                                      invoice_title: String, invoice_content: String, invoice_amount: String, invoice_tax_no: String,
                                      vat_company_name: String, vat_company_address: String, vat_telphone: String, vat_bank_name: String,
                                      vat_bank_account: String, email: String, tel: String, name: String, address: String,
                                      city: String, province: String, district: String) =
    apiService.addInvoice(order_number, order_id, vat, type, vat_type, invoice_title, invoice_content, invoice_amount, invoice_tax_no,
        vat_company_name, vat_company_address, vat_telphone, vat_bank_name, vat_bank_account, email, tel, name, address, city, province, district)
