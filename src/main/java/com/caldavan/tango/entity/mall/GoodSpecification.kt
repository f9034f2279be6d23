/*
 * Parcels a specification id, name and non-null list of SpecValue entries. The list is written as
 * its size followed by each entry's own writeToParcel output. The Parcel constructor reads the id
 * and name, then the count, and decodes that many entries through SpecValue.CREATOR.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodSpecification(
    val spec_id: Int,
    val spec_name: String?,
    val spec_values: List<SpecValue>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        ArrayList<SpecValue>().apply {
            // There is no presence flag here, so an empty list writes count 0 and reads back as an
            // empty list, never null.
            val itemCount = parcel.readInt()
            repeat(itemCount) {
                add(SpecValue.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(spec_id)
        parcel.writeString(spec_name)
        parcel.writeInt(spec_values.size)
        spec_values.forEach {item->
            item.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodSpecification> {
        override fun createFromParcel(parcel: Parcel): GoodSpecification {
            return GoodSpecification(parcel)
        }

        override fun newArray(size: Int): Array<GoodSpecification?> {
            return arrayOfNulls(size)
        }
    }
}
