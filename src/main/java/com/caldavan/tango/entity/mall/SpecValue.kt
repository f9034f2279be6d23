/*
 * Parcels a goods specification id, a spec value id, the value text and an optional spec name.
 * Each Int carries a presence flag, strings are written as they are, and createFromParcel reads
 * everything back in the write order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class SpecValue(
    val goods_specifications_id: Int?,
    val spec_val_id: Int?,
    val spec_value: String?,
    var spec_name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only 0, while id 7 writes 1 and then 7.
        if (goods_specifications_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(goods_specifications_id)
        }
        if (spec_val_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(spec_val_id)
        }
        dest.writeString(spec_value)
        // spec_name is the mutable field that defaults to null, and it is written last, so the
        // reader fills it from the final string.
        dest.writeString(spec_name)
    }

    class Creator : Parcelable.Creator<SpecValue> {
        override fun createFromParcel(parcel: Parcel): SpecValue {
            return SpecValue(
                goods_specifications_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                spec_val_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                spec_value = parcel.readString(),
                spec_name = parcel.readString())
        }

        override fun newArray(type: Int): Array<SpecValue?> {
            return arrayOfNulls(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecValue> = Creator()
    }
}
