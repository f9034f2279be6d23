/*
 * Data holder linking a sku_id to its goods_id, both Strings.
 */
package com.caldavan.tango.entity.user

data class GoodSkuBean(
        var goods_id: String,
        var sku_id: String
)
