// Stand-in for the backend's team rides, which can't be had: the /team/mobile/v1/ paths, the lobby's
// /ws/mobile/v1/getTeamTo* paths and the team messages of the global websocket. Teams, their members,
// the lobby's ready states and its captain live here, answered with the JSON field names of the app's
// TeamItemBean, TeamDetail, TeamDetailBean, TeamUserBean and TeamMemberItemBean.
package standin

import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.google.protobuf.MessageLite
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

class Teams(private val backend: Backend) {
    /** A member's lobby status: 5 not ready, 6 ready, 2 riding (the captain once started). */
    class Member(val userId: String, val enterTime: Long, var status: Int = NOT_READY, var inRoom: Boolean = false)

    class Team(val teamId: Int, val name: String, var subjectId: Int, val reserveTime: Long, val teamType: Int,
               val usedPassword: String, var captainId: String) {
        val members = LinkedHashMap<String, Member>()
        var dissolved = false
        var startTime = 0L
        var uniqueId = 0L
    }

    val byId = LinkedHashMap<Int, Team>()
    /** The open global websocket of each user, and the sign-in token it was opened with. */
    val sockets = HashMap<String, WebSocket>()
    private val tokens = HashMap<WebSocket, String?>()
    private var traceId = 0L

    /** 1 open (from OPEN_BEFORE seconds before the reserved time), 2 riding, 3 not started, 4 ended. */
    fun teamStatus(t: Team) = when {
        t.dissolved -> 4
        t.startTime > 0 -> 2
        System.currentTimeMillis() / 1000 >= t.reserveTime - OPEN_BEFORE -> 1
        else -> 3
    }

    private fun team(c: Call) = byId[c.need("teamId").toIntOrNull()] ?: throw Fail(Backend.PARAM_ERROR, "no such team")
    private fun user(id: String) = backend.users[id].orEmpty()
    private fun role(t: Team, userId: String) = if (t.captainId == userId) 0 else 1

    fun handle(c: Call): Any? = when (c.path.substringAfterLast('/')) {
        "create" -> {
            val subject = backend.party(c.need("subjectId"))
            val reserve = c.need("reserveTime").toLongOrNull() ?: throw Fail(Backend.PARAM_ERROR, "reserveTime is not a time")
            if (reserve < System.currentTimeMillis() / 1000) throw Fail(Backend.PARAM_ERROR, "reserveTime has passed")
            val id = backend.id().toInt()
            val t = Team(id, c.need("name"), (subject["subject_id"] as Number).toInt(), reserve, c.int("teamType", 2),
                (100000 + id).toString(), c.userId)
            t.members[c.userId] = Member(c.userId, System.currentTimeMillis())
            byId[id] = t
            teamView(t, c.userId)
        }
        "joinTeam" -> byId.values.find { it.usedPassword == c.need("password") && teamStatus(it) != 4 }?.let {
            it.members.getOrPut(c.userId) { Member(c.userId, System.currentTimeMillis()) }
            teamView(it, c.userId)
        } ?: throw Fail(Backend.PARAM_ERROR, "no team with this password")
        "quitTeam" -> team(c).let { quit(it, c.userId); mapOf<String, Any>() }
        "dissolveTeam" -> team(c).let { dissolve(it, c.userId); mapOf<String, Any>() }
        "getTeamStatus" -> team(c).let { mapOf("teamId" to it.teamId, "status" to status(it), "teamStatus" to teamStatus(it)) }
        "getTeamInfo", "getTeamToSubjectInfo" -> team(c).let {
            mapOf("teamId" to it.teamId, "teamStatus" to teamStatus(it), "teamInfo" to teamView(it, c.userId),
                "subjectInfo" to backend.party(it.subjectId.toString()), "memberCount" to it.members.size,
                "teamStartTime" to it.startTime, "memberList" to it.members.values.map { m ->
                    val u = user(m.userId)
                    mapOf("userId" to m.userId, "userAvatar" to (u["avatar"] ?: ""), "nickName" to (u["nickname"] ?: ""),
                        "isCaptain" to (m.userId == it.captainId), "state" to m.status, "isCurrentUser" to (m.userId == c.userId),
                        "extendAvatar" to u["extendAvatar"])
                })
        }
        "getTeamToUserList" -> team(c).let { t ->
            mapOf("teamId" to t.teamId, "teamStatus" to teamStatus(t), "memberCount" to t.members.size,
                "listUser" to t.members.values.map { userView(t, it) })
        }
        // 我的组队: TeamDetail rows, newest first
        else -> byId.values.filter { c.userId in it.members }.reversed().map { t ->
            teamView(t, c.userId) + mapOf("creatorId" to t.captainId.toLong(), "creatorNickName" to user(t.captainId)["nickname"])
        }.let { backend.page(it, c) + ("serviceTime" to System.currentTimeMillis().toString()) }
    }

