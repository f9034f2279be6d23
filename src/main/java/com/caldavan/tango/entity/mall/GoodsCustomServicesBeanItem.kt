/*
 * Describes one selectable service offering, with an id, names, prices, descriptions, a redirect
 * link, attached files and an ext object, and copies it through a Parcel. writeToParcel emits the
 * fields in a fixed order and createFromParcel reads them in exactly that order, so moving or
 * adding a field on one side alone shifts every later read. Nullable numbers and the Boolean use
 * an int flag of 0 or 1, and the value itself is written only when present. goodsFiles and ext
 * delegate to their own writeToParcel and CREATOR.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * salePriceDesc, linePriceDesc and mIsSelect have defaults, but createFromParcel passes every
 * argument, so a null that was parcelled stays null rather than becoming the default.
 */
@Keep
@StabilityInferred(parameters = 0)
data class GoodsCustomServicesBeanItem(
    val goodsId: Int?,
    val name: String?,
    val type: Int?,
    val goodsFiles: List<GoodsFilesUrl>,

    val subName: String?,
    val enum: String?,
    val salePrice: Float?,
    val linePrice: Float?,

    val salePriceDesc: String? = "",
    val linePriceDesc: String? = "",
    val desc: String?,
    val descImage: String?,

    val redirectUrl: String?,
    val ext: GoodsCustomServicesBeanItemExt,

    // 用于选择服务
    var mIsSelect: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 1. goodsId
        dest.writeInt(if (goodsId == null) 0 else 1)
        // A null goodsId takes one int (0), while an id of 42 takes two (1, 42).
        goodsId?.also { dest.writeInt(it) }
        // 2. name
        dest.writeString(name)
        // 3. type
        dest.writeInt(if (type == null) 0 else 1)
        type?.also { dest.writeInt(it) }
        // 4. goodsFiles
        dest.writeInt(goodsFiles.size)
        // The count goes first so the reader knows how many GoodsFilesUrl entries to rebuild; an
        // empty list writes just 0.
        goodsFiles.forEach { it.writeToParcel(dest, flags) }
        // 5. subName
        dest.writeString(subName)
        // 6. enum
        dest.writeString(enum)
        // 7. salePrice
        dest.writeInt(if (salePrice == null) 0 else 1)
        salePrice?.also { dest.writeFloat(it) }
        // 8. linePrice
        dest.writeInt(if (linePrice == null) 0 else 1)
        linePrice?.also { dest.writeFloat(it) }
        // 9. salePriceDesc
        dest.writeString(salePriceDesc)
        // 10. linePriceDesc
        dest.writeString(linePriceDesc)
        // 11. desc
        dest.writeString(desc)
        // 12. descImage
        dest.writeString(descImage)
        // 13. redirectUrl
        dest.writeString(redirectUrl)
        // 14. ext
        ext.writeToParcel(dest, flags)
        // 15. mIsSelect
        dest.writeInt(if (mIsSelect == null) 0 else 1)
        mIsSelect?.also {
            // After the presence flag, true is stored as 1 and false as 0, so null travels as 0,
            // true as 1, 1 and false as 1, 0.
            val value = if (it) 1 else 0
            dest.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsCustomServicesBeanItem> {
        override fun createFromParcel(parcel: Parcel): GoodsCustomServicesBeanItem {
            // Each nullable read takes the flag first and reads the value only on a nonzero flag,
            // mirroring the writer step by step.
            val goodsId = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()

            val goodsFilesSize = parcel.readInt()
            val goodsFiles = mutableListOf<GoodsFilesUrl>()
            repeat(goodsFilesSize) {
                GoodsFilesUrl.CREATOR.createFromParcel(parcel).also {
                    goodsFiles.add(it)
                }
            }

            val subName = parcel.readString()
            val enum = parcel.readString()
            val salePrice = if (parcel.readInt() == 0) null else parcel.readFloat()
            val linePrice = if (parcel.readInt() == 0) null else parcel.readFloat()
            val salePriceDesc = parcel.readString()
            val linePriceDesc = parcel.readString()
            val desc = parcel.readString()
            val descImage = parcel.readString()
            val redirectUrl = parcel.readString()
            // ext is non-null and has no presence flag, so it is always written and read in full
            // at this position.
            val ext = GoodsCustomServicesBeanItemExt.CREATOR.createFromParcel(parcel)
            // Any nonzero stored int becomes true.
            val mIsSelect = if (parcel.readInt() == 0) null else parcel.readInt().let {
                it != 0
            }
            // Arguments are positional and must follow the constructor's parameter order; several
            // neighbours share a type, such as salePrice and linePrice, so swapping two of them
            // would still compile.
            return GoodsCustomServicesBeanItem(
                goodsId,
                name,
                type,
                goodsFiles,
                subName,
                enum,
                salePrice,
                linePrice,
                salePriceDesc,
                linePriceDesc,
                desc,
                descImage,
                redirectUrl,
                ext,
                mIsSelect
            )
        }

        override fun newArray(size: Int): Array<GoodsCustomServicesBeanItem?> = arrayOfNulls(size)
    }
}
