/*
 * Carries one mall gift item, with its text, its nested class, file, SKU and specification lists,
 * and a few numeric ids, across Android Parcels. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so the two must be changed together. A
 * null list is written as one 0. A present list is written as 1, then its size, then each element
 * written by its own type.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

/**
 * selectText is the only var, so it can be changed after construction, and it is carried through
 * the parcel as the last string.
 */
data class GoodsGift(
        val desc: String?,
        val good_class: List<GoodClas>?,
        val good_files: List<GoodFile>?,
        val good_id: String?,
        val good_skus: List<GoodSku>?,
        val good_specifications: List<GoodSpecification>?,
        val goods_gifts_group_id: Int?,
        val goods_name: String?,
        val is_listing: Int?,
        val order_image: String?,
        val sub_name: String?,
        val supplier_id: Int?,
        val supplier_name: String?
,var selectText : String?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoodsGift> = object : Parcelable.Creator<GoodsGift> {
            // Kotlin evaluates constructor arguments left to right, so each read takes the next
            // value the writer put down; one skipped or reordered read shifts every later field.
            override fun createFromParcel(source: Parcel): GoodsGift = GoodsGift(
                    source.readString(),
                    if (source.readInt() == 0) null
                    else ArrayList<GoodClas>().apply {
                        // The size is only read after a 1 flag. A list written as 1, 2 followed by
                        // two elements comes back as a two-element ArrayList.
                        val size = source.readInt()
                        // Each element's CREATOR must consume exactly what that element's
                        // writeToParcel wrote, or the next element starts at the wrong place.
                        for (i in 0 until size) add(GoodClas.CREATOR.createFromParcel(source))
                    },
                    if (source.readInt() == 0) null
                    else ArrayList<GoodFile>().apply {
                        val size = source.readInt()
                        for (i in 0 until size) add(GoodFile.CREATOR.createFromParcel(source))
                    },
                    source.readString(),
                    if (source.readInt() == 0) null
                    else ArrayList<GoodSku>().apply {
                        val size = source.readInt()
                        for (i in 0 until size) add(GoodSku.CREATOR.createFromParcel(source))
                    },
                    if (source.readInt() == 0) null
                    else ArrayList<GoodSpecification>().apply {
                        val size = source.readInt()
                        for (i in 0 until size) add(GoodSpecification.CREATOR.createFromParcel(source))
                    },
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString()
            )

            // Supplies the typed array the Parcelable.Creator contract requires, with every slot
            // null.
            override fun newArray(size: Int): Array<GoodsGift?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    // Nullable lists and numbers are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(desc)
        if (good_class == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the elements so the reader knows how many to decode; an empty
            // list writes 1, 0.
            writeInt(good_class.size)
            good_class.forEach { it.writeToParcel(dest, flags) }
        }
        if (good_files == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(good_files.size)
            good_files.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(good_id)
        if (good_skus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(good_skus.size)
            good_skus.forEach { it.writeToParcel(dest, flags) }
        }
        if (good_specifications == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(good_specifications.size)
            good_specifications.forEach { it.writeToParcel(dest, flags) }
        }
        if (goods_gifts_group_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Inside the else branch the null check smart-casts the value to Int, so no unwrapping
            // is needed.
            writeInt(goods_gifts_group_id)
        }
        writeString(goods_name)
        if (is_listing == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(is_listing)
        }
        writeString(order_image)
        writeString(sub_name)
        if (supplier_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(supplier_id)
        }
        writeString(supplier_name)
        writeString(selectText)
        // Makes the with block evaluate to Unit, which matches writeToParcel's return type.
        Unit
    }
}
