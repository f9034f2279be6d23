/*
 * Parcels a spec id and name together with a value id and value text. All four are non-null, so
 * they are written directly, with no presence flags.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class SkuSpecBean(
    val specId: Int,
    val specName: String,
    val specValId: Int,
    val specValue: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(specId)
        dest.writeString(specName)
        dest.writeInt(specValId)
        dest.writeString(specValue)
    }
    class Creator : Parcelable.Creator<SkuSpecBean> {
        override fun createFromParcel(parcel: Parcel): SkuSpecBean {
            // readString()!! throws if the parcel holds null at that position. writeToParcel only
            // writes these non-null properties, so a parcel it produced reads back with real
            // strings.
            return SkuSpecBean(
                specId = parcel.readInt(),
                specName = parcel.readString()!!,
                specValId = parcel.readInt(),
                specValue = parcel.readString()!!)
        }

        override fun newArray(type: Int): Array<SkuSpecBean?> {
            return arrayOfNulls(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuSpecBean> = Creator()
    }
}
