/*
 * Parcelable invite task with a mutable name, code and Int finish flag.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so equality is by reference.
 */
@Parcelize
class InviteTaskListInfo(
    var taskName: String?,
    var taskCode: String?,
    var isFinish: Int?
) : Parcelable
