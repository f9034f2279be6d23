/*
 * Parcelable title and text pair; InviteCodeInfoBean holds a list of them. Both strings may be
 * null, and the parcel constructor must read them in the order writeToParcel writes them, title
 * first.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class InterestsDetailBean(
    val title: String?,
    val context: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestsDetailBean> {
        override fun createFromParcel(parcel: Parcel): InterestsDetailBean {
            return InterestsDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<InterestsDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
