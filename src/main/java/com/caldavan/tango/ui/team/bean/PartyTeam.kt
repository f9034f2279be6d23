/*
 * Wraps a single team title so it can be passed in a Parcel, and the title is the only value
 * written and read.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable

data class PartyTeam(
    val title:String
):Parcelable {


    companion object CREATOR : Parcelable.Creator<PartyTeam> {
        override fun createFromParcel(parcel: Parcel): PartyTeam {
            // The !! throws if the parcel held a null string at this position.
            return PartyTeam(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartyTeam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(title)

    }
}
