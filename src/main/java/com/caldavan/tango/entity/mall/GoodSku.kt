/*
 * Parcels a SKU record: inventory count, line and sale prices, id and an optional list of SkuSpec
 * entries. Each nullable number goes out as a 0/1 flag and then its value. The spec list goes out
 * as a flag, a count and each element's own writeToParcel output. The Parcel constructor reads
 * that same sequence back and hands element decoding to SkuSpec.CREATOR.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodSku(
    val inventory_num: Int?,
    val line_price: Double?,
    val sale_price: Double?,
    val sku_id: String?,
    val sku_spec: List<SkuSpec>?
) : Parcelable {
    /**
     * A null price costs one int in the parcel, while a set price costs one int plus one double,
     * so the reads here must follow the flags exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        // presence flag, then the element count
        parcel.readInt().takeIf { it != 0 }?.let {
            // This count sets both the list capacity and the number of SkuSpec reads, so count 2
            // means two elements are decoded.
            val size = parcel.readInt()
            ArrayList<SkuSpec>(size).apply {
                repeat(size) {
                    add(SkuSpec.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inventory_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inventory_num)
        }

        if (line_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(line_price)
        }

        if (sale_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(sale_price)
        }
        parcel.writeString(sku_id)
        if (sku_spec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sku_spec.size)
            sku_spec.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodSku> {
        override fun createFromParcel(parcel: Parcel): GoodSku {
            return GoodSku(parcel)
        }

        override fun newArray(size: Int): Array<GoodSku?> {
            return arrayOfNulls(size)
        }
    }
}
