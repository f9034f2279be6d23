/*
 * Holds one good line of an order for a mall screen, with its ids, name, subtitle, quantity,
 * price, spec, gift flag and nested media, SKU, gift, commodity, equity and bundle lists. It can
 * be sent between Android components as a Parcelable. writeToParcel emits the fields in
 * declaration order and CREATOR.createFromParcel reads them back in that same order. Nullable
 * nested lists and objects carry an int presence flag, and lists also carry a count, so reader and
 * writer must change together. isShowSubName is the only view-side helper, and it decides whether
 * the subtitle appears.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import unnamed.ClassAnnotation

@ClassAnnotation
data class OrderGoodInfoBean(
        val goods_id: String? = null,
        val order_id: String? = null,
        val name: String? = null,
        val sub_name: String? = null,
        val num: Int = 0,
        val sale_price: String? = null,
        val spec_value: String? = null,
        val specName: String?,
        val is_gifts: Int = 0,
        val good_files: List<GoodFile>? = null,
        val good_skus: OrderGoodSkuInfoBean? = null,
        val good_gifts: List<OrderGoodGiftInfoBean>? = ArrayList(),
        val includeGoods: List<String>?,
        val goodsCommodity: List<GoodsCommodityBeanV2>?,
        val goodsEquity: List<String>?,
        var gifts: List<GiftBean>?,
        val includeGoodsNew: List<IncludeGoodsNewBean>?
) : Parcelable {

        /**
         * 显示商品副标题，默认不显示
         */
        fun isShowSubName(): Boolean {
                // TextUtils.isEmpty counts both null and "" as empty. For example, a sub_name of
                // null or "" gives false, so no subtitle is shown, and "XL" gives true.
                return if (TextUtils.isEmpty(sub_name)) {
                        false
                } else true
        }

        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OrderGoodInfoBean> = object : Parcelable.Creator<OrderGoodInfoBean> {
                        // The reads mirror writeToParcel step by step. Eight strings and ints come
                        // first, then each nested field as a flag and its payload. A single read
                        // out of order shifts every later field.
                        override fun createFromParcel(parcel: Parcel): OrderGoodInfoBean {
                                val goods_id = parcel.readString()
                                val order_id = parcel.readString()
                                val name = parcel.readString()
                                val sub_name = parcel.readString()
                                val num = parcel.readInt()
                                val sale_price = parcel.readString()
                                val spec_value = parcel.readString()
                                val specName = parcel.readString()
                                val is_gifts = parcel.readInt()

                                // The nullable list encoding is an int flag, where 0 means null
                                // and any other value means present. When present, a count and
                                // that many elements follow. For example, two files are written as
                                // 1, 2, file, file, and null is written as just 0.
                                val good_files = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        val good_filesSize = parcel.readInt()
                                        ArrayList<GoodFile>(good_filesSize).apply {
                                                for (i in 0 until good_filesSize) {
                                                        add(GoodFile.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                }
                                // A single nested object has a flag but no count. When the flag is
                                // non-zero, the SKU's own fields follow at once.
                                val good_skus = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        OrderGoodSkuInfoBean.CREATOR.createFromParcel(parcel)
                                }
                                // good_gifts defaults to an empty list in the constructor, but an
                                // explicit null written by the sender comes back as null here, not
                                // as that default.
                                val good_gifts = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        val good_giftsSize = parcel.readInt()
                                        ArrayList<OrderGoodGiftInfoBean>(good_giftsSize).apply {
                                                for (i in 0 until good_giftsSize) {
                                                        add(OrderGoodGiftInfoBean.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                }
                                // createStringArrayList pairs with writeStringList, which writes
                                // its own length and encodes null itself. That is why includeGoods
                                // and goodsEquity need no separate presence flag.
                                val includeGoods = parcel.createStringArrayList()

                                val goodsCommodity = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        // Despite its name, commodityList holds the element count
                                        // that writeToParcel wrote after the flag, not a list.
                                        val commodityList = parcel.readInt()
                                        ArrayList<GoodsCommodityBeanV2>(commodityList).apply {
                                                for (i in 0 until commodityList) {
                                                        add(GoodsCommodityBeanV2.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                }
                                val goodsEquity = parcel.createStringArrayList()
                                // gifts is the only var property, but on the wire it uses the same
                                // flag, count and elements encoding as the other nullable lists.
                                val gifts = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        val giftsSize = parcel.readInt()
                                        ArrayList<GiftBean>(giftsSize).apply {
                                                for (i in 0 until giftsSize) {
                                                        add(GiftBean.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                }
                                val includeGoodsNew = if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        val includeGoodsNewSize = parcel.readInt()
                                        ArrayList<IncludeGoodsNewBean>(includeGoodsNewSize).apply {
                                                for (i in 0 until includeGoodsNewSize) {
                                                        add(IncludeGoodsNewBean.CREATOR.createFromParcel(parcel))
                                                }
                                        }
                                }
                                // The arguments are positional and follow the declaration order.
                                // specName, includeGoods, goodsCommodity, goodsEquity, gifts and
                                // includeGoodsNew have no defaults, so all seventeen values must
                                // be supplied.
                                return OrderGoodInfoBean(
                                        goods_id,
                                        order_id,
                                        name,
                                        sub_name,
                                        num,
                                        sale_price,
                                        spec_value,
                                        specName,
                                        is_gifts,
                                        good_files,
                                        good_skus,
                                        good_gifts,
                                        includeGoods,
                                        goodsCommodity,
                                        goodsEquity,
                                        gifts,
                                        includeGoodsNew)
                        }

                        // Returns an empty array of the requested size for the Parcelable
                        // framework to fill.
                        override fun newArray(size: Int): Array<OrderGoodInfoBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        /**
         * Adding, removing or reordering a field here needs the same change at the same point in
         * createFromParcel, because the parcel has no field names, only sequential values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.apply {
                        writeString(goods_id)
                        writeString(order_id)
                        writeString(name)
                        writeString(sub_name)
                        writeInt(num)
                        writeString(sale_price)
                        writeString(spec_value)
                        writeString(specName)
                        writeInt(is_gifts)
                        // Writing 1 before the count lets the reader tell a null list from an
                        // empty one. Null gives 0, while an empty list gives 1 and then 0.
                        if (good_files == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(good_files.size)
                                good_files.forEach { it.writeToParcel(this, flags) }
                        }
                        if (good_skus == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                // The SKU writes its fields straight after the flag with no size
                                // prefix. This matches the single createFromParcel call on the
                                // read side.
                                good_skus.writeToParcel(this, flags)
                        }
                        if (good_gifts == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(good_gifts.size)
                                good_gifts.forEach { it.writeToParcel(this, flags) }
                        }
                        // writeStringList accepts null, so includeGoods is written without an
                        // outer flag.
                        writeStringList(includeGoods)

                        if (goodsCommodity == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(goodsCommodity.size)
                                goodsCommodity.forEach { it.writeToParcel(this, flags) }
                        }

                        writeStringList(goodsEquity)
                        if (gifts == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                // gifts is a mutable property, so Kotlin cannot smart-cast it
                                // after the null check. The !! supplies the non-null type, and the
                                // earlier check already handled the null case.
                                writeInt(gifts!!.size)
                                gifts!!.forEach { it.writeToParcel(this, flags) }
                        }

                        if (includeGoodsNew == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(includeGoodsNew.size)
                                // includeGoodsNew is the last value in the parcel, so the reader's
                                // final block must consume exactly these elements.
                                includeGoodsNew.forEach { it.writeToParcel(this, flags) }
                        }
                }
        }

        /**
         * 0 declares that the written data contains no file descriptors needing special handling.
         */
        override fun describeContents(): Int {
                return 0
        }
}
