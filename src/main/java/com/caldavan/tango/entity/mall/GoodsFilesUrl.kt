/*
 * Holds nullable giftGoodsId, goodsId, url, type and sort values and moves them through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel walk the fields in the same declaration
 * order. The four Ints sit behind presence flags and the url is written as a plain String, so any
 * change to a field must be mirrored on both sides.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class GoodsFilesUrl(
    val giftGoodsId:Int?,
    val goodsId:Int?,
    val url:String?,
    val type:Int?,
    val sort:Int?,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (giftGoodsId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(giftGoodsId)
        }
        if (goodsId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        }
        // There is no flag here: Parcel.writeString handles a null url on its own, and the reader
        // calls readString at the matching position.
        parcel.writeString(url)
        if (type == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (sort == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsFilesUrl> {
            // With giftGoodsId=null, goodsId=3, url="x", type=1, sort=null the reader sees 0, then
            // 1,3, then the string, then 1,1, then 0.
            override fun createFromParcel(parcel: Parcel) = GoodsFilesUrl(if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readInt()
            },
                if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readInt()
            },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readInt()
            }
                ,if (parcel.readInt() == 0) {
                null
            }else{
                parcel.readInt()
            })

            override fun newArray(size: Int) = arrayOfNulls<GoodsFilesUrl?>(size)
        }
    }
}
