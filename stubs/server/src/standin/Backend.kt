// Stand-in for the app's backend, which can't be had: the in-memory state behind every path of the
// app's Retrofit interfaces (unnamed/*Api*.kt), answered with the JSON field names of the app's beans.
// It starts from stubs/server/seed.json; everything else is what the app has sent it.
package standin

import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

typealias Row = MutableMap<String, Any?>

class Backend(seed: Map<String, Any?>) {
    val coach = (seed["coach"] as Map<*, *>).toRow()
    // a party's length in minutes and its date under both names of the app's PartyBean; no info positions on the video
    val parties = (seed["parties"] as List<*>).map { (it as Map<*, *>).toRow().apply {
        put("coach", listOf(coach))
        val minutes = (get("duration") as Number).toLong() / 60
        val date = get("ctime").toString().take(10)
        putAll(mapOf("duration_type" to minutes, "durationType" to minutes, "show_create_time" to date, "showCreateTime" to date, "information_display" to listOf<Any>()))
    } }
    val products = (seed["products"] as List<*>).map { (it as Map<*, *>).toRow() }
    val coupons = (seed["coupons"] as List<*>).map { (it as Map<*, *>).toRow() }
    val medals = (seed["medals"] as List<*>).map { (it as Map<*, *>).toRow() }
    val firmware = (seed["firmware"] as List<*>).map { (it as Map<*, *>).toRow() }
    val documents = seed["documents"] as Map<*, *>
    val inviteInterests = (seed["inviteInterests"] as Map<*, *>).toRow()
    /** The OSS stand-in's objects by "bucket/key": each firmware's package zipped from the seed's files (name -> size), and what the app uploads. */
    val objects = HashMap<String, ByteArray>()

