/*
 * Carries an optional list of coupons across Android Parcels: writeToParcel flattens the list, and
 * Creator rebuilds it by reading the same fields in the same order, handing each coupon to
 * CouponBean's own parcel code.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class MyCouponBean(
    val list: ArrayList<CouponBean>?
) : Parcelable {

    // A leading 0/1 flag marks whether the list is null
    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many coupons follow, e.g. 3
            // then three coupon records.
            out.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyCouponBean> {
        override fun createFromParcel(parcel: Parcel): MyCouponBean {
            val list: ArrayList<CouponBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Reads must mirror the write order exactly, or every later field is misread.
                    list.add(CouponBean.CREATOR.createFromParcel(parcel))
                }
            }
            return MyCouponBean(list)
        }

        override fun newArray(size: Int): Array<MyCouponBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCouponBean> = Creator()
    }
}
