/*
 * Pairs an optional type code with a list of service items and moves them through a Parcel. The
 * writer emits a presence flag and the type, then the item count, then each item through its own
 * writeToParcel. createFromParcel reads the same sequence back, rebuilding each item with the
 * item's CREATOR.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class GoodsCustomServicesBean(
    val type: Int?,
    val list: List<GoodsCustomServicesBeanItem>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then the value
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GoodsCustomServicesBean> {
        override fun createFromParcel(parcel: Parcel): GoodsCustomServicesBean {
            // A flag of 0 means no value follows, so the second readInt runs only when a type was
            // written; a type of 3 travels as 1, 3.
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val listSize = parcel.readInt()
            val list = ArrayList<GoodsCustomServicesBeanItem>(listSize)
            repeat(listSize) {
                GoodsCustomServicesBeanItem.CREATOR.createFromParcel(parcel).also { list.add(it) }
            }
            return GoodsCustomServicesBean(type = type, list = list)
        }

        override fun newArray(size: Int): Array<GoodsCustomServicesBean?> = arrayOfNulls(size)
    }
}
