/*
 * Describes a gift with an optional file list, a name, a show flag and a sale price, and moves it
 * through a Parcel by hand. Each nullable field except name is preceded by a 0/1 marker int. The
 * file list also carries its size, and each element is handed to GoodsFilesBean's own CREATOR and
 * writeToParcel. Creator must read markers, sizes and values in exactly the order writeToParcel
 * emits them.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class GiftBean(
    val goodsFiles: List<GoodsFilesBean>?,
    val name: String?,
    val isShow: Int? = 0,
    val salePrice: Int? = 0
) : Parcelable {

    class Creator : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(source: Parcel): GiftBean {
            val goodsFiles: ArrayList<GoodsFilesBean>?
            if (source.readInt() == 0) {
                goodsFiles = null
            } else {
                val size = source.readInt()
                goodsFiles = ArrayList(size)
                for (i in 0 until size) {
                    goodsFiles.add(GoodsFilesBean.CREATOR.createFromParcel(source))
                }
            }
            val name = source.readString()
            // A null Int takes one int in the parcel and a non-null one takes two. For isShow = 1
            // the parcel holds 1 then 1, and for null it holds only 0.
            val isShow = if (source.readInt() == 0) null else source.readInt()
            val salePrice = if (source.readInt() == 0) null else source.readInt()
            return GiftBean(goodsFiles, name, isShow, salePrice)
        }

        override fun newArray(size: Int): Array<GiftBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (goodsFiles == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(goodsFiles.size)
                for (item in goodsFiles) {
                    item.writeToParcel(this, flags)
                }
            }
            writeString(name)
            if (isShow == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isShow)
            }
            if (salePrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(salePrice)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBean> = Creator()
    }
}
