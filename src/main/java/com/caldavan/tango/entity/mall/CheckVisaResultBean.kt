/*
 * Carries a numeric code, an optional message and order id, and three price or description strings
 * across Android Parcels. writeToParcel writes the six fields in declaration order, and Creator
 * reads them back in that same order, so both sides must change together.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class CheckVisaResultBean(
    var code: Int,
    var msg: String? = "",
    val orderId: String? = "",
    val sale_price: String  = "",
    val visa_desc: String = "",
    val visa_price: String = "",
) : Parcelable {
    class Creator : Parcelable.Creator<CheckVisaResultBean> {
        override fun createFromParcel(source: Parcel): CheckVisaResultBean {
            // msg and orderId may come back null, while the last three reads use !! to match their
            // non-null types and throw on a null string.
            return CheckVisaResultBean(
                source.readInt(), source.readString(), source.readString(),source.readString()!!,source.readString()!!,source.readString()!!
                )
        }

        override fun newArray(size: Int): Array<CheckVisaResultBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(msg)
        dest.writeString(orderId)
        dest.writeString(sale_price)
        dest.writeString(visa_desc)
        dest.writeString(visa_price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckVisaResultBean> = Creator()
    }
}
