/*
 * Parcels one coupon product as an optional id followed by three nullable strings.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class CouponProductItemBean(
    // 商品id
    val goodsId: Int?,

    //sale价格
    val salePrice: String?,

    //商品url
    val goodsUrl: String?,

    //名称
    val goodsName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponProductItemBean> = object : Parcelable.Creator<CouponProductItemBean> {
            // The first int is a presence marker: 0 means no id, and any other value means the
            // next int is the id.
            override fun createFromParcel(source: Parcel): CouponProductItemBean = CouponProductItemBean(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CouponProductItemBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // null is written as a single 0, otherwise a 1 marker followed by the id
        var id = 0
        // For goodsId 42 this writes 1 and then 42. For null, only id's starting value of 0 is
        // written.
        goodsId?.apply {
            id = this
            dest.writeInt(1)
        }
        dest.writeInt(id)
        // These three strings must stay in this order to match the three readString calls in the
        // creator.
        dest.writeString(salePrice)
        dest.writeString(goodsUrl)
        dest.writeString(goodsName)
    }
}
