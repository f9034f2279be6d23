/*
 * Holds an achievement's name, picture, type and id and sends them through an Android Parcel;
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class AchievementInfo(val name: String?, val pic: String?, val type: Int, val achievement_id: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(type)
        parcel.writeString(achievement_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementInfo> {
        override fun createFromParcel(parcel: Parcel): AchievementInfo {
            // Reads back in exactly the write order: name, pic, type, then achievement_id, so
            // reordering either side would mix up the fields.
            return AchievementInfo(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AchievementInfo?> {
            return arrayOfNulls(size)
        }
    }
}
