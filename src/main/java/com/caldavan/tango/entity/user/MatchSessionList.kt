/*
 * Represents a named option with a value and an optional level image, for use in a picker wheel
 * and in parcels. The picker displays name, and parceling writes name, value and userLevelImg in
 * that order.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation
import com.contrarywind.interfaces.IPickerViewData

@ClassAnnotation
class MatchSessionList(
    var name: String,
    var value: String,
    var userLevelImg: String? = null
) : Parcelable, IPickerViewData {

    override fun getPickerViewText(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
        out.writeString(userLevelImg)
    }

    class Creator : Parcelable.Creator<MatchSessionList> {
        override fun createFromParcel(parcel: Parcel): MatchSessionList {
            // Reads the strings in the order they were written; name and value are non-null
            // properties, so the !! assertions hold for parcels made by writeToParcel.
            return MatchSessionList(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MatchSessionList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchSessionList> = Creator()
    }
}
