/*
 * Describes one order in the order list: ids, creation time, prices, delivery type, status and
 * recipient details, with a hand-written Parcelable implementation. writeToParcel writes nine
 * strings and two ints in declaration order, and the Parcel constructor reads them back in that
 * same order, so reordering either side breaks decoding.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的订单中订单信息的实体类
 */
data class OrderInfoBean(
        val order_id:String,
        val order_number:String,
        val create_time:String,
        val pay_price:String,
        val price:String,
        val distribution_price:String,
        val distribution_type:Int,
        val status:Int,
        val address:String,
        val tel:String,
        val name:String

):Parcelable {
    /**
     * The !! assertions hold because every field is non-null in Kotlin, so writeToParcel never
     * writes a null string. The two readInt calls sit in positions seven and eight to match
     * distribution_type and status.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(order_id)
        writeString(order_number)
        writeString(create_time)
        writeString(pay_price)
        writeString(price)
        writeString(distribution_price)
        writeInt(distribution_type)
        writeInt(status)
        writeString(address)
        writeString(tel)
        writeString(name)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfoBean> = object : Parcelable.Creator<OrderInfoBean> {
            override fun createFromParcel(source: Parcel): OrderInfoBean = OrderInfoBean(source)
            override fun newArray(size: Int): Array<OrderInfoBean?> = arrayOfNulls(size)
        }
    }
}
