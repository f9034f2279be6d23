/*
 * Moves a good_id, type and url through an Android Parcel as string, int, string. Parcel reads are
 * positional, so writeToParcel and the Parcel constructor must keep that exact order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodFile(val good_id: String? = null, val type: Int = 0, val url: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(good_id)
        parcel.writeInt(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodFile> {
        override fun createFromParcel(parcel: Parcel): GoodFile {
            return GoodFile(parcel)
        }

        override fun newArray(size: Int): Array<GoodFile?> {
            return arrayOfNulls(size)
        }
    }
}
