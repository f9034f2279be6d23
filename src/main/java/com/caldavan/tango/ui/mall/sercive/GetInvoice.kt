/*
 * Passes the given id to apiService.getInvoice and returns its InvoiceDetailBean Result directly.
 */
package com.caldavan.tango.ui.mall.sercive

import com.caldavan.tango.entity.mall.InvoiceDetailBean
import com.cydefen.lib_mvvm.base.Result

suspend fun MallRepository.getInvoice(id:String):Result<InvoiceDetailBean>{
    return apiService.getInvoice(id)
}
