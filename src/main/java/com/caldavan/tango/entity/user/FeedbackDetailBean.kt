/*
 * Describes one feedback record: its text, uploaded images and thumbnails, a numeric status with
 * its display text, timestamps, creator and modifier fields, and the replies attached to it as
 * FeedbackReplyInfo items.
 */
package com.caldavan.tango.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field except itemType is nullable, so callers must handle absent values; itemType comes
 * from MultiItemEntity and is a var, so a multi-type adapter's layout choice for this row can be
 * set after the bean is built.
 */
data class FeedbackDetailBean(
        /**
         * 反馈记录id
         */
        val id: String?,
        /**
         * 反馈内容
         */
        val context: String?,
        /**
         * 反馈上传图片
         */
        val images: List<String>?,
        /**
         * 用户id
         */
        val user_id: String?,
    val mark: String?,
        /**
         * 状态
         */
        val status: Int?,
        /**
         * 创建时间
         */
        val ctime: String?,
        /**
         * 修改时间
         */
        val mtime: String?,
        /**
         * 创建人
         */
        val creator_id: String?,
        /**
         * 修改人
         */
        val modifier_id: String?,
        /**
         * 状态-文字
         */
        val statusText: String?,
        /**
         * 缩略图
         */
        val thumbImages: List<String>?,
        /**
         * 回复列表
         */
        val replyList: List<FeedbackReplyInfo>?,


        /**
         * 昵称
         */
        val nickname: String?,
        /**
         * 电话
         */
        val tel: String?,
    /**
         * 创建人
         */
        val creator: String?,

        /**
         * 修改人
         */
        val modifier: String?,
        override var itemType: Int

) : MultiItemEntity
