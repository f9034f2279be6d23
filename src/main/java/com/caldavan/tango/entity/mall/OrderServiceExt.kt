/*
 * Carries three nullable integer display flags for an order service; Parcelize makes them
 * parcelable.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderServiceExt(
    var isInclude: Int?,
    var isUnderline: Int?,
    var isTag: Int?,
):Parcelable
