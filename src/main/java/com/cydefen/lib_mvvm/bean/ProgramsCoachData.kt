/*
 * Carries a coach's nickname, avatar, photo, id and whole_photo through a parcel. The fields are
 * written one by one in constructor order and rebuilt by CREATOR.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class ProgramsCoachData (var coach_nickname:String , var coach_avatar: String , var coach_photo: String, var coach_id: Int, var whole_photo: String):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(coach_nickname)
        out.writeString(coach_avatar)
        out.writeString(coach_photo)
        out.writeInt(coach_id)
        out.writeString(whole_photo)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProgramsCoachData> {
        override fun createFromParcel(parcel: Parcel): ProgramsCoachData {
            // Every string field is non-null, so each read asserts with !!, which throws if the
            // parcel holds a null string at that position. The Int read sits fourth to match the
            // writer.
            return ProgramsCoachData(parcel.readString()!!, parcel.readString()!!,parcel.readString()!!,parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProgramsCoachData?> {
            return arrayOfNulls(size)
        }
    }
}
