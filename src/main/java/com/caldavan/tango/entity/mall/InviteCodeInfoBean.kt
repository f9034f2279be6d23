package com.caldavan.tango.entity.mall

/**
 * The person an invite code belongs to and the rewards the code gives.
 */
data class InviteCodeInfoBean(
    val avatar: String? = null,
    val tel: String? = null,
    val interests: String? = null,
    val interestsDetail: List<InterestsDetailBean> = emptyList(),
)
