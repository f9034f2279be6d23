/*
 * Holds one reply to a feedback record, linked back by feedback_id, with the reply text, images
 * and thumbnails, the replier and operator, and timestamps.
 */
package com.caldavan.tango.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Here too only itemType is non-null; as a mutable MultiItemEntity value it marks which layout a
 * multi-type adapter uses for this reply.
 */
data class FeedbackReplyInfo(
        /**
         * 头像
         */
        val avatar: String?,
        /**
         * 主键
         */
        val id: String?,
        /**
         * 反馈id
         */
        val feedback_id: String?,
        /**
         * 回复上传图片
         */
        val images: List<String>?,
        /**
         * 回复内容
         */
        val reply_context: String?,

        /**
         * 创建时间
         */
        val ctime: String?,
        /**
         * 创建人
         */
        val creator_id: String?,
        /**
         * 修改人
         */
        val modifier_id: String?,
        /**
         * 修改时间
         */
        val mtime: String?,

        /**
         * 回复人
         */
        val replier: String?,
        /**
         * 缩略图
         */
        val thumbImages: List<String>?,

        /**
         * 回复操作人员
         */
        val replyOperator: String?,

        override var itemType: Int

) : MultiItemEntity
