package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo

/**
 * 组队大厅的队员 (listUser): role 0 captain, 1 member; userStatus 2 riding, 5 not ready,
 * 6 ready. enterTime and updateStatusServerTime are the server times of the member's entry and
 * of its last status change.
 */
data class TeamUserBean(
    var id: Long? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var extendAvatar: String? = null,
    var role: Int? = null,
    var userStatus: Int? = null,
    var teamType: Int? = null,
    var enterTime: Long? = null,
    var updateStatusServerTime: Long? = null,
    var isDefault: Boolean? = null,
    var isSelf: Boolean? = null
) : Parcelable {

    /**
     * Takes a member's entry from the socket; a new member also gets serverTime as its entry and
     * status time.
     */
    fun coverItem(resp: TeamMessageProtoInfo.TeamUserEnterResp, userStatus: Int, isSelf: Boolean, serverTime: Long? = null): TeamUserBean {
        id = resp.userId
        nickname = resp.userName
        role = resp.role.toInt()
        this.userStatus = userStatus
        this.isSelf = isSelf
        serverTime?.let {
            enterTime = it
            updateStatusServerTime = it
        }
        return this
    }

    companion object CREATOR : Parcelable.Creator<TeamUserBean> {
        private val loader = TeamUserBean::class.java.classLoader

        override fun createFromParcel(parcel: Parcel): TeamUserBean = parcel.run {
            TeamUserBean(
                readValue(loader) as Long?, readString(), readString(), readString(),
                readValue(loader) as Int?, readValue(loader) as Int?, readValue(loader) as Int?,
                readValue(loader) as Long?, readValue(loader) as Long?, readValue(loader) as Boolean?,
                readValue(loader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<TeamUserBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeValue(id); writeString(nickname); writeString(avatar); writeString(extendAvatar)
            writeValue(role); writeValue(userStatus); writeValue(teamType); writeValue(enterTime)
            writeValue(updateStatusServerTime); writeValue(isDefault); writeValue(isSelf)
        }
    }
}
