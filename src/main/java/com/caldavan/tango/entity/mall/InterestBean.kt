/*
 * Parcelable name and description, both nullable. The parcel constructor reads the two strings in
 * the order writeToParcel writes them, so swapping either side would exchange the fields after a
 * round trip.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class InterestBean(
    val name: String?,
    val desc: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestBean> {
        override fun createFromParcel(parcel: Parcel): InterestBean {
            return InterestBean(parcel)
        }

        override fun newArray(size: Int): Array<InterestBean?> {
            return arrayOfNulls(size)
        }
    }
}
