/*
 * Parcelable invite share data: the inviter's profile, the code, tips, reward texts, a copy link
 * and a base64 QR image.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only rewardsText and defInviteCode must be non-null; every other field accepts null.
 */
@Parcelize
data class InviteShareInfoBean(
    val userId: String?,
    val avatar: String?,
    val nickname: String?,
    val code: String?,
    val tips: List<String?>?,
    val qrcodeBase64Data: String?,
    val rewardsText: List<String?>,
    val defInviteCode: InvitePwdInfo,
    val copyLink: String?,
    val extendAvatar:String? = null
) : Parcelable
