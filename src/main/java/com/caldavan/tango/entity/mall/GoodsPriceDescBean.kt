/*
 * Holds one price line with its name, price, click type and price enum, and can be passed through
 * an Android Parcel. The four nullable strings are written and read in the same fixed order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults, including type "NO_CLICK", apply only to fields omitted in constructor calls.
 * Parcel reads pass every field, so a null type stays null.
 */
data class GoodsPriceDescBean(
    var name: String? = null,
    var price: String? = null,
    var type: String? = "NO_CLICK",//点击的类型
    var priceEnum: String? = null
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(type)
        parcel.writeString(priceEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsPriceDescBean> {
            // The reads follow the write order of name, price, type, then priceEnum.
            override fun createFromParcel(parcel: Parcel): GoodsPriceDescBean {
                return GoodsPriceDescBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<GoodsPriceDescBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
