/*
 * Holds one notification entry with sender profile, text, timestamp, and optional images and jump
 * target.
 */
package com.caldavan.tango.entity.user

import com.caldavan.tango.entity.base.PushJumpInfoBean

/**
 * Only follow_type is mutable, so follow state can change after construction.
 */
data class NoticeBean(
    val notification_id: String,
    val user_id: String,
    val avatar: String,
    val nickname: String,
    val ctime: Long,
    val context: String,
    var follow_type: Int? = null,
    val show_follow_btn: Int,      //是否显示展示按钮
    val images: List<String>? = null,  //消息的配图
    val directParams: PushJumpInfoBean? = null, //点击跳转内容
    val extendAvatar: String? = null //拓展头像
)
