/*
 * Carries one product's detail data, flattens it into an Android Parcel so it can be passed
 * between components, and rebuilds it from that Parcel. writeToParcel emits every property in a
 * fixed order, and createFromParcel reads them back in exactly that order through the positional
 * constructor, so the two sides form one wire format. Nullable numbers and nullable object lists
 * carry a 0 or 1 presence flag. String lists rely on Parcel's own null handling, and each nested
 * bean writes and reads its own fields in turn.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品 - 详情
 */
data class GoodsDetailBean(
    val goodsId: Int?, //商品ID
    val goodsName: String?, //商品名
    val goodsSubName: String?, //商品副标题
    val spuType: String?, //商品类型
    val supplierId: Int?, //供应商ID
    val goodsGiftsGroupId: Int?, //礼品组ID
    val isListing: Int?, //是否可以上架
    val isPresentPrime: Int?,
    val isSupportVisa: Int?, //是否支持Visa卡
    val includeGoods: List<String>?,
    val goodsCommodity: List<GoodsCommodityBean>?,
    val goodsEquity: List<String>?, //权益
    val goodsDesc: String?, //商品详情描述
    val supplierName: String?, //供应商名称
    val goodsSkus: List<GoodsSkusBean>?,
    val goodsFiles: List<GoodsFilesBean>?,
    val goodsClass: List<GoodsClassBean>?,
    val priceDesc: List<PriceDescBean>?,
    val priceDescNew: List<GoodsPriceDescBean>?, //价格_新版
    val deliveryDesc: String?,  //配送范围和说明
    val gifts: List<GiftBean>?,
    val includeGoodsNew: List<IncludeGoodsNewBean>?,
    val salePrice: String? = null,//商品价格
    val customServices: GoodsCustomServicesBean,//更多买家保障
): Parcelable {
    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    override fun describeContents() = 0

    /**
     * The order here is the format. Any property that is added, removed or reordered must change
     * at the same position in createFromParcel, or every later read picks up the wrong values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int takes one or two ints. Null writes just 0, while a value such as 5 writes
        // 1 and then 5, and the reader checks the flag before reading the value.
        if (goodsId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goodsId)
        }
        out.writeString(goodsName)
        out.writeString(goodsSubName)
        out.writeString(spuType)
        if (supplierId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(supplierId)
        }
        if (goodsGiftsGroupId == null) out.writeInt(0) else  {
            out.writeInt(1)
            out.writeInt(goodsGiftsGroupId)
        }
        if (isListing == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isListing)
        }
        if (isPresentPrime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isPresentPrime)
        }
        if (isSupportVisa == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isSupportVisa)
        }
        // writeStringList encodes null by itself, so no presence flag is written here, and
        // createStringArrayList reads the list back as written.
        out.writeStringList(includeGoods)
        // Object lists are written as a flag, a count, then each element's own fields. Null writes
        // 0. An empty list writes 1, 0 and comes back empty, not null. A two-item list writes 1, 2
        // followed by both items back to back.
        if (goodsCommodity == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goodsCommodity.size)
            goodsCommodity.forEach { it.writeToParcel(out, flags) }
        }
        out.writeStringList(goodsEquity)
        out.writeString(goodsDesc)
        out.writeString(supplierName)
        if (goodsSkus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goodsSkus.size)
            goodsSkus.forEach { it.writeToParcel(out, flags) }
        }
        if (goodsFiles == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goodsFiles.size)
            goodsFiles.forEach { it.writeToParcel(out, flags) }
        }
        if (goodsClass == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(goodsClass.size)
            goodsClass.forEach { it.writeToParcel(out, flags) }
        }
        if (priceDesc == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(priceDesc.size)
            priceDesc.forEach { it.writeToParcel(out, flags) }
        }
        if (priceDescNew == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(priceDescNew.size)
            priceDescNew.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(deliveryDesc)
        if (gifts == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(gifts.size)
            gifts.forEach { it.writeToParcel(out, flags) }
        }
        if (includeGoodsNew == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(includeGoodsNew.size)
            includeGoodsNew.forEach { it.writeToParcel(out, flags) }
        }
        // salePrice defaults to null in the constructor but is always written, so the reader finds
        // it at this position whether or not it was set.
        out.writeString(salePrice)
        // customServices is non-nullable, so it is written last with no presence flag, and the
        // reader calls its creator unconditionally.
        customServices.writeToParcel(out,flags)
    }

    /**
     * Android rebuilds Parcelable objects through a static CREATOR field, and naming the companion
     * CREATOR exposes it that way.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetailBean> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailBean {
            // Kotlin evaluates these arguments left to right, so each read consumes the Parcel in
            // the same order that writeToParcel produced it.
            return GoodsDetailBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // This branch runs only when the flag was 1. The next int is the element count
                    // written just before the elements.
                    val size = parcel.readInt()
                    // Capacity is set to the count so the list does not regrow while elements are
                    // added.
                    val listGoodsCommodity = ArrayList<GoodsCommodityBean>(size)
                    for (i in 0 until size) {
                        // Each element reads its own fields from the current Parcel position. The
                        // loop must run exactly size times so the position lands on the next
                        // property.
                        listGoodsCommodity.add(GoodsCommodityBean.createFromParcel(parcel))
                    }
                    listGoodsCommodity
                },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val listGoodsSkus = ArrayList<GoodsSkusBean>(size)
                    for (i in 0 until size) {
                        listGoodsSkus.add(GoodsSkusBean.createFromParcel(parcel))
                    }
                    listGoodsSkus
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val listGoodsFiles = ArrayList<GoodsFilesBean>(size)
                    for (i in 0 until size) {
                        listGoodsFiles.add(GoodsFilesBean.CREATOR.createFromParcel(parcel))
                    }
                    listGoodsFiles
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val listGoodsClass = ArrayList<GoodsClassBean>(size)
                    for (i in 0 until size) {
                        listGoodsClass.add(GoodsClassBean.createFromParcel(parcel))
                    }
                    listGoodsClass
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val listPriceDesc = ArrayList<PriceDescBean>(size)
                    for (i in 0 until size) {
                        listPriceDesc.add(PriceDescBean.createFromParcel(parcel))
                    }
                    listPriceDesc
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val priceDescNew = ArrayList<GoodsPriceDescBean>(size)
                    for (i in 0 until size) {
                        priceDescNew.add(GoodsPriceDescBean.CREATOR.createFromParcel(parcel))
                    }
                    priceDescNew
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val listGifts = ArrayList<GiftBean>(size)
                    for (i in 0 until size) {
                        listGifts.add(GiftBean.CREATOR.createFromParcel(parcel))
                    }
                    listGifts
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val includeGoodsNew = ArrayList<IncludeGoodsNewBean>(size)
                    for (i in 0 until size) {
                        includeGoodsNew.add(IncludeGoodsNewBean.createFromParcel(parcel))
                    }
                    includeGoodsNew
                },
                parcel.readString(),
                GoodsCustomServicesBean.createFromParcel(parcel)
            )
        }

        /**
         * Supplies an array of the requested length, filled with nulls, for Parcel to fill when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<GoodsDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
