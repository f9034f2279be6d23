/*
 * Represents one score change for a user and parcels its five fields in declaration order. It
 * extends java.util.Observable as well as Parcelable, but only the record's own fields go into the
 * parcel, not any observer state. getTypeContext turns the numeric type into a fixed label.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import java.util.Observable
import unnamed.ClassAnnotation

@ClassAnnotation
data class UserScoreRecord(
    val user_id: Long, val score: Long,
    var type: Int, var type_text: String,
    var ctime: Long
) : Observable(), Parcelable {
    fun getTypeContext(): String {
        // Codes 1 to 5 each map to one fixed label; any other code, such as 0 or 6, yields an
        // empty string.
        return when (type) {
            1 -> "新用户"
            2 -> "完成派对"
            3 -> "在派对中点赞"
            4 -> "为其他用户助力"
            5 -> "获得勋章Tango值"
            else -> ""
        }
    }

    fun setTypeContext(typeInt: Int) {
        type = typeInt
    }

    /**
     * type_text is declared non-null, so its read carries a non-null assertion and throws if the
     * parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(user_id)
        parcel.writeLong(score)
        parcel.writeInt(type)
        parcel.writeString(type_text)
        parcel.writeLong(ctime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserScoreRecord> {
        override fun createFromParcel(parcel: Parcel): UserScoreRecord {
            return UserScoreRecord(parcel)
        }

        override fun newArray(size: Int): Array<UserScoreRecord?> {
            return arrayOfNulls(size)
        }
    }
}
