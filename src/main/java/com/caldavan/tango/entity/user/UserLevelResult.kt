/*
 * Pairs a level info with a score explanation and parcels the pair by delegating to each part's
 * own writer and CREATOR. Neither part is length-prefixed, so the read order must match the write
 * order: info first, then explain.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class UserLevelResult(
    val info: UserLevelInfo,
    val explain: ScoreExplain
) : Parcelable {
    constructor(parcel: Parcel) : this(
        UserLevelInfo.CREATOR.createFromParcel(parcel),
        ScoreExplain.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // info must be written before explain because the parcel constructor reads them in that
        // order.
        info.writeToParcel(parcel, flags)
        explain.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevelResult> {
        override fun createFromParcel(parcel: Parcel): UserLevelResult {
            return UserLevelResult(parcel)
        }

        override fun newArray(size: Int): Array<UserLevelResult?> {
            return arrayOfNulls(size)
        }
    }
}
