/*
 * Holds a page of default avatar entries with the paging total.
 */
package com.caldavan.tango.entity.user

/**
 * 默认头像
 */
class DefaultAvatarListInfo {
    var total: Int? = null //分页总数
    var list: List<DefaultAvatarInfo>? = null

}
