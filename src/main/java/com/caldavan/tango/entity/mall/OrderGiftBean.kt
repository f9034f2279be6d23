package com.caldavan.tango.entity.mall

/**
 * @Description 赠品
 */
data class OrderGiftBean(
    val good_id: String?,
    val goods_sku_id: String?,
    val num: Int
)
