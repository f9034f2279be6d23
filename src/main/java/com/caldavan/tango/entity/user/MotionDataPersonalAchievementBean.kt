package com.caldavan.tango.entity.user

/**
 * Every field is nullable, so callers must handle any value being absent.
 */
data class MotionDataPersonalAchievementBean(
        //id
        var id: Int?,
        //名称
        var name: String?,
        //图片
        var pic: String?,
        //	默认图片
        var defaultPic: String?,
        //描述
        var desc: String?,
        //	奖励分数
        var rewardScore: Int?,
        //类型
        var type: String?,
        //类型描述
        var typeDesc: String?,
        //是否成功
        var success: Int?,
        //	更新时间
        var updateTime: Long?
)
