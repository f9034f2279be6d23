/*
 * Holds one page of order items with its page number and count.
 */
package com.caldavan.tango.entity.user

data class OrderBeanResult(
    var list: ArrayList<OrderItemBean>,
    var page: Int,
    var count: Int,
)
