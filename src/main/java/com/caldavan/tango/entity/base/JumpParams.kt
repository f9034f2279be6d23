/*
 * Immutable holder: an Int index and three nullable string identifiers.
 */
package com.caldavan.tango.entity.base

data class JumpParams(
    val index: Int,
    // 订单id
    val orderId: String?,
    // 发票id
    val invoiceId: String?,
    // 账号id
    val userId: String?
)
