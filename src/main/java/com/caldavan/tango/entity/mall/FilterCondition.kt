/*
 * Pairs a screen type with a screen value and makes the pair Parcelable. Both strings are written
 * and read back in the same order, type first and value second.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class FilterCondition(
    var screenType: String,
    var screenValue: String,
) : Parcelable {
    class Creator : Parcelable.Creator<FilterCondition> {
        override fun createFromParcel(source: Parcel): FilterCondition {
            // Both reads use !!, so a parcel holding a null string in either slot throws here.
            return FilterCondition(
                source.readString()!!, source.readString()!!
                )
        }

        override fun newArray(size: Int): Array<FilterCondition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenType)
        dest.writeString(screenValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCondition> = Creator()
    }
}
