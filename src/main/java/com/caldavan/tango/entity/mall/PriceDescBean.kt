/*
 * Parcelable price line of three nullable strings: name, price and type. The price stays a string,
 * so no number parsing happens here. The parcel constructor reads the strings in the order
 * writeToParcel writes them, so adding a field means changing both.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class PriceDescBean(
    val name: String?,
    val price: String?,
    val type: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDescBean> {
        override fun createFromParcel(parcel: Parcel): PriceDescBean {
            return PriceDescBean(parcel)
        }

        override fun newArray(size: Int): Array<PriceDescBean?> {
            return arrayOfNulls(size)
        }
    }
}
