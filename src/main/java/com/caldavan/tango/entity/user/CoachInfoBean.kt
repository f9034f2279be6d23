package com.caldavan.tango.entity.user

/**
 * 教练信息
 *
 */
data class CoachInfoBean(
    val id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
)
