/*
 * Holds one goods or service entry, with its id, name, gifts, prices, supplier and visa fields,
 * and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable Int and
 * the gift list is preceded by a 0/1 presence flag. Each gift is written and read through
 * GoodsGift's own parcel methods.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodsInfoBean(
    val desc: String?,//服务描述
    val goodsId: String,//当前服务代号
    val goods_gifts: List<GoodsGift>?,//当前服务的礼物
    val goods_gifts_group_id: Int?,
    val goods_name: String?,
    val is_listing: Int?,
    val order_image: String?,//服务的图片链接
    var sale_price: String?,//当前售价
    val goodsSkuId: String?,
    val supplier_id: Int?,
    val supplier_name: String?,//服务提供商名称
    val openVisa: Int,
    var code: String?,
    var visa_desc: String?,
    var visa_price: String?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.desc)
        parcel.writeString(this.goodsId)
        // A null list writes only 0. A non-null list writes 1, then its size, then each gift, so
        // two gifts give 1, 2, gift, gift. An empty list comes back empty rather than null.
        if (this.goods_gifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goods_gifts.size)
            goods_gifts.forEachIndexed { index, goodsGift ->
                goodsGift.writeToParcel(parcel, flags)
            }
        }

        // A null Int is written as a single 0. A value is written as 1 followed by the value, so 5
        // becomes 1, 5.
        if (this.goods_gifts_group_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.goods_gifts_group_id)
        }

        parcel.writeString(this.goods_name)

        if (this.is_listing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.is_listing)
        }

        parcel.writeString(this.order_image)
        parcel.writeString(this.sale_price)
        parcel.writeString(this.goodsSkuId)

        if (this.supplier_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.supplier_id)
        }

        parcel.writeString(this.supplier_name)
        // openVisa cannot be null, so it is written without a flag.
        parcel.writeInt(this.openVisa)
        parcel.writeString(this.code)
        parcel.writeString(this.visa_desc)
        parcel.writeString(this.visa_price)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodsInfoBean> = object : Parcelable.Creator<GoodsInfoBean> {

            override fun createFromParcel(parcel: Parcel): GoodsInfoBean {
                // Kotlin evaluates the arguments left to right, so each read lines up with the
                // matching write only while the argument order matches the write order. goodsId is
                // read with !!, which throws if that slot holds null.
                return GoodsInfoBean(
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else ArrayList<GoodsGift>().apply {
                        // The size is read only after the presence flag is 1, which matches the
                        // write side.
                        val size = parcel.readInt()
                        (0 until size).forEach { index ->
                            add(GoodsGift.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives an empty array of the requested length for Parcelable arrays.
            override fun newArray(size: Int): Array<GoodsInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