    /** 0 not open, 1 open or riding, 2 closed. */
    private fun status(t: Team) = when (teamStatus(t)) { 3 -> 0; 4 -> 2; else -> 1 }

    fun teamView(t: Team, viewer: String): Map<String, Any?> {
        val subject = backend.party(t.subjectId.toString())
        val captain = user(t.captainId)
        return mapOf("teamId" to t.teamId, "name" to t.name, "captainId" to t.captainId.toLong(), "captainNickName" to captain["nickname"],
            "captainAvatar" to captain["avatar"], "captainExtendAvatar" to captain["extendAvatar"], "subjectId" to t.subjectId,
            "subjectTitle" to subject["title"], "subjectCover" to subject["cover"], "subjectInfo" to subject["info"],
            "subjectType" to (subject["type"] ?: 1), "difficulty" to subject["difficulty"],
            "durationType" to ((subject["duration"] as? Number)?.toLong() ?: 0L) / 60, "reserveTime" to t.reserveTime,
            "usedPassword" to t.usedPassword, "teamType" to t.teamType, "teamStatus" to teamStatus(t), "status" to status(t),
            "reserve" to if (viewer in t.members) 1 else 0, "memberCount" to t.members.size,
            "h5SharePage" to "https://h5.appvendor.example/team/share?teamId=${t.teamId}")
    }

    private fun userView(t: Team, m: Member): Map<String, Any?> = user(m.userId).let { u ->
        mapOf("id" to m.userId.toLong(), "nickname" to u["nickname"], "avatar" to u["avatar"], "extendAvatar" to u["extendAvatar"],
            "role" to role(t, m.userId), "userStatus" to m.status, "teamType" to t.teamType, "enterTime" to m.enterTime,
            "updateStatusServerTime" to m.enterTime)
    }

    /** A member leaves; when it was the captain, the earliest remaining member becomes captain, and a team left empty ends. */
    fun quit(t: Team, userId: String) {
        val m = t.members.remove(userId) ?: throw Fail(Backend.PARAM_ERROR, "not a member of this team")
        if (m.inRoom) toRoom(t, MessageProtoInfo.MessageType.TypeTeamUserQuitResp,
            TeamMessageProtoInfo.TeamUserQuitResp.newBuilder().setTeamId(t.teamId.toLong()).setUserId(userId.toLong()).build())
        if (t.captainId != userId) return
        val next = t.members.values.minByOrNull { it.enterTime }
        if (next == null) { t.dissolved = true; return }
        t.captainId = next.userId
        if (next.status == READY) next.status = NOT_READY
        toRoom(t, MessageProtoInfo.MessageType.TypeTeamCaptainResp, TeamMessageProtoInfo.TeamCaptainResp.newBuilder()
            .setTeamId(t.teamId.toLong()).setCaptainId(next.userId.toLong()).setCurCaptainStatus(next.status.toLong()).build())
    }

