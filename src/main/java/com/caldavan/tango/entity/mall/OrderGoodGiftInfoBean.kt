/*
 * Holds one gift entry of an ordered good, made of a name and a list of OrderGoodGiftDescMulti
 * lines, and lets it be passed through an Android Parcel. The itemType from MultiItemEntity lets a
 * multi-type RecyclerView adapter pick a layout for it, and it defaults to 1. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation
import com.chad.library.adapter.base.entity.MultiItemEntity

@ClassAnnotation
data class OrderGoodGiftInfoBean(
        val name: String? = "",
        val desc_multi: List<OrderGoodGiftDescMulti> = ArrayList(),
        override val itemType: Int = 1
) : Parcelable, MultiItemEntity {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodGiftInfoBean> = object : Parcelable.Creator<OrderGoodGiftInfoBean> {
            override fun createFromParcel(parcel: Parcel): OrderGoodGiftInfoBean {
                val name = parcel.readString()
                // The list is non-nullable, so no presence flag comes before it. The layout is
                // only name, element count, each element's fields, then itemType.
                val desc_multiSize = parcel.readInt()
                val desc_multi = ArrayList<OrderGoodGiftDescMulti>(desc_multiSize).apply{
                    for (i in 0 until desc_multiSize) {
                        add(OrderGoodGiftDescMulti.CREATOR.createFromParcel(parcel))
                    }
                }
                val itemType = parcel.readInt()
                return OrderGoodGiftInfoBean(name, desc_multi, itemType)
            }

            override fun newArray(size: Int): Array<OrderGoodGiftInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeInt(desc_multi.size)
            // Each element writes its fields inline into the same parcel.
            // OrderGoodGiftDescMulti.CREATOR must read back exactly what this writes, or itemType
            // is read from the wrong position.
            desc_multi.forEach { it.writeToParcel(this, flags) }
            writeInt(itemType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
