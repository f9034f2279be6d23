/*
 * Holds a file entry of an ordered goods item (url, type, sort and two ids) and makes it
 * Parcelable by hand. writeToParcel and the Parcel constructor must walk the five fields in the
 * same order, and each nullable Int is written as a flag followed by its value.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class OrderGoodsFiles(
        var giftGoodsId: Int?, var goodsId:Int?, var url:String?, var type:Int?, var sort:Int?
):Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt()
    )

    override fun describeContents() = 0

    /**
     * For example, goodsId = 5 writes 1 and then 5, while a null goodsId writes only 0. The
     * reader's flag check decides whether to consume a second int, so dropping a flag here would
     * shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if(giftGoodsId == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(giftGoodsId!!)
        }

        if(goodsId == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(goodsId!!)
        }

        writeString(url)

        if(type == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(type!!)
        }

        if(sort == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(sort!!)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoodsFiles> = object : Parcelable.Creator<OrderGoodsFiles> {
            override fun createFromParcel(source: Parcel): OrderGoodsFiles = OrderGoodsFiles(source)
            override fun newArray(size: Int): Array<OrderGoodsFiles?> = arrayOfNulls(size)
        }
    }
}
