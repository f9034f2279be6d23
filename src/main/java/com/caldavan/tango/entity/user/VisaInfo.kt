/*
 * Holds two Int values that both default to 0, and parcels them as two Ints. The parcel
 * constructor reads switch and then redDot, the same order writeToParcel writes them.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class VisaInfo(var switch: Int = 0, var redDot: Int = 0) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the reading constructor, or the two values come back swapped.
        parcel.writeInt(switch)
        parcel.writeInt(redDot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisaInfo> {
        override fun createFromParcel(parcel: Parcel): VisaInfo {
            return VisaInfo(parcel)
        }

        override fun newArray(size: Int): Array<VisaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
