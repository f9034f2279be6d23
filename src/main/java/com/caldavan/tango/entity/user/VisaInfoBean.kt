/*
 * Carries one visa entry plus the profile fields of the user tied to it.
 */
package com.caldavan.tango.entity.user

/**
 * All properties have defaults, so it can be built with no arguments; only status and followType
 * can change later.
 */
data class VisaInfoBean(
        val visa: String? = null,//签证标题
        var status: Int = 0,//签证状态 0 未拥有 1已拥有
        val userId: String? = null,
        val usedTime: String? = null,
        val nickname: String? = null,
        val avatarUrl: String? = null,
        var followType: Int?=3,

        val isShowPersonal :Int=0,//是否展示个人信息 0否1是
        val extendAvatar: String? = null
)
