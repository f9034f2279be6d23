/*
 * Carries a list of coupon products across a Parcel by writing the item count and then each item's
 * own fields. Reading must mirror that order, since the creator takes the count first to know how
 * many items follow.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import unnamed.ClassAnnotation

@ClassAnnotation
data class CouponProductBean(
    val goodsList: ArrayList<CouponProductItemBean>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponProductBean> =
            object : Parcelable.Creator<CouponProductBean> {
                override fun createFromParcel(source: Parcel): CouponProductBean {

                    // The count written first sizes the list and bounds the loop, so a count of 0
                    // gives an empty list.
                    val size = source.readInt()
                    val list = ArrayList<CouponProductItemBean>(size)
                    for (i in 0 until size) {
                        list.add(CouponProductItemBean.CREATOR.createFromParcel(source))
                    }

                    return CouponProductBean(
                        list
                    )

                }

                override fun newArray(size: Int): Array<CouponProductBean?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Count goes before the items. For example, two goods write 2 and then each item's fields
        // in turn.
        dest.writeInt(goodsList.size)
        goodsList.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
