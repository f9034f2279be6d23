package com.caldavan.tango.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType comes from MultiItemEntity; the flags are nullable, unlike name.
 */
data class SettingInfoBean(
    var name: String,
    override val itemType: Int,
    var isCanClick: Boolean? = true,
    var isGone: Boolean? = false,
    var isOpen: Boolean? = true
): MultiItemEntity {
}
