/*
 * Parcels a spec id, a spec value id and the value text, any of which may be null. Each Int goes
 * in behind a presence flag, and createFromParcel checks those flags in the same order they were
 * written.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class SkuSpec(
    val spec_id: Int?,
    val spec_val_id: Int?,
    val spec_value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null spec_id writes only 0, while spec_id 3 writes 1 and then 3.
        if (spec_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(spec_id)
        }
        if (spec_val_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(spec_val_id)
        }
        dest.writeString(spec_value)
    }

    class Creator : Parcelable.Creator<SkuSpec> {
        override fun createFromParcel(parcel: Parcel): SkuSpec {
            // Each flag decides whether the next int is read as the value, so reads must follow
            // the write order exactly.
            return SkuSpec(
                spec_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                spec_val_id = if (parcel.readInt() == 0) null else parcel.readInt(),
                spec_value = parcel.readString())
        }

        override fun newArray(type: Int): Array<SkuSpec?> {
            return arrayOfNulls(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuSpec> = Creator()
    }
}
