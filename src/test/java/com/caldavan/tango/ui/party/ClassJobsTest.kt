/*
 * Runs the class player screens in Robolectric against the shared backend, a simulated bike and a
 * simulated heart-rate strap. Riders are signed in with a complete profile, and native pages are
 * reached the way Flutter buttons reach them: pushNativeRoute, then whatever dialog shows, then
 * the started intent. Live classes are timed by SEI payloads injected into the player for the
 * stream URL. Recorded classes run on real seconds, so their loops sleep and idle the main looper
 * in turn. Checks read the socket frames the backend records per user, each a type name followed
 * by a Base64 protobuf after the last space, along with its rides, follows, teams and cached video
 * rows. The last test drives LiveStartManager directly under a plain Application.
 */
package com.caldavan.tango.ui.party

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.AliPlayerFactory
import com.blankj.utilcode.util.Utils
import com.caldavan.tango.R
import com.caldavan.tango.app.TangoApplication
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.factory.LiveStartManager
import com.caldavan.tango.manager.LiveSocketHelper
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.manager.VideoDownloadManager
import com.caldavan.tango.nextStartedOf
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.bluetooth.connectedBike
import com.caldavan.tango.ui.heartrate.HeartRateConnectResultActivity
import com.caldavan.tango.ui.heartrate.HeartRateScanActivity
import com.caldavan.tango.ui.heartrate.HrsManager
import com.caldavan.tango.nextStarted
import com.caldavan.tango.delivered
import unnamed.BaseDao
import com.caldavan.tango.ui.party.service.PartyRepository
import com.caldavan.tango.row
import com.caldavan.tango.ScreenTest
import com.caldavan.tango.waitFor
import com.caldavan.tango.tap
import com.caldavan.tango.widget.BleBottomDataView
import com.caldavan.tango.widget.LiveRankView
import com.caldavan.tango.withText
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.cydefen.lib_mvvm.bean.FREE_MODEL
import com.cydefen.lib_mvvm.bean.LiveEnterBean
import com.cydefen.lib_mvvm.bean.SocketEvenData
import com.cydefen.lib_mvvm.bean.VideoCacheInfo
import com.cydefen.message.proto.MessageTypeProtoInfo.LiveMessageType
import com.cydefen.message.protobuf.proto.LiveProtoInfo
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.juul.kable.State
import com.ralmeria.sdk.network.http.HttpManager
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import standin.ble.Strap
import unnamed.PartyApiService
import unnamed.SocketObserver

