/*
 * Moves an order id, a service id and a sign string between Android components through a Parcel.
 * writeToParcel and Creator.createFromParcel handle the fields in the same order, so the two must
 * always change together.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class ServiceOrderBean(
    var orderId: Int? = null,
    var serviceId: Int? = null,
    var sign: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null field writes a single 0, and a value writes a flag of 1 followed by the value, so
        // orderId 5 gives 1, 5. The !! is needed because a var property is not smart-cast.
        if (orderId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(orderId!!)
        }
        if (serviceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(serviceId!!)
        }
        dest.writeString(sign)
    }

    class Creator : Parcelable.Creator<ServiceOrderBean> {
        override fun createFromParcel(parcel: Parcel): ServiceOrderBean {
            return ServiceOrderBean(
                orderId = if (parcel.readInt() == 0) null else parcel.readInt(),
                serviceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                sign = parcel.readString())
        }

        override fun newArray(type: Int): Array<ServiceOrderBean?> {
            return arrayOfNulls(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderBean> = Creator()
    }
}
