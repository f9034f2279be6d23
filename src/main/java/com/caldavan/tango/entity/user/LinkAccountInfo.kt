package com.caldavan.tango.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType satisfies MultiItemEntity; extendAvatar and email default to null when omitted.
 */
data class LinkAccountInfo(
    val tel: String?,
    val nickname: String?,
    val avatar: String?,
    val user_id: String?,
    val type: Int,
    var userType: Int,
    override var itemType: Int,
    var extendAvatar: String? = null,
    var email: String? = null,
): MultiItemEntity
