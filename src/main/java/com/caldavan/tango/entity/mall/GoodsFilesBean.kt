/*
 * Holds nullable goodId, url, type and goodsId values and writes them to and reads them from an
 * Android Parcel. The write order goodId, url, type, goodsId is the read order CREATOR relies on,
 * so the two sides must stay in step or values shift into the wrong fields.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class GoodsFilesBean(
    val goodId:Int?,
    val url:String?,
    val type:Int?,
    val goodsId:Int?,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goodId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(goodId)
        }
        // The String has no presence flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(url)
        if (type == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (goodsId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsFilesBean> {
            // For goodId=5, url=null, type=null, goodsId=7 the stream holds 1,5, a null string, 0,
            // then 1,7, which reads back into the same values.
            override fun createFromParcel(parcel: Parcel) = GoodsFilesBean(if (parcel.readInt() == 0) {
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

            override fun newArray(size: Int) = arrayOfNulls<GoodsFilesBean?>(size)
        }
    }
}
