/*
 * Holds one custom service entry of a mall order (prices, text, goods files, an optional
 * extension) and moves it across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must visit fields in the same order: each nullable number, list or
 * nested object is preceded by an int flag, 0 for null and 1 when a value follows, while strings
 * carry null through writeString/readString. Nested OrderGoodsFiles and OrderServiceExt values
 * write themselves into this parcel, so their layout is part of this one.
 */
package com.caldavan.tango.entity.mall

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

@unnamed.ClassAnnotation
data class OrderCustomServiceItem(
    var goodsId : Int?,
    var name : String?,
    var type : Int?,
    var goodsFiles : List<OrderGoodsFiles>?,
    var subName : String?,
    var enum : String?,
    var salePrice : Float?,
    var linePrice : Float?,
    val salePriceDesc : String? = "",
    val linePriceDesc : String? = "",
    var desc : String?,
    var descImage : String?,
    var redirectUrl : String?,
    var ext : OrderServiceExt?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable Int cannot be written directly, so a presence flag comes first: goodsId =
            // 42 writes 1 then 42, null writes only 0.
            when (goodsId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(goodsId!!)
                }
            }

            writeString(name)

            when (type) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(type!!)
                }
            }

            when (goodsFiles) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // The list goes out as flag, element count, then each element in order; a
                    // two-element list gives 1, 2, element, element.
                    writeInt(goodsFiles?.size ?: 0)
                    goodsFiles?.forEach { it.writeToParcel(parcel, flags) }
                }
            }

            writeString(subName)
            writeString(enum)

            // Same flag scheme for Float: null writes only 0, 9.9 writes 1 then 9.9f.
            when (salePrice) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(salePrice!!)
                }
            }

            when (linePrice) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(linePrice!!)
                }
            }

            writeString(salePriceDesc)
            writeString(linePriceDesc)
            writeString(desc)
            writeString(descImage)
            writeString(redirectUrl)

            // ext writes its fields straight after the flag, so the matching creator must read
            // them back at this exact point.
            when (ext) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    ext!!.writeToParcel(parcel, flags)
                }
            }

        }
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds this companion as the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<OrderCustomServiceItem> {
        override fun createFromParcel(parcel: Parcel): OrderCustomServiceItem {
            parcel.apply {
                var goodsId: Int?
                when (readInt()) {
                    0 -> {
                        goodsId = null
                    }
                    else -> {
                        goodsId =  readInt()
                    }
                }
                var name :  String?  =readString()
                var type : Int?
                when (readInt()) {
                    0 -> {
                        type  =  null
                    }
                    else -> {
                        type =  readInt()
                    }
                }

                var noteList: List<OrderGoodsFiles>? = null
                // When the flag is set, the count is read, then that many OrderGoodsFiles are
                // built one after another; a count of 0 yields an empty list, not null.
                when (readInt()) {
                    0 -> noteList = null
                    else -> {
                        val size = readInt()
                        val ary = ArrayList<OrderGoodsFiles>(size)
                        for (i in 0 until size) {
                            ary.add(OrderGoodsFiles.CREATOR.createFromParcel(parcel))
                        }
                        noteList = ary
                    }
                }

                val subName  = readString()
                val enum = readString()
                var salePrice : Float?
                when (readInt()) {
                    0 -> {
                        salePrice  =  null
                    }
                    else -> {
                        salePrice =  readFloat()
                    }
                }
                var linePrice : Float?
                when (readInt()) {
                    0 -> {
                        linePrice  =  null
                    }
                    else -> {
                        linePrice =  readFloat()
                    }
                }

                val salePriceDesc = readString()
                val linePriceDesc = readString()
                val desc = readString()
                val descImage = readString()
                val redirectUrl = readString()

                var ext : OrderServiceExt?
                when (readInt()) {
                    0 -> {
                        ext = null
                    }
                    else -> {
                        // parcelableCreator fetches OrderServiceExt's creator, which consumes the
                        // bytes its writeToParcel produced.
                        ext = parcelableCreator<OrderServiceExt>().createFromParcel(parcel)
                    }
                }

                // readString may return null here even for the desc fields whose constructor
                // default is "".
                return OrderCustomServiceItem(
                    goodsId,name,type,noteList,subName,enum,salePrice,linePrice,salePriceDesc,linePriceDesc,desc,descImage,redirectUrl,ext
                )
            }

        }

        override fun newArray(size: Int): Array<OrderCustomServiceItem?> {
            return arrayOfNulls(size)
        }
    }

}
