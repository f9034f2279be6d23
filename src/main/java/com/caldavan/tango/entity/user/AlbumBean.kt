/*
 * Parcelable album entry with a numeric type and a picture path; fileName defaults to an empty
 * string but may be null.
 */
package com.caldavan.tango.entity.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumBean(
    val type: Int,
    val picPath: String,
    val fileName: String? = ""
) : Parcelable
