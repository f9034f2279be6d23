/*
 * Wraps one optional order id string so it can be passed through a Parcel. writeToParcel writes
 * that single string, and the Parcel constructor reads it back, null included.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 订单id标识bean
 *
 */
data class OrderIdBean(var orderId: String?=null):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
    }

    /**
     * Called by CREATOR, and it must read exactly the one string that writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderIdBean> = object : Parcelable.Creator<OrderIdBean> {

            override fun createFromParcel(parcel: Parcel): OrderIdBean {
                return OrderIdBean(parcel)
            }

            override fun newArray(size: Int): Array<OrderIdBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
