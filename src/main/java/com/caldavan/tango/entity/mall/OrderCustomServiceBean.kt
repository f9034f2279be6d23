/*
 * Makes a nullable list of OrderCustomServiceItem parcelable by hand: writeToParcel writes a
 * presence flag, the size and each item, and Creator reads them back in the same order, using
 * OrderCustomServiceItem.CREATOR for each item.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import unnamed.ClassAnnotation

@ClassAnnotation
data class OrderCustomServiceBean(
    var list: List<OrderCustomServiceItem>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        list.let {
            if (it == null) {
                // Flag 0 marks a null list. An empty list writes 1 then 0, so it reads back as
                // empty rather than null.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(out, flags) }
            }
        }
    }

    companion object {
        /**
         * Android looks up a parcelable's creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCustomServiceBean> = Creator()
    }

    class Creator : Parcelable.Creator<OrderCustomServiceBean> {
        override fun createFromParcel(parcel: Parcel): OrderCustomServiceBean {
            return if (parcel.readInt() == 0) {
                OrderCustomServiceBean(null)
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderCustomServiceItem>(size)
                for (index in 0 until size) {
                    list.add(OrderCustomServiceItem.CREATOR.createFromParcel(parcel))
                }
                OrderCustomServiceBean(list)
            }
        }

        override fun newArray(size: Int): Array<OrderCustomServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}
