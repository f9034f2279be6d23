/*
 * Parcels a non-null id, name, level and parent id as int, string, int, int, with the Parcel
 * constructor reading them in that order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodsClassBean(
    val id: Int,
    val name: String,
    val level: Int,
    val pid: Int,
) : Parcelable {
    /**
     * These ints carry no presence flag, and name is unwrapped with !!, so a null string read at
     * this position throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(level)
        parcel.writeInt(pid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsClassBean> {
        override fun createFromParcel(parcel: Parcel): GoodsClassBean {
            return GoodsClassBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsClassBean?> {
            return arrayOfNulls(size)
        }
    }


}
