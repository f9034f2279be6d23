/*
 * Plain data class, not Parcelable, for an invite success result: a banner, a link, invited fans
 * and reward texts.
 */
package com.caldavan.tango.entity.user

import com.caldavan.tango.entity.FansInfo

/**
 * Only right is required; every other field defaults to null.
 */
data class InviteSuccessBean(
    val right: Int,
    val banner: String? = null,
    val url: String? = null,
    val list: List<FansInfo>? = null,
    val yourRewards: String? = null,
    val friendsRewards: String? = null,
    val friendsRewardsSub: String? = null
)
