package com.caldavan.tango.entity.user

/**
 * 默认头像
 */
open class DefaultAvatarInfo {
    /**
     * The small and full-size avatar URLs are separate fields, and either may be null.
     */
    var avatar: String? = null //头像地址
    var avatar_small: String? = null //头像地址
    var pic: String? = null           //大图

}