/**
 * The class jobs that RideJobsTest leaves: the live class timed by its stream's SEI data,
 * the rank board, the in-class controls and the cached videos, each from the screen the app opens.
 */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest : ScreenTest() {
    /**
     * The same backend object the app's requests reach, and the object tests lock on.
     */
    private val backend = StandInServer.shared.backend

    /**
     * Copies the user's frames under the lock, so a check can iterate while sockets keep adding.
     * It returns an empty list when the user has none.
     */
    private fun frames(userId: String) = synchronized(backend) { backend.socketFrames[userId].orEmpty().toList() }

    /** A signed-in rider whose profile is complete (the class player asks for it first). */
    private fun rider(phone: String): String = StandInSession.signIn(phone).also {
        // Stores a profile with sex, age, height and weight, so the player does not ask for it
        // first.
        UserManager.instant.setUserInfo(UserManager.instant.token, it, it, 1, UserInfoBean(sex = 1, age = 30, newHeight = "175", newWeight = "70.0"))
    }

    /**
     * Stops the bike connection, then polls every 20 ms until it is no longer Connected.
     * withTimeout throws if that takes more than 5 s.
     */
    private fun bikeGone() {
        FTMPManager.stopConnect()
        runBlocking { withTimeout(5000) { while (FTMPManager.ftmpBle?.state?.value == State.Connected) delay(20) } }
    }

    /** Class 103 on the stream [id], with the songs of its [playList]. */
    private fun liveClass(id: Int, playList: String) = """{"liveSubject":{"liveSubjectId":103,"liveTitle":"Live Endurance","liveDuration":2700,
        "livePullPath":{"rtmp":"rtmp://live.appvendor.example/$id"}},
        "periodCadence":[{"start_time":0,"end_time":60,"min":70,"max":90,"base":0}],"playList":$playList}"""

    /** A Flutter [page] asking for the native [route] with its data, as its buttons do; a question asked on the way gets [answer]. */
    private fun fromFlutter(page: String, route: String, data: HashMap<String, Any?>, cls: Class<*>, answer: Int = R.id.tv_close): Intent {
        // A Flutter container for `page`, the page the route is pushed from.
        val flutter = start(FlutterBoostActivity::class.java, Intent(app, FlutterBoostActivity::class.java).putExtra("url", page))
        // Cleared so that nextStartedOf finds only what this route opens.
        shadowOf(app).clearNextStartedActivities()
        // The route's arguments wrap `data` under "data", as the Flutter side sends them.
        val options = FlutterBoostRouteOptions.Builder().pageName(route).arguments(hashMapOf<String, Any>("data" to data)).build()
        (app as TangoApplication).flutterNativeRoute.pushNativeRoute(flutter, options)
        // Answers only a dialog that is showing. With none, the route is expected to have started
        // its page directly.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(answer)?.performClick()
        return nextStartedOf(cls)
    }

    /** The live list's join button for the class on stream [id]: the intent of the live class it opens. */
    private fun joinLive(id: Int, playList: String = "[]") = fromFlutter("liveListPage", "TGLivePartyVC", hashMapOf("liveDataDic" to liveClass(id, playList)), LiveActivity::class.java)

    /** The party page's ride button for [subject] ([change] on the page's data). */
    private fun ride(subject: String = "101", vararg change: Pair<String, Any?>) = start(PartyDetailActivity::class.java,
        fromFlutter("partyPage", "TGPartyPlayerVC", hashMapOf("partyDataDic" to HashMap(backend.party(subject)).apply { putAll(change) }), PartyDetailActivity::class.java).delivered())

    /** What the class's stream carries in its SEI at this point (the player drops the payload's last byte). */
    private fun sei(id: Int, vararg entries: String) =
        AliPlayerFactory.carrySei("rtmp://live.appvendor.example/$id", 5, "tangoSei_1.0,${entries.joinToString(",")}\u0000".toByteArray())

    /** The stream's clock: the class started [seconds] ago. */
    private fun classStartedAgo(id: Int, seconds: Int) = System.currentTimeMillis().let { sei(id, "1|1|$it", "8|1|${it - seconds * 1000}") }

    @Test
    fun aLiveClassReportsTheRideAndTheStrapsBeatOnTheStreamsClockAndEndsOnceTheServerSettledIt() {
        // A bike, and a strap that advertises before HrsManager connects to its address.
        val bike = connectedBike("C8:47:80:00:08:11")
        val strap = Strap(address = "E4:11:22:33:08:11").apply { advertise() }
        HrsManager.startConnect("E4:11:22:33:08:11")
        val userId = rider("13800000811")
        val enter = joinLive(201)
        val lesson = enter.getParcelableExtra<LiveEnterBean>("LESSON_DATA")!!
        val live = start(LiveActivity::class.java, enter)
        // Entering the room is the first frame the live page sends.
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeLiveScreenEnterRoom ") } }
        waitFor { bike.running }
        bike.pedal(30f, 80f, 150)
        // Three rounds of a real 300 ms sleep and a main-looper idle give the page time to report,
        // if it were going to.
        repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertTrue(frames(userId).none { it.startsWith("TypeLiveScreenRiding ") }) // the class's clock comes with the stream
        waitFor { strap.beat(132); live.findViewById<View>(R.id.progressBarView).withText(" 132 rpm") != null } // the strap's beat on the bar
        HrsManager.stopConnect()
        // The stream now says the class started 10 s ago, in the same entry form sei builds.
        classStartedAgo(201, 10)
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeLiveScreenRiding ") } }
        // Decodes the Base64 payload after the last space of the first riding report.
        val report = LiveProtoInfo.ScreenRidingReq.parseFrom(Base64.decode(
            frames(userId).first { it.startsWith("TypeLiveScreenRiding ") }.substringAfterLast(' '), Base64.DEFAULT))
        // The report names the lesson and subject 103, carries one item, and has the strap's 132
        // as its highest heart rate.
        assertEquals("${lesson.lessonId} 103 1 132", "${report.lessonId} ${report.subjectId} ${report.dataCount} ${report.getData(0).heartRateMax}")
        // single fails unless exactly one ride is stored for this lesson.
        fun scored() = synchronized(backend) { backend.rides.single { it["lesson_id"].toString() == lesson.lessonId.toString() }["total_score"] }
        // The backend's total_score must reach the score of the last item in the latest riding
        // report.
        waitFor({ scored() }) { scored() == LiveProtoInfo.ScreenRidingReq.parseFrom(Base64.decode(frames(userId).last { it.startsWith("TypeLiveScreenRiding ") }
            .substringAfterLast(' '), Base64.DEFAULT)).dataList.last().totalScore } // the ride counts its reports' score
        // the coach ends the class early: the page asks the server until it has settled the lesson
        shadowOf(app).clearNextStartedActivities()
        // This SEI entry starts the class's end path.
        sei(201, "5|2|5")
        // The end opens a web page at the lesson's share URL, after a settle-status frame has gone
        // out.
        val end = nextStartedOf(TangoWebActivity::class.java)
        assertTrue(frames(userId).any { it.startsWith("TypeLiveScreenLessonSettleStatus ") })
        assertEquals(lesson.shareUrl, end.getStringExtra("URL"))
        // The page closes and the bike stops.
        waitFor { live.isFinishing && !bike.running }
    }

    @Test
    fun aRiderWhoJoinsTheLiveClassOnAnotherDeviceIsRemovedFromTheRoomHere() {
        connectedBike("C8:47:80:00:08:12")
        val userId = rider("13800000812")
        val enter = joinLive(202)
        val live = start(LiveActivity::class.java, enter)
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeLiveScreenEnterRoom ") } }
        // the same rider's other phone enters the room
        val other = LiveSocketHelper().apply { setLessonId(enter.getParcelableExtra<LiveEnterBean>("LESSON_DATA")!!.lessonId.toLong()); subjectId = 103 }
        other.registerSocketObserver(object : SocketObserver {
            override fun onOpen(webSocket: WebSocket?, response: Response?) {
                // Enters the room with the same userId but under a different sender id, so the
                // server sees one rider in two places.
                val req = LiveProtoInfo.ScreenEnterRoomReq.newBuilder().setUserId(userId).setSubjectId(103L).build()
                other.sendMessage("other-812", LiveMessageType.TypeLiveScreenEnterRoom.name, req.toByteString())
            }
            override fun dispatchMsg(msgData: SocketEvenData<Any>) {}
        })
        // Opening the socket fires onOpen, which sends the enter request.
        other.reconnect()
        // The first device leaves the room and tells the rider why.
        waitFor { live.isFinishing }
        waitFor { ShadowToast.getLatestToast()?.view?.withText("You joined the class on another device") != null }
        other.stopConnect()
    }

    @Test
    fun aLiveClassWatchedWithoutTheBikeSuggestsTheClassCadenceAndOpensNoSocket() {
        // With no bike connected, the join intent must carry BLE_CONNECTED false.
        bikeGone()
        val userId = rider("13800000813")
        val enter = joinLive(203)
        // Defaults to true, so a missing extra fails the check.
        assertEquals(false, enter.getBooleanExtra("BLE_CONNECTED", true))
        val live = start(LiveActivity::class.java, enter)
        assertEquals(View.GONE, live.findViewById<View>(R.id.rankView).visibility)
        classStartedAgo(203, 10)
        val suggestions = live.findViewById<View>(R.id.unConnectBleBottomView)
        // At 10 s the class is inside the 0 to 60 s period of liveClass, whose cadence range is 70
        // to 90.
        waitFor { suggestions.withText("70 - 90") != null }
        // No "open " frame means this user never opened a socket.
        assertTrue(frames(userId).none { it.startsWith("open ") })
    }

    @Test
    fun aSongWithoutASingerOpensTheLiveClassesMusicPanel() {
        bikeGone()
        rider("13800000820")
        // The only song starts at 0 and has no singer field.
        val live = start(LiveActivity::class.java, joinLive(204, """[{"music_id":"7","music_name":"Warm Up","start_time":0}]"""))
        classStartedAgo(204, 10)
        val music = live.findViewById<View>(R.id.musicLayoutView)
        waitFor { music.isShown } // the song's panel slides open, and after 7 s closes to the song's cover
        assertTrue(music.withText("Warm Up") != null)
    }

    @Test
    fun theRankBoardShowsTheClassRidersByTheirScoresAndSendsAHighFiveAnInviteAndAFollow() {
        // two other riders of class 101 from their phones: one rides (a minute of it reported), one has quit
        val riding = StandInSession.signIn("13800000814")
        // Lessons are started and quit through the app's own repository, as each rider's phone
        // would do.
        val classes = PartyRepository(HttpManager.instance.create(PartyApiService::class.java))
        // Starts a lesson of class 101 as the riding user and keeps its id for the riding report.
        val lesson = runBlocking { classes.getSubjectLessonStart(101, 0, 2, null, 1, null, null) }.data!!.data!!.lessonId
        val ridingPhone = Phone(UserManager.instant.token)
        // The report is sent only once the backend has registered the user's socket.
        waitFor { synchronized(backend) { riding in backend.teams.sockets } }
        // One riding item with a score of 250 at ts 60.
        ridingPhone.send(MessageProtoInfo.MessageType.TypeRiding, TaiMessageProtoInfo.TaiRidingInfo.newBuilder().setLessonId(lesson).setSubjectId(101)
            .setUserId(riding).setStage(100).addData(TaiMessageProtoInfo.TaiRidingItemInfo.newBuilder().setTotalScore(250).setTs(60).build()).build())
        val quit = StandInSession.signIn("13800000815")
        // The second rider starts a lesson of class 101 and quits it at once.
        runBlocking { classes.newQuitParty(classes.getSubjectLessonStart(101, 0, 2, null, 1, null, null).data!!.data!!.lessonId, 1) }
        val quitPhone = Phone(UserManager.instant.token)
        connectedBike("C8:47:80:00:08:16")
        val me = rider("13800000816")
        // Opening class 101 as a third rider shows a board that should list all three.
        val board = ride().findViewById<LiveRankView>(R.id.mLiveRank)
        val list = board.liveRank!!.requireView().findViewById<RecyclerView>(R.id.rank_data_rv)
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<BikeRankDetail.BikeRank, *>).data
        fun row(userId: String) = rows().indexOfFirst { it.userId == userId }
        waitFor({ rows().map { it.userId } }) { listOf(riding, quit, me).all { row(it) >= 0 } } // refreshed from the server every 2 s
        val pinned = board.liveRank!!.requireView().findViewById<View>(R.id.mLiveRankItem)
        waitFor { list.row(row(me)).isSelected && pinned.visibility == View.INVISIBLE } // the own row shows, so nothing is pinned over the list
        // The riding user has the reported 250, and the one who quit has 0.
        assertEquals(listOf(250L, 0L), listOf(riding, quit).map { rows()[row(it)].score })
        list.row(row(riding)).findViewById<View>(R.id.mViewClickAvatar).performClick() // a high five for the one riding
        waitFor { ridingPhone.received(MessageProtoInfo.MessageType.TypeHighFive) }
        list.row(row(quit)).findViewById<View>(R.id.tv_invitation).performClick()      // an invite for the one who left
        waitFor { quitPhone.received(MessageProtoInfo.MessageType.TypeInviteRiding) }
        list.row(row(riding)).performClick() // the rider's card: their minute this month
        val card = board.userInfoDetails.requireView()
        // The card's minute this month comes from the riding report's ts of 60.
        waitFor { card.findViewById<TextView>(R.id.wattsText).text.toString() == "1" }
        assertEquals("本月骑行时长(min)", card.findViewById<TextView>(R.id.nameText).text.toString())
        val follow = card.findViewById<View>(R.id.followButton)
        waitFor { follow.visibility == View.VISIBLE }
        follow.performClick()
        // The follow is stored as the pair (me, riding).
        waitFor { synchronized(backend) { (me to riding) in backend.follows } }
        // Closes the two extra sockets so they do not outlive the test.
        listOf(ridingPhone, quitPhone).forEach { it.ws.cancel() }
    }

    @Test
    fun aRecordedClassRiddenInItsRangesGoesOnPastItsCombosToItsEndAndItsBarShowsTheStrapsBeat() {
        val bike = connectedBike("C8:47:80:00:08:19")
        val strap = Strap(address = "E4:11:22:33:08:19").apply { advertise() }
        HrsManager.startConnect("E4:11:22:33:08:19")
        val userId = rider("13800000819")
        // a class of 25 s with a cadence range: combos at 10 and 20 s in range
        val ride = ride("101", "duration" to 25, "period_resistance" to null)
        val heart = ride.findViewById<View>(R.id.mPartyProgress).findViewById<View>(R.id.mRlCurrentHeartRateView)
        var beatShown = false
        // A 60 s wall-clock limit stops the loop if the class never ends.
        val end = System.currentTimeMillis() + 60_000
        try {
            while (!ride.isFinishing && System.currentTimeMillis() < end) { // the class's clock runs in real seconds
                bike.pedal(30f, 80f, 150)
                strap.beat(132)
                Thread.sleep(250)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                // Kept true once seen, since the bar may change before the class ends.
                beatShown = beatShown || heart.withText(" 132 rpm") != null
            }
        } finally { HrsManager.stopConnect() }
        assertTrue("the class ended", ride.isFinishing)
        assertTrue("the strap's beat on the bar", beatShown)
        // The first item of each riding report, in the order sent.
        val combos = frames(userId).filter { it.startsWith("TypeRiding ") }.map {
            TaiMessageProtoInfo.TaiRidingInfo.parseFrom(Base64.decode(it.substringAfterLast(' '), Base64.DEFAULT)).getData(0) }
        // On failure, the message lists each report as ts:comboCount.
        assertTrue("${combos.map { "${it.ts}:${it.comboCount}" }}", combos.maxOf { it.comboCount } >= 20)
        assertEquals(132, combos.last().heartRateMax)
    }

    /** Draws the screen's frames until [done]: Robolectric draws none by itself, and a drawer slides as frames are drawn. */
    private fun Activity.drawUntil(done: () -> Boolean) {
        // A 1×1 bitmap is enough of a canvas to make each poll draw the whole window.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        waitFor { window.decorView.draw(frame); done() }
    }

    /** Two taps in quick succession, as a finger gives them. */
    private fun View.doubleTap() {
        // Every event shares down time t: down and up at 0 and 60 ms, then again at 150 and 210
        // ms, all at (10, 10).
        val t = SystemClock.uptimeMillis()
        listOf(0L to MotionEvent.ACTION_DOWN, 60L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 210L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 10f, 10f, 0)) }
        // Runs the work the gesture posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inTheClassBackAsksFirstTheWarmUpIsSkippedThePanelsHideAndShowAndTheHeartEntryOpensTheStrapPage() {
        val bike = connectedBike("C8:47:80:00:08:17")
        rider("13800000817")
        val ride = ride("102") // 30 s of warm-up
        val bar = ride.findViewById<View>(R.id.mPartyProgress)
        val skip = bar.findViewById<View>(R.id.mConLaySkip)
        // The skip button shows during the 30 s warm-up.
        waitFor { skip.visibility == View.VISIBLE }
        fun exitDialog(): DialogFragment? = ride.supportFragmentManager.findFragmentByTag("ExitPlayDialog") as DialogFragment?
        ride.onBackPressedDispatcher.onBackPressed()
        waitFor { exitDialog()?.view != null }
        assertTrue(exitDialog()!!.requireView().withText(app.getString(R.string.whether_end_your_party)) != null)
        exitDialog()!!.requireView().findViewById<View>(R.id.mTvContine).performClick() // ride on
        // Continuing removes the dialog altogether.
        waitFor { exitDialog() == null }
        assertTrue(!ride.isFinishing && bike.running)
        skip.performClick()
        waitFor { skip.visibility == View.GONE }
        waitFor { bar.findViewById<View>(R.id.mTvProgress).visibility == View.VISIBLE } // the class starts 3 s later
        val data = ride.findViewById<BleBottomDataView>(R.id.mBleBottomDataView)
        val shadow = ride.findViewById<View>(R.id.mViewBottomShadow)
        // The bar's visibility, whether the data panel is open, and the shadow's visibility,
        // checked together.
        fun shown() = listOf(bar.visibility, data.isOpen(), shadow.visibility)
        val gestures = ride.findViewById<View>(R.id.mLiveGestureView)
        val board = ride.findViewById<LiveRankView>(R.id.mLiveRank)
        // A double tap hides all three.
        gestures.doubleTap()
        assertEquals(listOf(View.INVISIBLE, false, View.GONE), shown())
        ride.drawUntil { !board.isOpen() } // the rank board slides out
        // A second double tap brings all three back.
        gestures.doubleTap()
        assertEquals(listOf(View.VISIBLE, true, View.VISIBLE), shown())
        ride.drawUntil { board.isOpen() }
        shadowOf(app).clearNextStartedActivities()
        bar.findViewById<View>(R.id.mRlCurrentHeartRateView).performClick()
        // the strap's scan, or the page of a strap connected already
        assertTrue(nextStarted().component!!.className in setOf(HeartRateScanActivity::class.java.name, HeartRateConnectResultActivity::class.java.name))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Hides the panels again, so the next step opens the data panel from its own button.
        gestures.doubleTap()
        data.findViewById<View>(R.id.classes_show_cycling_btn).tap() // the closed ride data's own button opens it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(data.isOpen())
    }

    @Test
    fun aFailedDownloadIsResumedFromTheCachedVideosAndAFinishedOneOpensItsParty() {
        rider("13800000818")
        val cached = AppDataBase.getInstance().videoCacheDao
        try { cachedVideosResumeAndOpen(cached) } finally { cached.delete(cached.findVideo()) } // the app's database outlives the test in this JVM
    }

    private fun cachedVideosResumeAndOpen(cached: BaseDao) {
        // Opens the cache page for the class, answering the mobile-data question with confirm.
        fun download(subject: String) = fromFlutter("partyPage", "TGMyVideoCacheVC",
            hashMapOf("partyDataDic" to HashMap(backend.party(subject))), DownloadVideoActivity::class.java, R.id.tv_confirm) // on mobile data
        // The stored downloadStatus of the class's row, or null when it has none.
        fun status(subject: String) = cached.find("subjectId", subject)?.downloadStatus
        // class 101's download fails: the cache folder can't be written
        VideoDownloadManager.rootFile.run { deleteRecursively(); createNewFile() }
        download("101")
        // Status 5 is the status this failing download settles at.
        waitFor({ status("101") }) { status("101") == 5 }
        // Removing the file lets the next download create the folder.
        VideoDownloadManager.rootFile.delete()
        val page = download("102")
        waitFor({ status("102") }) { status("102") == 4 }
        val videos = start(DownloadVideoActivity::class.java, page)
        val list = videos.findViewById<RecyclerView>(R.id.mRvDownload)
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<VideoCacheInfo, *>).data
        // Waits until the class's row shows `status`, then returns its content view.
        fun row(subject: String, status: Int): View {
            waitFor({ rows().map { it.subjectId to it.downloadStatus } }) { rows().any { it.subjectId == subject && it.downloadStatus == status } }
            return list.row(rows().indexOfFirst { it.subjectId == subject }).findViewById(R.id.mContentView)
        }
        assertTrue(row("102", 4).withText("20min Interval Sprint") != null)
        // Tapping the failed row resumes it until it reaches 4, like the finished one.
        row("101", 5).performClick()
        waitFor({ status("101") }) { status("101") == 4 }
        shadowOf(app).clearNextStartedActivities()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // a while later
        // A finished row opens the party page for its class.
        row("101", 4).performClick()
        val party = nextStartedOf(FlutterBoostActivity::class.java)
        assertEquals("partyPage", party.getStringExtra("url"))
        // The title of class 101 from the backend reaches the page's url_param.
        assertEquals("Morning Climb", ((party.getSerializableExtra("url_param") as Map<*, *>)["data"] as Map<*, *>)["title"])
    }

    @Test
    @Config(application = Application::class)
    fun theTaiLevelRisesOneForEachHundredPointsUpToFive() {
        // Needed under the plain Application set by this test's @Config.
        Utils.init(app)
        val manager = LiveStartManager(FREE_MODEL.PARTY.value)
        val pushes = LinkedBlockingQueue<Pair<Long, Int>>()
        // Every push is queued as a (score, level) pair.
        manager.pushDataInvoke = { _, score, level, _, _, _, _, _, _ -> pushes += score to level }
        // Initialises the manager and sets the cadence range (60, 90) and the resistance range
        // (20, 40) before the ride.
        manager.sendRhinoInit()
        manager.sendSteerCadence(60 to 90)
        manager.sendSteerResistance(20 to 40)
        // 130 simulated seconds, each a sport sample and a push. poll waits up to 10 s, and !!
        // fails the test if no push comes.
        val levels = (1..130).map { second ->
            manager.sendSport(80, 200f, 30)
            manager.starPushCyclingData(second)
            pushes.poll(10, TimeUnit.SECONDS)!!
        }
        manager.release()
        // The level is 1 + score / 100, capped at 5: a score of 250 gives 3, and 480 or 700 both
        // give 5.
        levels.forEach { (score, level) -> assertEquals("at $score points", minOf(5L, 1 + score / 100).toInt(), level) }
        // Every level from 1 to 5 is reached, in that order.
        assertEquals(listOf(1, 2, 3, 4, 5), levels.map { it.second }.distinct())
        assertTrue(levels.last().first > 600) // past the last level the score still grows
    }
}
