/*
 * Plain result holder with five non-null, reassignable string fields and generated equality.
 */
package com.caldavan.tango.entity.mall

data class VipExchangeResultBean(
    var code: String,
    var tel: String,
    var expire: String,
    var expire_name: String,
    var vip_code_name: String
)
