/*
 * Carries a user's id, nickname and avatar for a play result and copies them through a Parcel.
 * userId is nullable but Parcel has no null int, so it is written as a 0/1 flag followed by the
 * value, while the strings go through writeString directly.
 */
package com.caldavan.tango.entity.party

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class PlayResultUserInfoBean(
    var userId: Int?,
    var nickname: String?,
    var avatar: String?,
) : Parcelable {

    class Creator : Parcelable.Creator<PlayResultUserInfoBean> {
        /**
         * Reads in the same order writeToParcel writes: the userId flag and value, then nickname,
         * then avatar.
         */
        override fun createFromParcel(parcel: Parcel): PlayResultUserInfoBean {
            return PlayResultUserInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PlayResultUserInfoBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayResultUserInfoBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 1 then 42 restores userId 42, and writing only 0 restores null without reading a
        // second int.
        if (this.userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.userId!!)
        }
        dest.writeString(this.nickname)
        dest.writeString(this.avatar)
    }

}