    init {
        firmware.forEach { fw ->
            val files = fw.remove("files") as? Map<*, *> ?: return@forEach
            val zip = ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { z -> files.forEach { (name, size) ->
                z.putNextEntry(ZipEntry(name as String)); z.write(ByteArray((size as Number).toInt()) { (it * 31 + name.length).toByte() })
            } } }.toByteArray()
            objects["${fw["bucket"]}/${fw["url"]}"] = zip
            fw["app_md5"] = MessageDigest.getInstance("MD5").digest(zip).joinToString("") { "%02x".format(it) }
        }
    }

    /** Codes sent to a phone or e-mail address, by address: the text message the user would read. */
    val codes = HashMap<String, String>()
    val users = LinkedHashMap<String, Row>()
    val tokens = HashMap<String, String>()
    val accounts = HashMap<String, String>()
    val follows = LinkedHashSet<Pair<String, String>>()
    val tags = LinkedHashMap<String, Row>()
    val userTags = HashMap<String, MutableList<String>>()
    val upvotes = HashSet<Triple<String, String, String>>()
    val notices = HashMap<String, MutableList<Row>>()
    val rides = ArrayList<Row>()
    val playTokens = HashMap<String, Row>()
    val teams = Teams(this)
    val live = LiveRooms(this)
    val orders = LinkedHashMap<String, Row>()
    val usedCoupons = HashMap<String, MutableSet<String>>()
    val invoices = LinkedHashMap<String, Row>()
    val feedback = LinkedHashMap<String, Row>()
    val addresses = HashMap<String, Row>()
    val links = HashMap<String, MutableList<String>>()
    val invitePwds = HashMap<String, MutableList<Row>>()
    val activeGrades = ArrayList<Row>()
    val contacts = HashMap<String, Any?>()
    /** What was posted to paths that only take a report (push token, heart rate, logs, ...). */
    val reports = HashMap<String, MutableList<Map<String, String>>>()

    /** An OSS PutObject signed with an access key this server handed out (getUpdateAvatarToken): the object is kept. */
    fun putObject(request: okhttp3.mockwebserver.RecordedRequest, host: String): okhttp3.mockwebserver.MockResponse {
        // Only the access key id before the colon is taken from the header, and the signature
        // after it is never checked; OSS verifies that signature against the request and rejects a
        // mismatch.
        val keyId = request.getHeader("Authorization")?.removePrefix("OSS ")?.substringBefore(':')
        // Every method but PUT, GET included, gets 403 here, whereas OSS answers a signed GET with
        // the stored object.
        if (request.method != "PUT" || keyId !in users) return okhttp3.mockwebserver.MockResponse().setResponseCode(403)
        val bytes = request.body.readByteArray()
        objects[host.substringBefore('.') + request.requestUrl!!.encodedPath] = bytes
        // The ETag here is the body's Java hash code, not the MD5 hex digest that OSS returns for
        // a simple upload.
        return okhttp3.mockwebserver.MockResponse().setHeader("ETag", "\"${bytes.contentHashCode()}\"").setHeader("x-oss-request-id", id())
    }

    /** Frames received on the websockets, by user. */
    val socketFrames = HashMap<String, MutableList<String>>()
    private var nextId = 1000

    fun id() = (++nextId).toString()

    fun handle(c: Call): Any? {
        val p = c.path
        val open = p.startsWith("/common/") || p.contains("/common/v1/") || p == "/" ||
            p.removePrefix("/user/mobile/v1/") in setOf("sendCode", "sendVoiceCode", "register", "oneKeyLogin")
        if (!open) c.user
        documents[p.replace("/common/v1/", "/mobile/v1/")]?.let { return it }
        if (p == "/v1/mobile/subject/list") return page(parties, c)
        return when (p.substringAfterLast('/').ifEmpty { "/" }) {
            // account
            "sendCode", "sendVoiceCode" -> {
                val to = c["phone"] ?: c.need("email")
                codes[to] = (100000 + kotlin.random.Random.nextInt(900000)).toString()
                mapOf("sent" to to)
            }
            "register" -> signIn(checkCode(c), c)
            // The one-tap token names the phone number (as the carrier answers for it; the stand-in SDK's token is "verify-token:<n>").
            "oneKeyLogin" -> signIn(c.need("token").substringAfter("verify-token:"), c)
            "logout" -> { tokens.remove(c.token); mapOf<String, Any>() }
            "logOff" -> {
                val id = c.userId
                users.remove(id); tokens.values.removeAll { it == id }; accounts.values.removeAll { it == id }
                follows.removeAll { it.first == id || it.second == id }
                mapOf<String, Any>()
            }
            // a membership's holder (type 1) links other accounts to it (type 2); the list has the holder first
            "addLinkAccount" -> {
                val other = accounts[checkCode(c)] ?: throw Fail(PARAM_ERROR, "no account for this address")
                links.getOrPut(c.userId) { ArrayList() }.apply { if (other !in this) add(other) }
                users.getValue(other)["type"] = 2
                register(users.getValue(other), other)
            }
            "getLinkAccountList" -> holder(c.userId).let { listOf(it) + links[it].orEmpty() }.mapNotNull { id -> users[id]?.let { userView(it) + ("user_id" to id) } }
                .let { mapOf("list" to it) }
            // the holder removes a linked account, or a linked account leaves
            "removeLinkAccount" -> {
                val id = c.need("userId")
                val holder = holder(id)
                if (c.userId != id && c.userId != holder) throw Fail(PARAM_ERROR, "not your linked account")
                links[holder]?.remove(id); users[id]?.set("type", 0)
                mapOf<String, Any>()
            }
            "getPrimeInfo" -> users.getValue(holder(c.userId)).let { h -> mapOf("iconList" to listOf<Any>(), "primeList" to listOfNotNull(h["prime"]?.let { type ->
                mapOf("id" to h["userId"], "userId" to h["userId"], "type" to type, "typeDesc" to if (type == 1) "Personal" else "Family",
                    "startTime" to h["primeStart"], "endTime" to h["primeEnd"], "isExpire" to 1) })) }
            "enterApp", "uploadPushToken", "uploadHeartRate", "connectHuaweiDeviceStatus", "/" -> report(c)
            // profile
            "updateUserInfoForLogin" -> { c.user["avatar"] = c.need("avatar"); c.user["nickname"] = c.need("nickname"); mapOf<String, Any>() }
            "updateUserInfoForPerfect" -> {
                mapOf("sex" to "sex", "height" to "newHeight", "weight" to "newWeight", "birthday" to "birthday",
                    "cityId" to "city_id", "provinceId" to "province_id").forEach { (f, k) -> c.user[k] = c.need(f) }
                mapOf<String, Any>()
            }
            "updateUserInfo" -> {
                c.params.forEach { (k, v) -> if (k != "userId") c.user[k] = v }
                // the profile reads height and weight back as newHeight/newWeight, and the city by its name
                c["height"]?.let { c.user["newHeight"] = it }; c["weight"]?.let { c.user["newWeight"] = it }
                c["city_id"]?.let { id -> c.user["city"] = ((documents["/common/mobile/v1/getCity"] as Map<*, *>)["list"] as List<*>)
                    .flatMap { (it as Map<*, *>)["city"] as List<*> }.map { it as Map<*, *> }.find { it["city_id"].toString() == id }?.get("city_name") }
                mapOf<String, Any>()
            }
            "getUserInfo", "getUsrSettingInfo" -> userView(target(c), c.userId)
            "getUserAuthInfo" -> mapOf("isAdmin" to 0, "userAuthInfo" to mapOf("tel" to c.user["tel"], "email" to c.user["email"]))
            "getUpdateAvatarToken", "getFeedbackAliAccessKey" ->
                mapOf("security_token" to UUID.randomUUID().toString(), "access_key_id" to c.userId, "access_key_secret" to id())
            // rides, play records, medals
            "getSubjectPlayToken" -> UUID.randomUUID().toString().also { playTokens[it] = mutableMapOf("userId" to c.userId) }
                .let { mapOf("subjectPlayToken" to it) }
            "addSubjectPlayRecord" -> {
                val play = playTokens[c.need("subjectPlayToken")] ?: throw Fail(PARAM_ERROR, "unknown play token")
                play["subjectId"] = c.need("subjectId"); play["playStage"] = c.int("playStage", 0); play["ts"] = c["ts"] // the class's position (s)
                if (c.int("playStage", 0) >= 2 && play["lessonId"] == null) play["lessonId"] = ride(c.userId, c.need("subjectId"), null)["lesson_id"]
                mapOf<String, Any>()
            }
            "getSubjectPlayResult" -> playTokens[c.need("subjectPlayToken")]?.let { mapOf("estimateInfo" to it) } ?: throw Fail(PARAM_ERROR, "unknown play token")
            "enterRoom" -> ride(c.userId, c.need("subjectId"), null).let { mapOf("lessonId" to it["lesson_id"], "uniqCode" to it["lesson_id"], "ridingDuration" to 0,
                "shareUrl" to "https://h.appvendor.example/share/lesson/${it["lesson_id"]}") }
            "getSubjectLessonStart" -> ride(c.userId, c.need("subjectId"), null, c["teamId"]).let {
                mapOf("lessonId" to it["lesson_id"], "lessonType" to c.int("lessonType", 1), "uniqueId" to (c["uniqueId"] ?: it["lesson_id"]),
                    "shareUrl" to "https://h.appvendor.example/share/lesson/${it["lesson_id"]}")
            }
            // leaving before the ride's last report settled it: not complete
            "newQuitParty" -> {
                rides.find { it["lesson_id"].toString() == c["lessonId"] && it["userId"] == c.userId }?.let { if (it["settled"] != true) it["isComplete"] = 0 }
                    ?: throw Fail(PARAM_ERROR, "no such lesson")
                mapOf<String, Any>()
            }
            "getCyclingHistory" -> myRides(target(c)).let { all ->
                // up_down 1: the rides newer than lesson_id, 2: the older ones; none: the month asked for (date, seconds) and older (a page each)
                val at = all.indexOfFirst { it["lesson_id"].toString() == c["lesson_id"] }
                val end = c["date"]?.toLong()?.let { month(it * 1000) }
                val list = when (c.int("up_down", 0)) { 1 -> all.take(at.coerceAtLeast(0)).takeLast(HISTORY_PAGE); 2 -> all.drop(at + 1).take(HISTORY_PAGE)
                    else -> all.filter { end == null || month(it["times"]) <= end }.take(HISTORY_PAGE) }
                // each ride row carries its month's ride count (times), which the month's header shows
                val months = all.groupBy { month(it["times"]) }
                mapOf("total" to list.size, "page" to 1, "up_down" to c.int("up_down", 0), "month_list" to list.map { month(it["times"]) }.distinct().map { monthView(it, months.getValue(it)) },
                    "list" to list.map { it + mapOf("create_date" to (it["times"] as Number).toLong() / 1000, "create_date_desc" to shown(it["times"]),
                        "times" to months.getValue(month(it["times"])).size.toString(), "energy_calorie" to sum(listOf(it), "calorie").toInt()) })
            }
            "deleteHistory" -> {
                val ride = rides.find { it["lesson_id"].toString() == c["lessonId"] && it["userId"] == c.userId } ?: throw Fail(PARAM_ERROR, "no such lesson")
                rides.remove(ride)
                month(ride["times"]).let { m -> myRides(c.userId).filter { month(it["times"]) == m }.let { monthView(m, it) + ("month_active_days" to it.map { r -> r["create_date"] }.distinct().size) } }
            }
            "getRideOverView", "getUserOverviewInfo" -> myRides(target(c)).let { r ->
                mapOf("totalNum" to r.size, "lessonCount" to r.size, "activeDays" to r.map { it["create_date"] }.distinct().size,
                    "achievement" to earned(r.size),
                    // what the rides measured (minutes, km, kcal), and the days ridden for the calendar
                    "totalTime" to (sum(r, "duration") / 60).toLong().toString(), "timeUnit" to "min", "distance" to "%.1f".format(java.util.Locale.ROOT, sum(r, "distance")),
                    "calorie" to sum(r, "calorie").toInt(), "kj" to kj(r), "powerAvg" to powerAvg(r),
                    "daysList" to r.map { it["create_date"].toString().replace("-", "") }.distinct(),
                    "monthTotalTime" to (sum(r.filter { it["create_date"].toString().startsWith(java.time.LocalDate.now().toString().take(7)) }, "duration") / 60).toLong().toString(),
                    "monthTimeUnit" to "min")
            }
            "getAchievementList" -> myRides(target(c)).let { r -> listOf("TIMES", "DAYS", "WEEKS", "DISTANCE", "FIVE").associateWith { emptyList<Any>() } + mapOf(
                "TOTAL_DAYS" to medals.map { medalView(it, r) }, "topping" to medals.filter { it in earned(r.size) }.ifEmpty { medals.take(1) }.map { medalView(it, r) },
                "special" to emptyList<Any>(), "shareLandingUrl" to "https://apim.appvendor.example/share/${target(c)["userId"]}") }
            "getUserLevel" -> level(target(c)).let { l -> mapOf("info" to mapOf("level" to l["level"], "score" to l["score"], "total_score" to l["next"],
                "score_name" to "Lv.${l["level"]}", "url" to picture("level/${l["level"]}"), "tango_rule" to listOf(mapOf("type" to "class", "score" to CLASS_SCORE))),
                "explain" to mapOf("how" to listOf("$CLASS_SCORE points a class"), "special" to listOf("a level each $LEVEL_SCORE points"))) }
            "getUserScoreRecord" -> page(myRides(c.userId).map { mapOf("user_id" to c.userId, "score" to CLASS_SCORE, "type" to 2, "type_text" to "class",
                "ctime" to (it["times"] as Number).toLong() / 1000) }, c)
            "getMobileSubjectInfo", "getSubjectInfo" -> party(c.need("subjectId"))
            "getPartyList" -> page(partyList(c["conditions"].orEmpty()), c).let { it + ("time" to System.currentTimeMillis()) }
            "getRecommScreenHomePoses" -> mapOf("recomms" to parties.groupBy { it["category"] }.map { (category, list) ->
                mapOf("posId" to category, "title" to "Category $category", "subTitle" to "${list.size} parties", "recommContents" to list) })
            "getPlayAuth" -> party(c.need("subjectId")).let { mapOf("playAuth" to UUID.randomUUID().toString(), "subjectId" to it["subject_id"].toString()) }
            "getVideoBatch" -> mapOf("list" to c.need("subjectIds").split(',').map { party(it.trim()) }.map { p ->
                mapOf("subjectId" to p["subject_id"].toString(), "videoId" to (p["file_id"] ?: "v${p["subject_id"]}"), "title" to p["title"],
                    "cover" to p["cover"], "info" to p["info"], "durationType" to (p["duration"] as Number).toLong() / 60, "status" to p["status"],
                    "downloadUrl" to p["video_url"], "fileMd5Code" to "", "coach" to p["coach"], "errMsg" to "")
            })
            // offered when newer than the device's version, which the app sends with its dots left out ("105" for 1.0.5)
            "getUpdatePackage" -> firmware.find { (it["type"] as Number).toInt() == c.int("type", 0) }
                ?.takeIf { fw -> fw["version"].toString().filter(Char::isDigit).toLong() > (c.need("version").filter(Char::isDigit).toLongOrNull() ?: 0) }?.let { fw ->
                fw + ("update" to true) +
                    mapOf("access_key_id" to c.userId, "access_key_secret" to id(), "security_token" to UUID.randomUUID().toString())
            } ?: mapOf("type" to c.int("type", 0), "update" to false)
            // ranks and riding together
            "getRidingUserInfo" -> mapOf("userInfo" to userView(target(c), c.userId), "followType" to followType(c.userId, target(c)["userId"] as String))
            // to the rider's global socket: sent when they are online
            "sendHighFive" -> { report(c); mapOf("canSend" to teams.push(c.need("receiveUid"), MessageProtoInfo.MessageType.TypeHighFive,
                TaiMessageProtoInfo.HighFiveResp.getDefaultInstance())) }
            "inviteCycling" -> { report(c); mapOf("canSend" to teams.push(c.need("receiveUid"), MessageProtoInfo.MessageType.TypeInviteRiding,
                TaiMessageProtoInfo.TaiInviteRidingResp.getDefaultInstance())) }
            // follows, fans, search
            "followUser", "unfollowUser", "userFollow" -> {
                val other = users[c.need("userId")] ?: throw Fail(PARAM_ERROR, "no such user")
                val cancel = p.endsWith("unfollowUser") || c["isCancel"] == "true"
                val edge = c.userId to other["userId"] as String
                if (cancel) follows.remove(edge) else if (follows.add(edge))
                    notices.getOrPut(edge.second) { ArrayList() }.add(0, mutableMapOf("notification_id" to id(), "user_id" to c.userId,
                        "nickname" to c.user["nickname"], "avatar" to c.user["avatar"], "ctime" to System.currentTimeMillis() / 1000, "context" to "followed you",
                        "show_follow_btn" to 1, "is_read" to false))
                fan(other, c.userId)
            }
            "getFansList" -> target(c)["userId"].let { id -> page(follows.filter { it.second == id }.map { fan(users.getValue(it.first), c.userId) }, c) }
            "getAttentionList" -> target(c)["userId"].let { id -> page(follows.filter { it.first == id }.map { fan(users.getValue(it.second), c.userId) }, c) }
            "searchUser" -> page(users.values.filter { c.need("keyword") in (it["nickname"] as String? ?: "") || it["tel"] == c["keyword"] }.map { fan(it, c.userId) }, c)
            "getRecommendFriends" -> mapOf("frequency" to 10, "recommendList" to users.values.reversed().filter { it["userId"] != c.userId && (c.userId to it["userId"]) !in follows }
                .take(20).map { mapOf("userId" to it["userId"], "nickname" to it["nickname"], "avatar" to it["avatar"], "recMsg" to it["city"],
                    "followType" to followType(c.userId, it["userId"] as String), "isShowPersonal" to shows(it)) })
            "uploadUserContacts" -> { contacts[c.userId] = c.body; mapOf<String, Any>() }
            // tags
            "getUserTag" -> target(c)["userId"].let { id -> page((if (c.int("type", 1) == 2) tags.keys.sortedByDescending { t -> userTags.count { t in it.value } }
                else userTags[id].orEmpty()).map { tagView(it, id as String, c.userId) }, c) }
            "searchTag" -> tags.values.filter { c.need("keyword") in it["tag_name"] as String }.map { tagView(it["tag_id"] as String, c.userId, c.userId) }
                .let { page(it, c) + ("exact" to it.find { t -> t["tag_name"] == c["keyword"] }) }
            "createTag" -> {
                val name = c.need("tagName")
                val id = tags.values.find { it["tag_name"] == name }?.get("tag_id") as String? ?: id().also { tags[it] = mutableMapOf("tag_id" to it, "tag_name" to name) }
                userTags.getOrPut(c.userId) { ArrayList() }.apply { if (id !in this) add(id) }
                tagView(id, c.userId, c.userId)
            }
            "setTag" -> tag(c).let { id -> userTags.getOrPut(c.userId) { ArrayList() }.apply { if (id !in this) add(id) }; tagView(id, c.userId, c.userId) }
            "cancelTag" -> tag(c).let { id -> userTags[c.userId]?.remove(id); if (c.user["mainTag"] == id) c.user["mainTag"] = null; tagView(id, c.userId, c.userId) }
            "setMainTag" -> tag(c).let { if (it !in userTags[c.userId].orEmpty()) throw Fail(PARAM_ERROR, "tag not set"); c.user["mainTag"] = it; mapOf<String, Any>() }
            "upvoteUserTag" -> {
                val vote = Triple(c.userId, c.need("userId"), tag(c))
                if (c.int("status", 1) == 1) upvotes.add(vote) else upvotes.remove(vote)
                tagView(vote.third, vote.second, c.userId)
            }
            "tagUser" -> tag(c).let { id -> page(userTags.filter { id in it.value }.keys.mapNotNull { users[it] }.map { fan(it, c.userId) }, c) }
            // invitations
            // each invitee's tasks (signed up, first ride); every one finished earns the inviter INVITE_TAI
            "getInviteInfo" -> users.values.filter { it["invitedBy"] == c.userId }.map { u -> u to listOf("注册" to true, "首次骑行" to myRides(u).isNotEmpty()) }
                .let { l -> mapOf("incScore" to l.sumOf { (_, tasks) -> tasks.count { it.second } } * INVITE_TAI, "list" to l.map { (u, tasks) ->
                    mapOf("userInfo" to userView(u), "taskList" to tasks.map { (name, done) -> mapOf("taskName" to name, "isFinish" to if (done) 1 else 0) }) }) }
            // every account may invite (right 1); the friends it invited, as the list's rows read them
            "inviteSuccess" -> mapOf("right" to 1, "list" to users.values.filter { it["invitedBy"] == c.userId }
                .map { fan(it, c.userId) })
            "inviteShareCode" -> mapOf("userId" to c.userId, "nickname" to c.user["nickname"], "avatar" to c.user["avatar"],
                "code" to c.user["inviteCode"], "rewardsText" to listOf<String>(), "defInviteCode" to invitePwds[c.userId]?.find { it["isDef"] == 1 })
            "invitePwdList" -> mapOf("list" to invitePwds[c.userId].orEmpty())
            "createCustomPwd" -> {
                val code = c.need("code")
                if (invitePwds.values.flatten().any { it["code"] == code }) throw Fail(PARAM_ERROR, "code already taken")
                invitePwds.getOrPut(c.userId) { ArrayList() }.add(mutableMapOf("id" to id(), "code" to code, "isDef" to 0))
                mapOf<String, Any>()
            }
            "invitePwdSetDef" -> {
                val list = invitePwds[c.userId].orEmpty()
                if (list.none { it["id"] == c["id"] }) throw Fail(PARAM_ERROR, "no such code")
                list.forEach { it["isDef"] = if (it["id"] == c["id"]) 1 else 0 }
                mapOf<String, Any>()
            }
            // active codes and score games
            "getUserActiveLevel" -> mapOf("list" to activeGrades.filter { it["userId"] == c.userId }.map { it["userLevel"] }.distinct().map { mapOf("name" to it, "value" to it) })
            "checkActiveCode" -> mapOf("activeInfo" to mapOf("activeCode" to c.need("checkInfo"), "activeName" to "Match ${c["checkInfo"]}",
                "matchSessionList" to listOf(mapOf("name" to "Heat", "value" to "1"), mapOf("name" to "Final", "value" to "2"))), "userInfo" to userView(c.user),
                "list" to activeGrades.filter { it["activeCode"] == c["checkInfo"] })
            "addActiveGrade" -> { activeGrades += LinkedHashMap<String, Any?>(c.params).apply { put("activeGradeId", id()) }; mapOf<String, Any>() }
            "delActiveGrade" -> {
                activeGrades.removeAll { it["activeGradeId"] == c["activeGradeId"] }
                mapOf("list" to activeGrades.filter { it["activeCode"] == c["activeCode"] })
            }
            "getActiveGradeList" -> activeGrades.filter { it["activeCode"] == c["activeCode"] && (c["userId"] == null || it["userId"] == c["userId"]) }
                .let { mapOf("list" to it, "size" to it.size) }
            "newUserGuidePlayerFinish" -> { report(c); mapOf("isReceive" to 1, "nextCourseId" to c.int("courseId", 0) + 1) }
            // the guide's videos (documents' "guide"): 2 watched to the end, 1 the next to watch, 0 still locked
            "getNewUserGuide" -> reports[p.replace("getNewUserGuide", "newUserGuidePlayerFinish")].orEmpty().filter { it["user"] == c.userId }
                .map { it["courseId"] }.toSet().let { done -> var next = true
                    mapOf("list" to (documents["guide"] as List<*>).map { g -> (g as Map<*, *>) + ("videoList" to (g["videoList"] as List<*>).map { v ->
                        val id = ((v as Map<*, *>)["courseId"] as Number).toInt().toString()
                        v + ("status" to if (id in done) 2 else if (next) 1.also { next = false } else 0) }) }) }
            // feedback and messages
            // the photos come as the form's JSON array of their URLs
            "feedback" -> id().let { id -> val images = c["list"]?.let { com.google.gson.Gson().fromJson(it, List::class.java) }.orEmpty()
                mutableMapOf<String, Any?>("id" to id, "context" to c.need("content"), "images" to images, "thumbImages" to images, "user_id" to c.userId,
                "status" to 0, "ctime" to shown(System.currentTimeMillis())).also { feedback[id] = it } }
            "feedbackList" -> page(feedback.values.filter { it["user_id"] == c.userId }.reversed().map(::feedbackView), c)
            "feedbackDetail" -> feedback[c.need("id")]?.takeIf { it["user_id"] == c.userId }?.let(::feedbackView) ?: throw Fail(PARAM_ERROR, "no such feedback")
            // a follow notice offers to follow back: whether the user follows its sender now
            "getNoticeMsgList" -> notices[c.userId].orEmpty().also { l -> l.forEach { it["is_read"] = true
                if (it["show_follow_btn"] == 1) it["follow_type"] = followType(c.userId, it["user_id"] as String) } }.let { page(it, c) + ("pages" to 1) }
            "messageRedDot" -> mapOf("url" to "", "newNotification" to notices[c.userId].orEmpty().count { it["is_read"] == false })
            // coupons, orders, invoices, membership
            "getMyCoupon" -> mapOf("list" to coupons.map { couponView(it, c.userId) }.filter { c.int("validFilter", 0) == 0 || it["status"] == c.int("validFilter", 0) })
            "getOrderCoupon" -> coupons.map { couponView(it, c.userId) }.partition { it["status"] == 1 && c.need("goodsIds") in (it["goodsIds"] as List<*>) }
                .let { (v, i) -> mapOf("validList" to v, "invalidList" to i, "validSize" to v.size, "invalidSize" to i.size) }
            "getCouponProduct" -> coupon(c.need("couponCode")).let { cp -> mapOf("goodsList" to products.filter { it["goodsId"] in (cp["goodsIds"] as List<*>) }
                .map { mapOf("goodsId" to (it["goodsId"] as String).toInt(), "goodsName" to it["name"], "salePrice" to it["price"], "goodsUrl" to picture("goods/${it["goodsId"]}")) }) }
            "getGoodsDetail" -> mapOf("goodsInfo" to product(c.need("goodsId")).let {
                mapOf("goodsId" to it["goodsId"], "goodsName" to it["name"], "salePrice" to it["price"],
                    "goodsSkus" to listOf(mapOf("skuId" to it["skuId"], "salePrice" to it["price"], "skuSpec" to emptyList<Any>())),
                    // the price rows the order page lists (the coupon row goes in before the last two)
                    "priceDescNew" to listOf(mapOf("name" to "Price", "price" to "¥ ${it["price"]}", "priceEnum" to "GOODS_PRICE"),
                        mapOf("name" to "Delivery", "price" to "¥ ${it["distribution_price"]}", "priceEnum" to "DISTRIBUTION_PRICE"),
                        mapOf("name" to "To pay", "price" to "¥ ${it["price"]}", "priceEnum" to "PAY_PRICE")),
                    "customServices" to mapOf("list" to emptyList<Any>()))
            })
            // a user who saved none gets an empty address (the order page then asks for one)
            "getUserAddress" -> addresses[c.userId] ?: mapOf<String, Any>()
            "saveUserAddress" -> { addresses[c.userId] = LinkedHashMap<String, Any?>(c.params).apply { put("id", id()) }; mapOf<String, Any>() }
            "addOrder" -> addOrder(c)
            "getPrimePayInfo" -> {
                val plan = mapOf(2 to "family", 4 to "personal")[c.int("vipType", 0)] ?: throw Fail(PARAM_ERROR, "no such membership")
                val price = documents["/mall/mobile/v1/getPrimePrice"].let { ((it as Map<*, *>)[plan] as Map<*, *>)["year_amount"] }!!
                mapOf("orderId" to newOrder(c, "vip", price.toString(), 2).also { it["prime"] = if (plan == "personal") 1 else 2 }["order_id"])
            }
            "orderDetail" -> order(c).let { o ->
                o + mapOf("timeout" to payTimeLeft(o) / 1000, "create_time" to shown(o["create_time"]), "good_info" to goodInfo(o), "priceDescNew" to
                    listOf("Price" to o["price"], "Delivery" to o["distribution_price"], "To pay" to o["pay_price"]).map { (name, price) -> mapOf("name" to name, "price" to "¥ $price") },
                    "goods_order_province" to (o["province"] ?: ""), "goods_order_city" to (o["city"] ?: ""), // a membership's order has no address
                    "goods_order_district" to (o["district"] ?: ""), "goods_order_address" to (o["address"] ?: ""), "order_invoice_id" to (o["order_invoice_id"] ?: "0"),
                    "leave_message" to (o["leave_message"] ?: ""), "pay_type" to o["pay_type"].takeIf { paid(o) }, "recommend" to mapOf("list" to emptyList<Any>()), "customService" to mapOf("list" to emptyList<Any>()))
            }
            "getOrderList" -> orders.values.filter { it["user_id"] == c.userId }.reversed().map { order(mapOf("order_id" to it["order_id"] as String), c) }
                .map { o -> o + mapOf("good_info" to goodInfo(o), "create_time" to shown(o["create_time"]), "timeout" to if (o["status"] == 0) payTimeLeft(o) / 1000 else 0) }
                .let { page(it, c) + ("count" to it.size) }
            "closeOrder" -> order(c).let {
                if (it["status"] != 0) throw Fail(PARAM_ERROR, "order can't be closed now")
                it["status"] = 40; it["status_name"] = "closed"; mapOf<String, Any>()
            }
            "updateOrderAddress" -> order(c).let { o -> listOf("name", "tel", "address", "city", "province", "district").forEach { o[it] = c.need(it) }; mapOf<String, Any>() }
            "willPay" -> order(c).let { if (it["status"] != 0) throw Fail(PARAM_ERROR, "order is not waiting for payment"); it["pay_started"] = true; mapOf<String, Any>() }
            // An order paid through Alipay or WeChat Pay stays unpaid: their results can't be had here.
            "aliPay", "aliServicePay" -> payOrder(c).let { mapOf("token" to it["trade_token"]) }
            "wechatPay", "wechatServicePay" -> payOrder(c).let { mapOf("appid" to "stand-in", "partnerid" to "stand-in", "prepayid" to it["trade_token"],
                "noncestr" to id(), "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "") }
            "getCDKey" -> order(c).let { mapOf("code" to if (paid(it)) it["cdkey"] else "") } // an unpaid order has none yet
            "customServiceAddOrder" -> order(mapOf("order_id" to c.need("orderId")), c).let {
                val o = newOrder(c, c.need("serviceId"), product(c.need("serviceId"))["price"] as String, 3); o["parent_order"] = it["order_id"]
                mapOf("payPrice" to o["pay_price"], "customOrderNumber" to o["order_number"])
            }
            // a user's invite code or one of the invite passwords they made; an invite gives the seed's interests
            "checkVisaCode", "getInvitePerson" -> (c["visa"] ?: c["inviteCode"]).let { code -> users.values.find { it["inviteCode"] == code }
                ?: invitePwds.entries.find { e -> e.value.any { it["code"] == code } }?.let { users[it.key] } }
                ?.let { mapOf("code" to 0, "avatar" to it["avatar"], "tel" to it["tel"]) + inviteInterests } ?: throw Fail(PARAM_ERROR, "invalid code")
            "searchTaxDetail" -> invoices.values.filter { c.need("name") in (it["invoice_title"] as String) }
                .map { mapOf("id" to it["id"], "unitName" to it["invoice_title"], "unitTaxNo" to it["invoice_tax_no"], "bankName" to it["vat_bank_name"],
                    "bankNo" to it["vat_bank_account"], "unitAddress" to it["vat_company_address"], "unitPhone" to it["vat_telphone"]) }.distinctBy { it["unitName"] }
            "addInvoice" -> order(c).let { o ->
                if (o["order_invoice_id"] != null) throw Fail(PARAM_ERROR, "order already has an invoice")
                val id = id(); invoices[id] = LinkedHashMap<String, Any?>(c.params).apply { putAll(mapOf("id" to id, "user_id" to c.userId, "status" to 0,
                    "vat_desc" to if (c["vat"] == "2") "增值税专用发票" else "增值税普通发票", "vat_type_desc" to if (c["vat_type"] == "2") "企业" else "个人",
                    "status_desc" to "Applied", "status_sub_desc" to if (c["type"] == "2") "Posted to you once issued" else "E-mailed to you once issued")) }
                o["order_invoice_id"] = id; mapOf("id" to id)
            }
            "getInvoice" -> invoices[c.need("id")]?.takeIf { it["user_id"] == c.userId } ?: throw Fail(PARAM_ERROR, "no such invoice")
            // the user's visa is their invite code: unused (status 0) until orders carry it, then one card per buyer (status 1)
            "getVisaList" -> orders.values.filter { it["visa"] != null && it["visa"] == c.user["inviteCode"] }.map { o -> users.getValue(o["user_id"] as String).let { u ->
                mapOf("visa" to o["visa"], "status" to 1, "userId" to u["userId"], "nickname" to u["nickname"], "avatarUrl" to u["avatar"], "usedTime" to shown(o["create_time"]),
                    "followType" to followType(c.userId, u["userId"] as String), "isShowPersonal" to shows(u)) } }
                .ifEmpty { listOf(mapOf("visa" to c.user["inviteCode"], "status" to 0)) }.let { mapOf("list" to it, "describe" to listOf("A friend who buys a bike with your visa gets a discount"),
                    "shareInfo" to mapOf("originalId" to "gh_standin", "path" to "pages/visa?code=", "image" to "", "title" to "My visa")) }
            // only a paid order's CD key (getCDKey) activates a membership: its plan's, for a year
            "toVipExchange" -> orders.values.find { it["cdkey"] == c["exchangeCode"] && it["exchanged"] == null && paid(it) }?.let {
                it["exchanged"] = c.userId
                val now = java.time.LocalDateTime.now(); val format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                c.user.putAll(mapOf("vip" to 1, "type" to 1, "prime" to (it["prime"] ?: 2), "primeStart" to now.format(format), "primeEnd" to now.plusYears(1).format(format)))
                mapOf("code" to c["exchangeCode"], "tel" to c.user["tel"])
            } ?: throw Fail(PARAM_ERROR, "invalid exchange code")
            // teams
            "create", "joinTeam", "quitTeam", "dissolveTeam", "getTeamStatus", "getTeamInfo", "getTeamToSubjectInfo", "getTeamToUserList", "list" -> teams.handle(c)
            else -> if (p.startsWith("/ws/mobile/v1/")) rank(c) else throw Fail(404, "no such path: $p")
        }
    }

    private fun checkCode(c: Call): String {
        val to = c["phone"] ?: c.need("email")
        if (codes[to] == null || codes[to] != c["code"]) throw Fail(CODE_WRONG, "verification code is wrong")
        codes.remove(to)
        return to
    }

    private fun signIn(account: String, c: Call): Any {
        val id = accounts.getOrPut(account) {
            id().also {
                users[it] = mutableMapOf("userId" to it, "tel" to account.takeIf { a -> a.all(Char::isDigit) }, "email" to account.takeIf { a -> '@' in a },
                    "ctime" to System.currentTimeMillis(), "vip" to 0, "newHeight" to "0", "newWeight" to "0", "max_heart_rate" to 0, "type" to 0, "is_activation" to 0, "inviteCode" to "T$it",
                    "userAgreementVersion" to c["userAgreementVersion"], "privacyPolicyVersion" to c["privacyPolicyVersion"],
                    "deviceToken" to c["deviceToken"])
            }
        }
        return register(users.getValue(id), id)
    }

    private fun register(user: Row, id: String): Map<String, Any?> {
        val token = UUID.randomUUID().toString().also { tokens[it] = id }
        return mapOf("token" to token, "user_id" to id, "is_finish" to if (user["nickname"] == null) 2 else 1, "uuid" to id, "user_info" to userView(user))
    }

    /** The membership holder [id] is linked to, or [id] itself. */
    private fun holder(id: String) = links.entries.find { id in it.value }?.key ?: id

    private fun target(c: Call): Row = c["userId"]?.let { users[it] ?: throw Fail(PARAM_ERROR, "no such user") } ?: c.user

    fun userView(u: Row, viewer: String? = null): Map<String, Any?> {
        val id = u["userId"] as String
        return u.filterKeys { it != "inviteCode" && it != "invitedBy" } + mapOf("follow_num" to follows.count { it.first == id },
            "fans_num" to follows.count { it.second == id }, "tag_list" to userTags[id].orEmpty().map { tagView(it, id, viewer ?: id) },
            "tag_num" to userTags[id].orEmpty().size.toString(), "follow_type" to viewer?.let { followType(it, id) }, "sendUserId" to id,
            "ctime" to (u["ctime"] as Number?)?.toLong()?.div(1000), // signed up (seconds)
            "visaInfo" to mapOf("switch" to 1, "redDot" to 0)) + // every account holds its visa (getVisaList)
            level(u).let { l -> mapOf("level" to "Lv.${l["level"]}", "level_icon" to picture("level/${l["level"]}"), "level_explain" to mapOf("level" to l["level"],
                "level_explain" to "Lv.${l["level"]}: ${l["score"]}/${l["next"]} points", "level_rule" to "$CLASS_SCORE points a class, a level each $LEVEL_SCORE points")) }
    }

    /** The user's Tango score (a class earns [CLASS_SCORE]), level (one each [LEVEL_SCORE]) and the score of the next level. */
    private fun level(u: Any?) = (myRides(u).size * CLASS_SCORE).let { score -> (1 + score / LEVEL_SCORE).let { mapOf("level" to it, "score" to score, "next" to it * LEVEL_SCORE) } }

    /** A medal as the medal pages read it: earned (success 1) on the day of the ride that reached its count (update_date, seconds). */
    private fun medalView(m: Row, r: List<Row>) = (r.map { (it["times"] as Number).toLong() }.sorted().getOrNull((m["rides"] as Number).toInt() - 1)).let { at ->
        mapOf("id" to medals.indexOf(m) + 1, "type" to "TOTAL_DAYS", "typeName" to "Total rides", "name" to m["name"], "pic" to picture("medal/${m["id"]}"),
            "default_pic" to picture("medal/${m["id"]}-locked"), "info" to m["name"], "success" to if (at != null) 1 else 0, "update_date" to (at ?: 0L) / 1000) }

    /** The month (yyyy-MM) of a time in milliseconds. */
    private fun month(ms: Any?) = shown(ms).take(7)

    /** A month's ride summary as the history's header reads it. */
    private fun monthView(month: String, r: List<Row>) = mapOf("month" to month, "month_lesson_num" to r.size, "month_lesson_time" to (sum(r, "duration") / 60).toLong(),
        "month_lesson_distance" to "%.1f".format(java.util.Locale.ROOT, sum(r, "distance")), "month_lesson_energy_calorie" to sum(r, "calorie").toInt(), "month_lesson_energy_kj" to kj(r),
        "month_lesson_power_avg" to powerAvg(r))

    /** What rides measured, summed: duration (seconds; shown in minutes), distance (km), calorie (kcal); power is a ride's average in watts. */
    private fun sum(r: List<Row>, key: String) = r.sumOf { (it[key] as Number? ?: 0).toDouble() }
    private fun kj(r: List<Row>) = (r.sumOf { (it["power"] as Number? ?: 0).toDouble() * (it["duration"] as Number? ?: 0).toDouble() } / 1000).toInt()
    private fun powerAvg(r: List<Row>) = if (r.isEmpty()) "0" else (sum(r, "power") / r.size).toInt().toString()

    /** A time in milliseconds as the app shows it. */
    private fun shown(ms: Any?) = ms?.toString()?.toLongOrNull()?.let { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(it)) } ?: ""

    /** A placeholder picture the stand-in server serves at this path (StandInServer). */
    private fun picture(path: String) = "https://$STATIC_HOST/$path.png"

    private fun feedbackView(f: Row) = f + ("statusText" to if ((f["replyList"] as List<*>?).isNullOrEmpty()) "Pending" else "Replied")

    /** As the app reads it: 1: I follow them, 2: we follow each other, 3: I don't follow them. */
    private fun followType(me: String, other: String) = if ((me to other) !in follows) 3 else if ((other to me) in follows) 2 else 1

    private fun fan(u: Row, viewer: String) = mapOf("user_id" to u["userId"], "nickname" to u["nickname"], "avatar" to u["avatar"], "city" to u["city"],
        "tel" to u["tel"], "follow_type" to followType(viewer, u["userId"] as String), "is_follow" to if ((viewer to u["userId"]) in follows) 1 else 0,
        "lesson_total" to myRides(u["userId"] as String).size, "is_show_personal" to shows(u), "ctime" to shown(u["ctime"]))

    /** Whether the user lets others see their page (the privacy setting's is_show_personal, 1 unless they turned it off). */
    private fun shows(u: Map<*, *>) = u["is_show_personal"]?.toString()?.toIntOrNull() ?: 1

    private fun tag(c: Call): String = c.need("tagId").also { if (it !in tags) throw Fail(PARAM_ERROR, "no such tag") }

    private fun tagView(id: String, owner: String, viewer: String) = tags.getValue(id) + mapOf(
        "use_tag_num" to userTags.count { id in it.value }, "is_use" to if (id in userTags[viewer].orEmpty()) 1 else 0,
        "is_main_tag" to if (users[owner]?.get("mainTag") == id) 1 else 0, "upvoteNum" to upvotes.count { it.second == owner && it.third == id },
        "isUpvote" to (Triple(viewer, owner, id) in upvotes))

    private fun ride(userId: String, subjectId: String, ts: Long?, teamId: String? = null): Row {
        val subject = if (subjectId == "0") mapOf("subject_id" to 0L, "title" to "Free ride") else party(subjectId) // 0: a free ride
        val time = ts ?: System.currentTimeMillis()
        return mutableMapOf<String, Any?>("userId" to userId, "lesson_id" to id().toLong(), "subject_id" to subject["subject_id"], "subject_title" to subject["title"],
            "coach" to listOf(coach), "create_date" to java.time.Instant.ofEpochMilli(time).toString().take(10), "times" to time,
            "teamId" to teamId, "isComplete" to 1, "total_score" to 0).also { rides += it }
    }

    private fun myRides(user: Any?) = (if (user is Map<*, *>) user["userId"] else user).let { id -> rides.filter { it["userId"] == id }.sortedByDescending { (it["times"] as Number).toLong() } }

    private fun earned(count: Int) = medals.filter { (it["rides"] as Number).toInt() <= count }

    /** A rider's rank in a class (the team rank: of the team's ride): their latest ride of it, by the score its riding reports carry (kJ for the output ranks). */
    private fun rank(c: Call): Map<String, Any?> {
        val subject = c["liveSubjectId"] ?: c["subjectId"]
        val team = c["teamId"].takeIf { c.path.endsWith("/teamRank") }
        val byUser = rides.filter { (subject == null || it["subject_id"].toString() == subject) && (team == null || it["teamId"] == team) }.groupBy { it["userId"] as String }
            .map { (id, r) -> id to r.last() }.sortedByDescending { (it.second["total_score"] as Number).toLong() }
        // status 1 and online while the rider's latest ride of the class is under way: not quit or settled, within the class's length
        val list = byUser.mapIndexed { i, (id, last) -> val riding = if (underWay(last)) 1 else 0
            mapOf("userId" to id, "user_id" to id, "nickname" to users[id]?.get("nickname"), "avatar" to users[id]?.get("avatar"),
            "lessonId" to last["lesson_id"].toString(), "lesson_id" to last["lesson_id"].toString(), "ranking" to i + 1, "score" to last["total_score"],
            "energy_kj_tn_sum" to (last["energy_kj_tn_sum"] ?: "0"), "status" to riding, "isOnline" to riding,
            "myself" to if (id == c.userId) 1 else 0) }
        val mine = list.find { it["userId"] == c.userId }
        return mapOf("total" to list.size, "list" to list, "myRank" to mine, "my_lesson" to mine, "requestTime" to System.currentTimeMillis())
    }

    /**
     * A riding report of the global socket (TypeRiding) counts toward the ride: its score as the app's script
     * summed it (totalScore), the energy, time, distance and calories so far. The last one (stage 200, sent as
     * the ride ends) settles the ride, which the rider's app is told (TypeSettlementResp).
     */
    fun riding(userId: String, ws: okhttp3.WebSocket, msg: MessageProtoInfo.Message) {
        if (msg.messageType != MessageProtoInfo.MessageType.TypeRiding.name) return
        val info = TaiMessageProtoInfo.TaiRidingInfo.parseFrom(msg.data)
        val ride = lesson(userId, info.lessonId) ?: return
        info.dataList.lastOrNull()?.run { count(ride, totalScore, energyKjTnSum, ts, distanceTnSum, energyCalorieTnSum) }
        if (info.stage != LAST_REPORT) return
        ride["settled"] = true
        teams.send(ws, MessageProtoInfo.MessageType.TypeSettlementResp, msg.sTraceId,
            TaiMessageProtoInfo.TaiSettlementResp.newBuilder().setLessonId(info.lessonId).setSubjectId(info.subjectId).build())
    }

    /** A live class's riding report (TypeLiveScreenRiding) counts toward the ride as the global socket's do. */
    fun liveRiding(userId: String, req: LiveProtoInfo.ScreenRidingReq) {
        val ride = lesson(userId, req.lessonId) ?: return
        req.dataList.lastOrNull()?.run { count(ride, totalScore, energyKjTnSum, ts, distanceTnSum, energyCalorieTnSum) }
    }

    private fun lesson(userId: String, lessonId: Long) = rides.find { it["userId"] == userId && (it["lesson_id"] as Number).toLong() == lessonId }

    private fun count(ride: Row, score: Long, kj: Float, seconds: Int, km: Float, kcal: Float) = ride.putAll(mapOf("total_score" to score,
        "energy_kj_tn_sum" to "%.1f".format(kj), "duration" to seconds, "distance" to km, "calorie" to kcal.toInt()))

    private fun underWay(ride: Row) = ride["isComplete"] != 0 && ride["settled"] != true && System.currentTimeMillis() - (ride["times"] as Number).toLong() <
        ((parties.find { it["subject_id"].toString() == ride["subject_id"].toString() }?.get("duration") as? Number)?.toLong()?.times(1000) ?: Long.MAX_VALUE)

    fun party(id: String) = parties.find { it["id"].toString() == id || it["subject_id"].toString() == id } ?: throw Fail(PARAM_ERROR, "no such party")
    private fun product(id: String) = products.find { it["goodsId"] == id } ?: throw Fail(PARAM_ERROR, "no such product")
    private fun coupon(code: String) = coupons.find { it["couponCode"] == code } ?: throw Fail(PARAM_ERROR, "no such coupon")

    /** Status 1: usable, 2: used. */
    private fun couponView(cp: Row, userId: String) = cp + ("status" to if (cp["couponCode"] in usedCoupons[userId].orEmpty()) 2 else 1)

    private fun addOrder(c: Call): Map<String, Any?> {
        val goods = product(c.need("good_id"))
        if (goods["skuId"] != c.need("goods_sku_id")) throw Fail(PARAM_ERROR, "no such sku")
        var price = (goods["price"] as String).toBigDecimal()
        c["couponCode"]?.let { code ->
            val cp = couponView(coupon(code), c.userId)
            if (cp["status"] != 1 || goods["goodsId"] !in (cp["goodsIds"] as List<*>)) throw Fail(PARAM_ERROR, "coupon can't be used")
            price -= (cp["discountValue"] as String).toBigDecimal()
        }
        if (c.need("price").toBigDecimal().compareTo(price) != 0) throw Fail(PARAM_ERROR, "price has changed")
        c["couponCode"]?.let { usedCoupons.getOrPut(c.userId) { HashSet() }.add(it) }
        val o = newOrder(c, goods["goodsId"] as String, price.toPlainString(), (goods["goods_type"] as Number).toInt())
        listOf("goods_sku_id", "distribution_type", "engraved", "province", "city", "district", "address", "tel", "name", "visa",
            "leave_message", "inviterTel", "inviteCode", "couponCode", "goods_gifts", "province_id", "city_id", "district_id").forEach { o[it] = c[it] }
        o["good_info"] = goods
        return o.filterKeys { it in setOf("order_id", "order_number", "create_time", "pay_price", "price", "distribution_price", "distribution_type",
            "status", "address", "tel", "name") }
    }

    private fun newOrder(c: Call, goodsId: String, price: String, type: Int): Row {
        val id = id()
        return mutableMapOf<String, Any?>("order_id" to id, "order_number" to "NO$id", "user_id" to c.userId, "goods_id" to goodsId,
            "create_time" to System.currentTimeMillis().toString(), "pay_price" to price, "price" to price, "distribution_price" to "0.00",
            "status" to 0, "status_name" to "unpaid", "goods_type" to type, "cdkey" to "CD$id").also { orders[id] = it }
    }

    private fun order(c: Call) = order(c.params, c)

    private fun order(p: Map<String, String>, c: Call) = orders[p["order_id"] ?: p["trade_no"] ?: c.need("order_id")]?.takeIf { it["user_id"] == c.userId }
        ?.also { if (it["status"] == 0 && payTimeLeft(it) == 0L) { it["status"] = 60; it["status_name"] = "pay timed out" } }
        ?: throw Fail(PARAM_ERROR, "no such order")

    /** The goods of an order as its rows and detail read them: a product's, or the membership bought. */
    private fun goodInfo(o: Row) = (products.find { it["goodsId"] == o["goods_id"] }?.get("name") ?: "Membership").let { name ->
        mapOf("goods_id" to o["goods_id"], "order_id" to o["order_id"], "name" to name, "num" to 1, "sale_price" to o["price"], "specName" to "",
            "good_files" to listOf(mapOf("goods_id" to o["goods_id"], "url" to picture("goods/${o["goods_id"]}")))) }

    /** Paid: not waiting (0), closed (40) or timed out (60). */
    private fun paid(o: Row) = o["status"] !in setOf(0, 40, 60)

    /** An unpaid order waits [PAY_WINDOW_MS] from its creation, then closes as timed out (status 60). */
    private fun payTimeLeft(o: Row) = (o["create_time"].toString().toLong() + PAY_WINDOW_MS - System.currentTimeMillis()).coerceAtLeast(0)

    /** Hands out the pay platform's trade, the way the order is to be paid (shown once paid); the order stays unpaid (status 0) until a result arrives, which can't here. */
    private fun payOrder(c: Call): Row = order(mapOf("order_id" to c.need("trade_no").let { no ->
        orders.values.find { it["order_number"] == no }?.get("order_id") as String? ?: no }), c).also {
        if (it["status"] != 0) throw Fail(PARAM_ERROR, "order is not waiting for payment")
        it["trade_token"] = it["trade_token"] ?: UUID.randomUUID().toString()
        it["pay_type"] = if (c.path.contains("/ali")) "支付宝" else "微信支付" // as the cashier names them
    }

    /** The parties meeting every "field-value" condition ("-all" any), newest first for "orderby-new", else most ridden ("nums") first. */
    private fun partyList(conditions: String): List<Row> {
        val tokens = conditions.split(',').map { it.trim() }.filter { it.contains('-') }
        val filters = tokens.filter { !it.startsWith("orderby-") }.map { it.substringBeforeLast('-') to it.substringAfterLast('-') }
        val list = parties.filter { p -> filters.all { (f, v) -> v == "all" || p[f]?.toString()?.removeSuffix(".0") == v } }
        return if ("orderby-new" in tokens) list.sortedByDescending { (it["id"] as Number).toLong() }
        else list.sortedByDescending { (it["nums"] as? Number)?.toLong() ?: 0L }
    }

    fun page(list: List<Map<String, Any?>>, c: Call): Map<String, Any?> {
        val page = c.int("page", 1).coerceAtLeast(1)
        val size = c["pageSize"]?.toIntOrNull() ?: c["page_size"]?.toIntOrNull() ?: c["size"]?.toIntOrNull() ?: 20
        return mapOf("list" to list.drop((page - 1) * size).take(size), "page" to page, "total" to list.size)
    }

    private fun report(c: Call): Map<String, String> {
        val entry = c.params + ("body" to c.body) + ("user" to (c.token?.let { tokens[it] } ?: ""))
        reports.getOrPut(c.path) { ArrayList() }.add(entry)
        return mapOf("received" to c.path)
    }

    companion object {
        const val SUCCESS = 0 // unnamed.ResponseConfig.responseSuccessCode
        const val TOKEN_INVALID = 401 // unnamed.ResponseConfig.tokenInvalidCode
        const val PARAM_ERROR = 1001
        const val CODE_WRONG = 1002
        const val NO_DATA = 1004
        var PAY_WINDOW_MS = 30 * 60 * 1000L
        /** Rides in one answer of the riding history. */
        const val HISTORY_PAGE = 10
        /** The stage of a ride's last riding report (the app's final push). */
        const val LAST_REPORT = 200L
        const val CLASS_SCORE = 10
        const val LEVEL_SCORE = 100
        /** The TAI an inviter earns for each task an invitee finishes. */
        const val INVITE_TAI = 50
        /** The host of the app's pictures and posters, answered with placeholders. */
        const val STATIC_HOST = "static.appvendor.example"

        fun fromSeed(file: File = File(System.getProperty("standin.seed", "stubs/server/seed.json"))): Backend =
            Backend(GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(file.readText(), Map::class.java) as Map<String, Any?>)

        private fun Map<*, *>.toRow(): Row = entries.associateTo(LinkedHashMap()) { it.key as String to it.value }
    }
}
