/*
 * Parcelable invite code record with a nullable id and code, plus an Int flag that has no default
 * and must be supplied.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvitePwdInfo(
    val id: String? = null,
    val code: String? = null,
    val isDef: Int,
) : Parcelable