    fun dissolve(t: Team, userId: String) {
        if (t.captainId != userId) throw Fail(Backend.PARAM_ERROR, "only the captain may dissolve")
        if (t.startTime > 0) throw Fail(Backend.PARAM_ERROR, "the team is riding")
        t.dissolved = true
        toRoom(t, MessageProtoInfo.MessageType.TypeTeamDisMissResp, TeamMessageProtoInfo.TeamDisMissResp.newBuilder().setTeamId(t.teamId.toLong()).build())
    }

    /** A global socket opened with another sign-in of the same user kicks out the one it had open. */
    fun open(userId: String, ws: WebSocket, token: String?) {
        tokens[ws] = token
        sockets.put(userId, ws)?.takeIf { it !== ws && tokens[it] != token }?.let {
            send(it, MessageProtoInfo.MessageType.TypeKickOut, "", TeamMessageProtoInfo.KickOutResp.newBuilder()
                .setUserId(userId.toLong()).setMessage("您的账号已在其他设备登录").build())
        }
    }

    fun close(userId: String, ws: WebSocket) {
        tokens.remove(ws)
        if (sockets[userId] !== ws) return
        sockets.remove(userId)
        byId.values.forEach { it.members[userId]?.inRoom = false }
    }

    /** The team messages of the global socket; false for any other message. */
    fun onMessage(userId: String, ws: WebSocket, msg: MessageProtoInfo.Message): Boolean {
        val type = MessageProtoInfo.MessageType.values().find { it.name == msg.messageType } ?: return false
        val s = msg.sTraceId
        try {
            when (type) {
                MessageProtoInfo.MessageType.TypeTeamUserEnterReq -> TeamMessageProtoInfo.TeamUserEnterReq.parseFrom(msg.data).let { req ->
                    val t = room(req.teamId)
                    val m = t.members[userId] ?: if (req.userCode == t.usedPassword && teamStatus(t) != 4)
                        Member(userId, System.currentTimeMillis()).also { t.members[userId] = it } else throw Fail(Backend.PARAM_ERROR, "not a member of this team")
                    m.inRoom = true
                    toRoom(t, MessageProtoInfo.MessageType.TypeTeamUserEnterResp, TeamMessageProtoInfo.TeamUserEnterResp.newBuilder()
                        .setTeamId(t.teamId.toLong()).setUserId(userId.toLong()).setMemberCount(t.members.size.toLong())
                        .setUserStatus(m.status.toLong()).setRole(role(t, userId).toLong()).setUserName(user(userId)["nickname"] as String? ?: "").build(), s)
                }
                MessageProtoInfo.MessageType.TypeTeamUserStatusReq -> TeamMessageProtoInfo.TeamUserStatusReq.parseFrom(msg.data).let { req ->
                    val t = room(req.teamId)
                    val m = t.members[userId] ?: throw Fail(Backend.PARAM_ERROR, "not a member of this team")
                    if (req.status != READY.toLong() && req.status != NOT_READY.toLong()) throw Fail(Backend.PARAM_ERROR, "no such status")
                    if (t.captainId == userId) throw Fail(Backend.PARAM_ERROR, "the captain has no ready state")
                    m.status = req.status.toInt()
                    toRoom(t, MessageProtoInfo.MessageType.TypeTeamUserStatusResp, TeamMessageProtoInfo.TeamUserStatusResp.newBuilder()
                        .setTeamId(t.teamId.toLong()).setUserId(userId.toLong()).setStatus(req.status).setRole(role(t, userId).toLong()).build(), s)
                }
                MessageProtoInfo.MessageType.TypeTeamPartyBeginReq -> TeamMessageProtoInfo.TeamPartyBeginReq.parseFrom(msg.data).let { req ->
                    val t = room(req.teamId)
                    val refused = when {
                        t.captainId != userId -> "只有队长可以开始"
                        t.startTime > 0 -> "组队已开始"
                        teamStatus(t) != 1 -> "未到开始时间"
                        else -> null
                    }
                    val begin = TeamMessageProtoInfo.TeamPartyBeginResp.newBuilder().setTeamId(t.teamId.toLong())
                    if (refused != null) {
                        send(ws, MessageProtoInfo.MessageType.TypeTeamPartyBeginResp, s, begin.setSubjectStatus(0).setMessage(refused).build())
                    } else {
                        t.startTime = System.currentTimeMillis()
                        t.uniqueId = backend.id().toLong()
                        t.members.getValue(userId).status = RIDING
                        toRoom(t, MessageProtoInfo.MessageType.TypeTeamPartyBeginResp, begin.setSubjectStatus(1).setUniqueId(t.uniqueId).build(), s)
                        toRoom(t, MessageProtoInfo.MessageType.TypeTeamPartyStatusRespResp, TeamMessageProtoInfo.TeamPartyStatusResp.newBuilder()
                            .setTeamId(t.teamId.toLong()).setTeamStatus(2).build())
                    }
                }
                MessageProtoInfo.MessageType.TypeTeamPartyChangeReq -> TeamMessageProtoInfo.TeamPartyChangeReq.parseFrom(msg.data).let { req ->
                    val t = room(req.teamId)
                    if (t.captainId != userId) throw Fail(Backend.PARAM_ERROR, "only the captain may change the party")
                    t.subjectId = (backend.party(req.subjectId.toString())["subject_id"] as Number).toInt()
                    toRoom(t, MessageProtoInfo.MessageType.TypeTeamPartyChangeResp, TeamMessageProtoInfo.TeamPartyChangeResp.newBuilder()
                        .setTeamId(t.teamId.toLong()).setSubjectId(t.subjectId).build(), s)
                }
                MessageProtoInfo.MessageType.TypeTeamUserQuitReq ->
                    quit(room(TeamMessageProtoInfo.TeamUserQuitReq.parseFrom(msg.data).teamId), userId)
                MessageProtoInfo.MessageType.TypeTeamDisMissReq ->
                    dissolve(room(TeamMessageProtoInfo.TeamDisMissReq.parseFrom(msg.data).teamId), userId)
                MessageProtoInfo.MessageType.TypeActiveClose -> close(userId, ws)
                else -> return false
            }
        } catch (e: Fail) {
            send(ws, MessageProtoInfo.MessageType.TypeErrorMsg, s, TaiMessageProtoInfo.ErrorResp.newBuilder().setMsg(e.message ?: "").build())
        }
        return true
    }

