/*
 * Read-only string fields for a WeChat payment request, mapped to and from JSON by Gson.
 */
package com.caldavan.tango.entity.mall

import com.google.gson.annotations.SerializedName

data class WechatPayBean(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @SerializedName("package")
    val mPackage: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
