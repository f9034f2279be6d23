/*
 * Holds a gift description row for a multi-item list, itemType defaulting to 2, and parcels it as
 * name then itemType, which createFromParcel reads back in that order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

@unnamed.ClassAnnotation
data class OrderGoodGiftDescMulti (
    val name: String? = null, override val itemType: Int = 2
) : Parcelable, com.chad.library.adapter.base.entity.MultiItemEntity {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            // Writing itemType keeps a non-default view type across the round trip.
            writeInt(itemType)

        }
    }
    companion object CREATOR : Parcelable.Creator<OrderGoodGiftDescMulti> {
        override fun createFromParcel(parcel: Parcel): OrderGoodGiftDescMulti {
            parcel.apply {
                return OrderGoodGiftDescMulti(
                    name = readString(),
                    itemType = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<OrderGoodGiftDescMulti?> {
            return arrayOfNulls(size)
        }
    }
}
