/*
 * Parcels a name and an optional list of strings, using Parcel's built-in string list methods for
 * the list.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodsCommodityBean(
    val name: String?,
    val content: List<String>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsCommodityBean> {
        override fun createFromParcel(parcel: Parcel): GoodsCommodityBean {
            return GoodsCommodityBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsCommodityBean?> {
            return arrayOfNulls(size)
        }
    }
}
