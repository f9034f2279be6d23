/*
 * Holds one coach's id, nickname and avatar and flattens them into an Android Parcel so the object
 * can be passed between components. writeToParcel and createFromParcel must handle the fields in
 * the same order: id flag, id, nickname, then avatar.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable

data class CoachBean(
    val coach_id:Int?=null,
    val coach_nickname:String?=null,
    val coach_avatar:String?=null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<CoachBean> {
        override fun createFromParcel(parcel: Parcel): CoachBean {
            // The flag is read first, and the id is read only when the flag is not 0, so a null id
            // takes one int in the parcel and a set id takes two.
            return CoachBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoachBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (coach_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coach_id)
        }

        parcel.writeString(coach_nickname)
        parcel.writeString(coach_avatar)

    }
}
