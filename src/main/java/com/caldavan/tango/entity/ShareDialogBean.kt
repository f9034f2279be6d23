package com.caldavan.tango.entity

// 分享渠道
data class ShareDialogBean(
    val pic: Int,
    val name: String,
    val tag: String
)
