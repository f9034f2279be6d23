/*
 * Holds one team member's id, avatar, nickname and status flags and converts it to and from a
 * Parcel. The three leading strings are written directly, while the nullable Boolean and Int
 * fields get a presence int before their value. createFromParcel must read the fields in the same
 * order that writeToParcel writes them.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 队员item bean
 */
data class TeamMemberItemBean(
    var userId: String,
    var userAvatar: String,
    var nickName: String,
    var isCaptain: Boolean = false,
    var isDefault: Boolean? = false,
    var state: Int? = 0,
    var isCurrentUser: Boolean? = false,
    val extendAvatar: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeamMemberItemBean> {
        override fun createFromParcel(parcel: Parcel): TeamMemberItemBean {
            // The first three strings are non-null properties, so readString()!! throws if the
            // parcel holds null at those positions.
            return TeamMemberItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.run {
                    // A nullable Boolean takes two ints: isDefault = false writes 1 then 0, while
                    // null writes only 0.
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt() != 0
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamMemberItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(userId)
            writeString(userAvatar)
            writeString(nickName)
            // Captain status is non-null, so it is stored as a bare 1 or 0 with no presence flag.
            writeInt(if (isCaptain) 1 else 0)
            if (isDefault == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isDefault!!) 1 else 0)
            }
            if (state == null) writeInt(0) else {
                writeInt(1)
                writeInt(state!!)
            }
            if (isCurrentUser == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isCurrentUser!!) 1 else 0)
            }
            // extendAvatar may be null; writeString accepts null, and readString returns it as
            // null on the reading side.
            writeString(extendAvatar)
        }
    }

}
