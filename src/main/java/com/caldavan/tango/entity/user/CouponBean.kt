/*
 * Parcelable coupon with a selected flag, parcelled by hand because three fields are nullable
 * primitives. Each nullable Int or Boolean is written as a presence int (0 absent, 1 present)
 * followed by the value. CREATOR reads the same markers in the same order.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class CouponBean(
    val couponCode: String?,
    val couponName: String?,
    val discountValue: Int?,
    val discountTypeDesc: String?,
    val expireDesc: String?,
    val status: Int?,
    val reason: String?,
    var selected: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBean> = object : Parcelable.Creator<CouponBean> {
            override fun createFromParcel(source: Parcel): CouponBean = CouponBean(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() == 1
            )

            override fun newArray(size: Int): Array<CouponBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponCode)
        dest.writeString(couponName)
        if (discountValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discountValue)
        }
        dest.writeString(discountTypeDesc)
        dest.writeString(expireDesc)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(reason)
        // A local copy lets the var property be smart-cast to Boolean inside the branch below.
        val selected = this.selected
        if (selected == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (selected) 1 else 0)
        }
    }
}
