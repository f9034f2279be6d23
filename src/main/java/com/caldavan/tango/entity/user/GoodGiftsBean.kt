/*
 * Mutable data holder for a goods entry with an order id; num and sale_price stay Strings, and
 * is_gifts is an Int.
 */
package com.caldavan.tango.entity.user

data class GoodGiftsBean(
        var goods_id: String,
        var order_id: String,
        var name: String,
        var num: String,
        var sale_price: String,
        var spec_value: String,
        var is_gifts: Int,
        var good_files:ArrayList<GoodFileBean>,
        var good_skus:GoodSkuBean,
        var status_name:String
)
