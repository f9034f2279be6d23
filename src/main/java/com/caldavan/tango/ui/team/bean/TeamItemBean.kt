/*
 * Parcelable team record parcelled by hand with 21 values. Nullable fields use the boxed path and
 * non-null ones use plain readInt or readLong, so each position in the parcel has a fixed kind.
 * CREATOR rebuilds the object positionally from the values writeToParcel emits.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 组队信息 (teamInfo): the team as the team endpoints answer it. reserveTime is in seconds;
 * teamStatus 1 open, 2 riding, 3 not started, 4 ended; status 0 not open, 1 open, 2 closed;
 * reserve 1 when the user has joined (reserved) the team.
 */
data class TeamItemBean(
    var teamId: Int? = null,
    var name: String? = null,
    var captainId: Long? = null,
    var captainNickName: String? = null,
    var captainAvatar: String? = null,
    var captainExtendAvatar: String? = null,
    var subjectId: Int? = null,
    var subjectTitle: String? = null,
    var subjectCover: String? = null,
    var subjectInfo: String? = null,
    var subjectType: Int? = null,
    var difficulty: Float? = null,
    var durationType: Int = 0,
    var reserveTime: Long = 0,
    var usedPassword: String? = null,
    var teamType: Int? = null,
    var teamStatus: Int? = null,
    var status: Int = 0,
    var reserve: Int? = null,
    var memberCount: Int = 0,
    var h5SharePage: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeamItemBean> {
        private val loader = TeamItemBean::class.java.classLoader

        // Boxed values go through readValue/writeValue, which carry their own null marker;
        // the read order mirrors writeToParcel.
        override fun createFromParcel(parcel: Parcel): TeamItemBean = parcel.run {
            // Arguments are positional: adding or reordering a property means changing this list
            // and writeToParcel together, or values land in the wrong fields or the casts fail.
            TeamItemBean(
                readValue(loader) as Int?, readString(), readValue(loader) as Long?, readString(),
                readString(), readString(), readValue(loader) as Int?, readString(), readString(),
                readString(), readValue(loader) as Int?, readValue(loader) as Float?, readInt(),
                readLong(), readString(), readValue(loader) as Int?, readValue(loader) as Int?,
                readInt(), readValue(loader) as Int?, readInt(), readString()
            )
        }

        override fun newArray(size: Int): Array<TeamItemBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeValue(teamId); writeString(name); writeValue(captainId); writeString(captainNickName)
            writeString(captainAvatar); writeString(captainExtendAvatar); writeValue(subjectId)
            writeString(subjectTitle); writeString(subjectCover); writeString(subjectInfo)
            // durationType and reserveTime are non-null, so they use writeInt and writeLong
            // without a null marker, matching readInt and readLong on the read side.
            writeValue(subjectType); writeValue(difficulty); writeInt(durationType); writeLong(reserveTime)
            writeString(usedPassword); writeValue(teamType); writeValue(teamStatus); writeInt(status)
            // reserve stays boxed, so an absent value comes back as null rather than 0.
            writeValue(reserve); writeInt(memberCount); writeString(h5SharePage)
        }
    }
}
