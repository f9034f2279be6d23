/*
 * Carries a goods id and SKU id pair across Android Parcel boundaries. The Parcel constructor
 * reads the two strings in the same order that writeToParcel writes them, and CREATOR hands that
 * constructor to the framework.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class OrderGoodSkuInfoBean(
    val goods_id: String? = null,
    val sku_id: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Either id may be null; writeString records the null, so readString gives back null for that
     * slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(goods_id)
            writeString(sku_id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodSkuInfoBean> = object : Parcelable.Creator<OrderGoodSkuInfoBean> {
            override fun createFromParcel(source: Parcel): OrderGoodSkuInfoBean = OrderGoodSkuInfoBean(source)
            override fun newArray(size: Int): Array<OrderGoodSkuInfoBean?> = arrayOfNulls(size)
        }
    }
}
