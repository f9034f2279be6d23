/*
 * Holds one activity result entry (grade id, score, session name, creation time and level image).
 * It writes its five fields to a Parcel in constructor order and reads them back the same way.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class ActiveLive(var activeGradeId: String?, var score:Int = 0, var matchSessionName: String = "", var createTime: String = "", var userLevelImg: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeGradeId)
        parcel.writeInt(score)
        parcel.writeString(matchSessionName)
        parcel.writeString(createTime)
        parcel.writeString(userLevelImg)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ActiveLive> {
        override fun createFromParcel(parcel: Parcel): ActiveLive {
            // matchSessionName and createTime are non-null properties, so their reads are asserted
            // with !!, and a null string at either position throws instead of building the object.
            return ActiveLive(parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ActiveLive?> {
            return arrayOfNulls(size)
        }
    }
}