    private fun room(teamId: Long) = byId[teamId.toInt()]?.takeIf { !it.dissolved } ?: throw Fail(Backend.PARAM_ERROR, "no such team")

    /** To every member in the lobby; the sender's trace id goes back with the answer to its request. */
    private fun toRoom(t: Team, type: MessageProtoInfo.MessageType, data: MessageLite, sTraceId: String = "") =
        t.members.values.filter { it.inRoom }.forEach { m -> sockets[m.userId]?.let { send(it, type, sTraceId, data) } }

    /** To [userId]'s open global socket; false when they have none. */
    fun push(userId: String, type: MessageProtoInfo.MessageType, data: MessageLite) = sockets[userId]?.let { send(it, type, "", data); true } ?: false

    fun send(ws: WebSocket, type: MessageProtoInfo.MessageType, sTraceId: String, data: MessageLite) {
        ws.send(MessageProtoInfo.Message.newBuilder().setMessageType(type.name).setSTraceId(sTraceId).setTraceId(++traceId)
            .setServerTime(System.currentTimeMillis()).setClientTime(System.currentTimeMillis()).setData(data.toByteString())
            .build().toByteArray().toByteString())
    }

    companion object {
        const val OPEN_BEFORE = 600L
        const val RIDING = 2
        const val NOT_READY = 5
        const val READY = 6
    }
}
