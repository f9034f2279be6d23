/*
 * Carries one page of score log records together with total and page values, and parcels them. The
 * writer puts total and page as Longs, then the list size, then each record. The parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class UserScoreLogResult(val total: Long, val page: Long, var list: ArrayList<UserScoreRecord>) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().let { size ->
            ArrayList<UserScoreRecord>(size).apply {
                // An empty list is written as size 0 and read back as an empty ArrayList.
                repeat(size) { add(UserScoreRecord.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(total)
        parcel.writeLong(page)
        parcel.writeInt(list.size)
        for (record in list) {
            record.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserScoreLogResult> {
        override fun createFromParcel(parcel: Parcel): UserScoreLogResult {
            return UserScoreLogResult(parcel)
        }

        override fun newArray(size: Int): Array<UserScoreLogResult?> {
            return arrayOfNulls(size)
        }
    }
}
