/*
 * Carries the valid and invalid CouponBean lists of an order and flattens them into an Android
 * Parcel and back. writeToParcel writes the valid list, then the invalid list, and
 * Creator.createFromParcel reads them in that same order, so the two methods must change together.
 * Each coupon is written by CouponBean's own writeToParcel and read by its CREATOR.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class OrderCouponBean (
    val validList: ArrayList<CouponBean>?,
    val invalidList: ArrayList<CouponBean>?
): Parcelable {
    override fun describeContents(): Int {
        // Zero means no file descriptors are marked in the parceled contents.
        return 0
    }

    // Each list is written as a presence flag, then its size and items
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (validList == null) {
            // Flag 0 stands for null; an empty list writes 1 then size 0, so it reads back empty,
            // not null.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val validSize = validList.size
            out.writeInt(validSize)
            for (item in validList) {
                item.writeToParcel(out, flags)
            }
        }
        if (invalidList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val invalidSize = invalidList.size
            out.writeInt(invalidSize)
            for (item in invalidList) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<OrderCouponBean> {
        override fun createFromParcel(parcel: Parcel): OrderCouponBean {
            var validItems: ArrayList<CouponBean>? = null
            var invalidItems: ArrayList<CouponBean>? = null
            if (parcel.readInt() == 0) {
                validItems = null
            } else {
                val validSize = parcel.readInt()
                validItems = ArrayList<CouponBean>(validSize)
                for (index in 0 until validSize) {
                    // For example, flag 1 and size 2 make this loop read two coupons from the
                    // parcel in sequence.
                    validItems.add(CouponBean.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() == 0) {
                invalidItems = null
            } else {
                val invalidSize = parcel.readInt()
                invalidItems = ArrayList<CouponBean>(invalidSize)
                for (index in 0 until invalidSize) {
                    invalidItems.add(CouponBean.CREATOR.createFromParcel(parcel))
                }
            }
            return OrderCouponBean(validItems, invalidItems)
        }

        override fun newArray(size: Int): Array<OrderCouponBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField @Suppress("UNUSED") val CREATOR: Parcelable.Creator<OrderCouponBean> = Creator()
    }
}
