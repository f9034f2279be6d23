/*
 * Wraps one optional GoodsDetailBean so it can pass through a Parcel. The writer puts down a 0 for
 * null, or a 1 followed by the bean's own fields, and CREATOR reads that flag to decide whether to
 * decode the bean.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodsInfo (
    val goodsInfo : GoodsDetailBean?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoodsInfo> = object : Parcelable.Creator<GoodsInfo> {
            override fun createFromParcel(source: Parcel): GoodsInfo = GoodsInfo(
                    if (source.readInt() == 0) null else GoodsDetailBean.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<GoodsInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (goodsInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The bean writes into the same parcel right after the flag, so the reader must decode
            // it with GoodsDetailBean.CREATOR at exactly this position.
            goodsInfo.writeToParcel(dest, flags)
        }
        Unit
    }
}
