/*
 * Data holder for a single id string, with equality and copy from the data class.
 */
package com.caldavan.tango.entity.mall

data class SubmitInvoiceCallbackBean(
    val id: String
)
