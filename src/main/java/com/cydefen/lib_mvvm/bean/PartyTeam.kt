/*
 * Parcelable wrapper for a single title string, which is written and read back as the parcel's
 * only field.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class PartyTeam(val title: String):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PartyTeam> {
        override fun createFromParcel(parcel: Parcel): PartyTeam {
            // The !! throws if the parcel holds a null string where the title is expected.
            return PartyTeam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartyTeam?> {
            return arrayOfNulls(size)
        }
    }
}
