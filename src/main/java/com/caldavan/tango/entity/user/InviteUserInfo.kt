/*
 * Parcelable, mutable invited-user profile; level and levelIcon are non-null, and the other fields
 * accept null.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class InviteUserInfo(
    var nickname: String?,
    var avatar: String?,
    var level: String,
    var levelIcon: String,
    var extendAvatar: String?
) : Parcelable
