package com.caldavan.tango.entity.mall

/**
 * 下单时选中的增值服务，以 JSON 列表随订单提交（customService）。
 */
data class ServiceBean(
    val goodsId: Int?,
    val type: Int?
)
