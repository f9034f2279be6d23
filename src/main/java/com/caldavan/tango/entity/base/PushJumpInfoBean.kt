package com.caldavan.tango.entity.base

/**
 * Every field has a default, so an empty constructor works; the two Boolean flags may still be
 * null.
 */
data class PushJumpInfoBean  (
    val direct_url: String? = null, // 跳转的目标地址
    val direct_target: Int = 1, // 目标地址的跳转方式，默认为1
    val is_login: Int = 0,  // 打开该跳转地址是否需要登录 0不需要(默认） 1需要
    val direct_ext: String? = null, // 额外的数据信息
    val is_hidden_navbar: Boolean? = false, // 是否隐藏原生标题 默认为false
    val is_need_token: Boolean? = false, // 是否需要token访问
    val track_ext: HashMap<String, String>? = null,
    val direct_type: String? = null, // 跳转的类型
    val direct_program: String? = null, // 小程序跳转
)
