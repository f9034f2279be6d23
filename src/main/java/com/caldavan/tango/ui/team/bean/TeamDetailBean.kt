/*
 * Bundles a team's info, member and user lists, subject, ids, status and timing values into one
 * Parcelable so it can be passed between Android components. writeToParcel flattens the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order. Each
 * nullable field except subjectInfo and traceId is preceded by an int flag: 0 for null, 1 for
 * present. Any field that is added or moved must be changed in both methods together, or every
 * later read picks up the wrong values.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable
import com.cydefen.lib_mvvm.bean.PartyBean

data class TeamDetailBean(
    var teamInfo: TeamItemBean?,
    var memberList: MutableList<TeamMemberItemBean>?,
    var listUser: MutableList<TeamUserBean>?,
    var subjectInfo:PartyBean?,
    var teamId: Long?,
    var teamStatus: Int?,
    var traceId: String?,
    var mServerTime: Long? = 0,
    var teamStartTime: Long = 0,
    var memberCount: Int = 0//成员数量
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TeamDetailBean> {
        override fun createFromParcel(parcel: Parcel): TeamDetailBean {
            return TeamDetailBean(
                parcel.run {
                    // A flag of 0 yields null; otherwise the nested item reads its own fields from
                    // the parcel's current position.
                    if (readInt() == 0) null else TeamItemBean.CREATOR.createFromParcel(this)
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        // The list layout is flag, element count, then each element in turn; for
                        // example, two members are read as 1, 2, member, member.
                        val size = readInt()
                        ArrayList<TeamMemberItemBean>(size).apply {
                            for (i in 0 until size) {
                                // Inside apply, this refers to the list, so this@run is needed to
                                // hand the parcel to the element creator.
                                add(TeamMemberItemBean.CREATOR.createFromParcel(this@run))
                            }
                        }
                    }
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<TeamUserBean>(size).apply {
                            for (i in 0 until size) {
                                add(TeamUserBean.CREATOR.createFromParcel(this@run))
                            }
                        }
                    }
                },
                parcel.readParcelable(TeamDetailBean::class.java.classLoader),
                parcel.run {
                    if (readInt() == 0) null else readLong()
                },
                parcel.run {
                    if (readInt() == 0) null else readInt()
                },
                parcel.readString(),
                parcel.run {
                    // Although mServerTime defaults to 0, its type is nullable, so it keeps the
                    // same flag-then-value form as teamId.
                    if (readInt() == 0) null else readLong()
                },
                                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TeamDetailBean?> {
            // Returns an array of the requested length that holds only nulls.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means that none of the flattened fields carries a file descriptor.
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (teamInfo == null) writeInt(0) else {
                writeInt(1)
                teamInfo!!.writeToParcel(out, flags)
            }
            if (memberList == null) writeInt(0) else {
                writeInt(1)
                // The count is written before the items so the reader can size the list and knows
                // how many elements to read.
                writeInt(memberList!!.size)
                memberList!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            if (listUser == null) writeInt(0) else {
                writeInt(1)
                writeInt(listUser!!.size)
                listUser!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            writeParcelable(subjectInfo,flags)
            if (teamId == null) writeInt(0) else {
                writeInt(1)
                writeLong(teamId!!)
            }
            if (teamStatus == null) writeInt(0) else {
                writeInt(1)
                writeInt(teamStatus!!)
            }
            writeString(traceId)
            if (mServerTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(mServerTime!!)
            }
            // teamStartTime and memberCount are non-null, so they are written bare with no flag
            // and must stay level with their reads at the end of createFromParcel.
            writeLong(teamStartTime)
            writeInt(memberCount)
        }
    }
}
