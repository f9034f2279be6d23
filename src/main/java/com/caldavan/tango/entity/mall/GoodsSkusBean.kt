/*
 * Parcelable SKU of a goods item: its id, sale price and spec list. The parcel constructor reads
 * fields in the order writeToParcel writes them, with the specs stored as a count followed by each
 * spec's own parcel form.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodsSkusBean(
    val skuId: Int,
    val salePrice: Float,
    val skuSpec: List<SkuSpecBean>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt().let { size ->
            ArrayList<SkuSpecBean>(size).apply {
                repeat(size) {
                    add(SkuSpecBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(skuId)
        parcel.writeFloat(salePrice)
        parcel.writeInt(skuSpec.size)
        // Specs are written inline without type tags, so reading back needs SkuSpecBean.CREATOR
        // called the same number of times.
        skuSpec.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSkusBean> {
        override fun createFromParcel(parcel: Parcel): GoodsSkusBean {
            return GoodsSkusBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSkusBean?> {
            return arrayOfNulls(size)
        }
    }
}
