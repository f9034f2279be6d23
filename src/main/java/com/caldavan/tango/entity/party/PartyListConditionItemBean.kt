/*
 * Three-string Parcelable record; @Parcelize generates its parcel writing and creator code.
 */
package com.caldavan.tango.entity.party

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartyListConditionItemBean(
    var pId: String,
    var id: String,
    var itemTitle: String
): Parcelable
