/*
 * Parcelable pair of a name and a list of strings. writeToParcel and the parcel constructor use
 * the same order, name then list, and writeStringList with createStringArrayList brings a null
 * list back as null.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class IncludeGoodsNewBean(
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

    companion object CREATOR : Parcelable.Creator<IncludeGoodsNewBean> {
        override fun createFromParcel(parcel: Parcel): IncludeGoodsNewBean {
            return IncludeGoodsNewBean(parcel)
        }

        override fun newArray(size: Int): Array<IncludeGoodsNewBean?> {
            return arrayOfNulls(size)
        }
    }
}
