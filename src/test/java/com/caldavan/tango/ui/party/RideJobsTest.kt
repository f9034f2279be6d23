/*
 * Runs the party and class features end to end under Robolectric. Each test opens a screen in a
 * ContainerActivity or through the Flutter native route, drives its views, and checks the next
 * started Intent and what StandInServer's shared backend holds afterwards. The bike and heart
 * strap helpers feed data over BLE asynchronously, so tests poll with waitFor, sometimes with a
 * reader whose value explains a failure. The backend's collections are read under
 * synchronized(backend). Local helpers flatten view texts, snapshot a rider's socket frames, block
 * on suspend code with a timeout, and keep the free ride's clock animator ticking.
 */
package com.caldavan.tango.ui.party

import com.caldavan.tango.ui.bluetooth.connectedBike
import com.caldavan.tango.row
import com.caldavan.tango.ScreenTest
import com.caldavan.tango.waitFor
import com.caldavan.tango.nextStarted
import com.caldavan.tango.delivered
import com.caldavan.tango.withText
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.app.TangoApplication
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.heartrate.HrsManager
import com.caldavan.tango.widget.FreeRideControlView
import com.cydefen.lib_mvvm.base.AppDataBase
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.message.protobuf.proto.TaiMessageProtoInfo
import com.king.view.circleprogressview.CircleProgressView
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.juul.kable.State
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.ble.Strap
import java.time.Duration

/**
 * The party and class jobs, each from the screen the app opens, against the stand-in
 * backend and the bike stand-in: what the screen shows, opens and what the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
class RideJobsTest : ScreenTest() {
    /**
     * The shared server's backend, also used by StandInSession. Its collections are read while
     * holding it as the lock, as frames() and the lesson lookups do.
     */
    private val backend = StandInServer.shared.backend

    /**
     * Hosts the fragment in a ContainerActivity, naming it by its canonical class name, with an
     * optional arguments bundle.
     */
    private fun container(fragment: Class<out Fragment>, bundle: Bundle? = null) =
        start(ContainerActivity::class.java, ContainerActivity.intent(app, fragment.canonicalName!!, bundle))

    /**
     * Takes the first fragment in the manager as the hosted one. The cast is unchecked, so a wrong
     * T only fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> ContainerActivity.content() = supportFragmentManager.fragments.first() as T

    /**
     * Collects texts depth-first in child order, so a row's labels can be compared as a list.
     * Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Copies the rider's frame list inside the lock, so callers iterate a snapshot. A rider with
     * no frames gives an empty list.
     */
    private fun frames(userId: String) = synchronized(backend) { backend.socketFrames[userId].orEmpty().toList() }

    /**
     * Blocks the test thread for at most 5 s. withTimeout throws TimeoutCancellationException if
     * the block has not finished by then.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(5000) { block() } }

    /**
     * Lets the ride's clock run for [seconds]: Robolectric plays an endless animator only twice
     * through, so the clock's animator is started again (once more after the stop, for its last tick).
     */
    private fun FreeRideActivity.rideFor(seconds: Int) {
        val clock = findViewById<FreeRideControlView>(R.id.mControlView)
        var lastTick = false
        repeat(seconds) {
            // lastTick records whether the ride had already stopped when the animator was last
            // restarted. Once it is true, the animator is not started again.
            if (!clock.refreshAnim.isStarted && !lastTick) { lastTick = stopTime.get(); clock.refreshAnim.start() }
            // Each round moves the main looper's clock on by one second, so seconds rounds run the
            // clock for that many seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun thePartyTabShowsTheRecommendedRowsAndAPartyOpensItsPage() {
        StandInSession.signIn("13800000801")
        val tab = container(PartyFragment::class.java)
        val rows = tab.findViewById<RecyclerView>(R.id.mRvPartyMain)
        // Waits for the two recommended rows to load from the backend.
        waitFor { rows.adapter!!.itemCount == 2 }
        val firstRow = rows.row(0).findViewById<RecyclerView>(R.id.mRvParty)
        assertEquals(2, firstRow.adapter!!.itemCount) // category 1: 101 and 103
        // Reads the single text under the title and date views of the first card.
        assertEquals(listOf("30min Morning Climb", "2026-10-05"), listOf(R.id.mTvPartyTitle, R.id.mTvDate).map { firstRow.row(0, it).texts().single() })
        // Cleared so that nextStarted returns the activity this click opens, not one started
        // earlier.
        shadowOf(app).clearNextStartedActivities()
        firstRow.row(0).performClick()
        val page = nextStarted()
        assertEquals("partyPage", page.getStringExtra("url"))
        // The party's data reaches the page as a map under "data", nested inside the serializable
        // url_param map.
        val data = (page.getSerializableExtra("url_param") as Map<*, *>)["data"] as Map<*, *>
        assertEquals("Morning Climb", data["title"])
        assertEquals(0, data["downloadStatus"])
    }

    @Test
    fun allPartiesAreFilteredSortedAndPagedAndSelectModeHandsTheChoiceBack() {
        StandInSession.signIn("13800000802")
        val screen = container(PartyFilterFragment::class.java)
        val browse = screen.content<PartyFilterFragment>()
        fun shown() = browse.mAdapter.data.map { it.id }
        // Default order: by ride count, most ridden first.
        waitFor { shown() == listOf(102, 101, 103) } // the most ridden first
        assertEquals(listOf(R.id.recyclerViewOne, R.id.recyclerViewTwo), browse.binding.let { listOf(it.recyclerViewOne.id, it.recyclerViewTwo.id) })
        val list = screen.findViewById<RecyclerView>(R.id.mRVPartyList)
        assertEquals(listOf("20min  Interval Sprint", "2026-11-12"), listOf(R.id.mTvPartyTitle, R.id.mTvDate).map { list.row(0, it).texts().single() })
        // the whole first page is on screen, so the next page is asked for at once; it is empty and ends paging
        waitFor { browse.currentPage == 2 && !browse.loadMoreModule.isEnableLoadMore }
        // Switches the sort. The reload starts from the first page and again ends at page 2 after
        // the empty next page.
        screen.findViewById<View>(R.id.tv_right_sub).performClick()
        waitFor { shown() == listOf(103, 102, 101) && browse.currentPage == 2 } // the newest first, paged again from its first page
        // the sort section is left out of the conditions; the difficulty tags start on "all"
        val sections = screen.findViewById<RecyclerView>(R.id.mRVSelect)
        assertEquals(1, sections.adapter!!.itemCount)
        // Row 0 of the tags is "all", so row 2 is the second difficulty. The fragment's ids string
        // then reads "difficulty-2".
        sections.row(0).findViewById<RecyclerView>(R.id.mTagCondition).row(2).performClick() // Medium
        waitFor { shown() == listOf(101) }
        assertEquals("difficulty-2", browse.ids)

        // The same fragment in select mode, which shows the confirm button layout.
        val select = container(PartyFilterFragment::class.java, bundleOf("selectParty" to true))
        val picker = select.content<PartyFilterFragment>()
        waitFor { picker.mAdapter.data.size == 3 }
        val confirm = select.findViewById<View>(R.id.mConfirmButton)
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.mRlButtonLayout).visibility)
        // Row 1 of the default order (102, 101, 103) is party 101, which the result below must
        // carry.
        select.findViewById<RecyclerView>(R.id.mRVPartyList).row(1).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Confirm sets the fragment's RESULT_CODE and hands back subject id and title in the
        // result intent before finishing.
        assertEquals(PartyFilterFragment.RESULT_CODE, shadowOf(select).resultCode)
        val chosen = shadowOf(select).resultIntent
        assertEquals(101 to "Morning Climb", chosen.getIntExtra("subjectId", 0) to chosen.getStringExtra("partyTitle"))
        assertTrue(select.isFinishing)
    }

    @Test
    fun aTimedFreeRideShowsTheBikesDataTheStrapsBeatAndProgressAndStopsAfterFiveIdleMinutes() {
        val bike = connectedBike("C8:47:80:00:08:03")
        val strap = Strap(address = "E4:11:22:33:08:03").apply { advertise() }
        HrsManager.startConnect("E4:11:22:33:08:03")
        val userId = StandInSession.signIn("13800000803")
        val select = container(FreeRideSelectFragment::class.java)
        shadowOf(app).clearNextStartedActivities()
        // Row 0 of the time models is the 15-minute choice, passed on as lessonDuration.
        select.findViewById<RecyclerView>(R.id.mRvTImeModel).row(0).performClick() // 15 minutes
        val rideIntent = nextStarted()
        assertEquals(15, rideIntent.getIntExtra("lessonDuration", 0))
        // The ride is started from the very intent the select screen produced.
        val ride = start(FreeRideActivity::class.java, rideIntent)
        waitFor { bike.running }
        val cadence = ride.findViewById<View>(R.id.mCadenceItem)
        // Pedals again on every poll until the cadence item shows 80.
        waitFor { bike.pedal(30f, 80f, 150); "80" in cadence.texts() }
        waitFor { strap.beat(132); ride.findViewById<View>(R.id.mHeartView).withText(" 132 rpm") != null } // the strap's beat shown
        // The strap is disconnected once its beat has been shown. The riding frame decoded below
        // still has to carry 132 as heartRateMax.
        HrsManager.stopConnect()
        ride.rideFor(3)
        val left = ride.findViewById<TextView>(R.id.mTVTime).text.toString()
        // Three seconds into a 15-minute countdown, the time left reads 14:5x.
        assertTrue(left, left.startsWith("14:5"))
        // Progress is in milliseconds. It must have moved off zero and not reached the full 15 ×
        // 60,000.
        assertTrue(ride.findViewById<CircleProgressView>(R.id.classProgress).progress in 1 until 15 * 60_000) // counts down
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeRiding ") } }
        // Frames are stored as a type name followed by a Base64 protobuf as the last
        // space-separated token. The latest TypeRiding frame is decoded.
        assertEquals(132, TaiMessageProtoInfo.TaiRidingInfo.parseFrom(Base64.decode(frames(userId).last { it.startsWith("TypeRiding ") }
            .substringAfterLast(' '), Base64.DEFAULT)).getData(0).heartRateMax) // the strap's beat sent
        // the rider stops pedalling: five minutes later the ride ends by itself and shows its result
        waitFor { bike.pedal(0f, 0f, 0); "0" in cadence.texts() }
        shadowOf(app).clearNextStartedActivities()
        // Five idle minutes plus two seconds, enough for the stop and the animator's last tick.
        ride.rideFor(5 * 60 + 2)
        val result = nextStarted()
        assertEquals(TangoWebActivity::class.java.name, result.component!!.className)
        // The result page opens with the share URL of the lesson carried in the ride intent.
        assertEquals(rideIntent.getParcelableExtra<com.cydefen.lib_mvvm.bean.SubjectLessonInfo>("data")!!.shareUrl, result.getStringExtra("URL"))
        waitFor { !bike.running }
        assertTrue(ride.isFinishing)
    }

    /** A signed-in rider whose profile is complete (the class player asks for it first). */
    private fun rider(phone: String): String = StandInSession.signIn(phone).also {
        // Stores the session token and the user id twice, plus a profile with sex, age, height and
        // weight filled in.
        UserManager.instant.setUserInfo(UserManager.instant.token, it, it, 1, UserInfoBean(sex = 1, age = 30, newHeight = "175", newWeight = "70.0"))
    }

    /** A Flutter page asking for a native [route] with its data, as its buttons do. */
    private fun fromFlutter(page: String, route: String, data: HashMap<String, Any?>) {
        // Starts the Flutter container with the page name as its url, then clears started
        // activities so nextStarted returns only the native page the route opens.
        val flutter = start(FlutterBoostActivity::class.java, Intent(app, FlutterBoostActivity::class.java).putExtra("url", page))
        shadowOf(app).clearNextStartedActivities()
        // The route's arguments wrap the page data under "data", as the Flutter side sends them.
        val options = FlutterBoostRouteOptions.Builder().pageName(route).arguments(hashMapOf<String, Any>("data" to data)).build()
        (app as TangoApplication).flutterNativeRoute.pushNativeRoute(flutter, options)
    }

    /** The party's page asking for the class player, as its ride button does. */
    private fun rideFromThePartyPage(subjectId: String) =
        fromFlutter("partyPage", "TGPartyPlayerVC", hashMapOf("partyDataDic" to HashMap(backend.party(subjectId))))

    @Test
    fun aRecordedClassRiddenOnTheBikeSetsTheClassResistanceAndShowsTheBikesData() {
        val bike = connectedBike("C8:47:80:00:08:04")
        val userId = rider("13800000804")
        rideFromThePartyPage("101")
        val play = nextStarted()
        assertEquals(PartyDetailActivity::class.java.name, play.component!!.className)
        assertTrue(play.getBooleanExtra("BLE_CONNECTED", false))
        val ride = start(PartyDetailActivity::class.java, play.delivered())
        assertTrue(ride.window.decorView.withText("30min Morning Climb") != null) // its toolbar
        // the middle of the class's range (20-40 of 100) on the bike's levels 1-25: 7.5, written in whole levels
        waitFor { bike.running && bike.resistanceLevel == 7f }
        val panel = ride.findViewById<View>(R.id.mBleBottomDataView)
        waitFor({ panel.texts() }) { bike.pedal(30f, 80f, 150); "80" in panel.texts() }
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeRiding ") } }
    }

    @Test
    fun aClassOnTheMakersBikeTakesItsResistanceAndEndsThroughTheServersSettlementWithItsScore() {
        // The serial number marks this bike as the maker's own, which the app checks through
        // FTMPManager.mIsThirdDevice.
        val bike = connectedBike("C8:47:80:00:08:08", serialNumber = "T3B1000808")
        val userId = rider("13800000808")
        waitFor { !FTMPManager.mIsThirdDevice } // the app has read the bike's information: the maker's own
        // the party page hands over the class as the server lists it, here cut to its first 4 s
        fromFlutter("partyPage", "TGPartyPlayerVC", hashMapOf("partyDataDic" to HashMap(backend.party("101")).apply { put("duration", 4) }))
        val ride = start(PartyDetailActivity::class.java, nextStarted().delivered())
        // the middle of the class's range (20-40 %) written as the vendor's resistance: 30 % of the bike's 25 levels
        waitFor(why = { bike.resistanceLevel }) { bike.running && bike.resistanceLevel == 8f }
        bike.pedal(30f, 80f, 150)
        // The last ride recorded for this rider, read under the backend's lock.
        fun lesson() = synchronized(backend) { backend.rides.last { it["userId"] == userId } }
        waitFor(why = { frames(userId) }) { lesson()["settled"] == true }
        // The time is taken once settlement is seen. The end page must then open within 4 s.
        val settled = System.currentTimeMillis()
        val end = nextStarted()
        assertEquals(TangoWebActivity::class.java.name, end.component!!.className)
        assertTrue(System.currentTimeMillis() - settled < 4000) // the server's settlement, not the page's own wait of 5 s
        val last = com.cydefen.message.protobuf.proto.TaiMessageProtoInfo.TaiRidingInfo.parseFrom(android.util.Base64.decode(
            frames(userId).last { it.startsWith("TypeRiding ") }.substringAfterLast(' '), android.util.Base64.DEFAULT))
        // The final riding frame reports stage 200. Its last data item's totalScore must equal the
        // total_score stored for the lesson.
        assertEquals(200L, last.stage)
        assertEquals(last.dataList.last().totalScore, lesson()["total_score"])
        waitFor { ride.isFinishing }
        // After the page finishes, the lesson's isComplete is still 1.
        assertEquals(1, synchronized(backend) { lesson()["isComplete"] }) // leaving a settled class keeps it complete
    }

    @Test
    fun aRecordedClassWatchedWithoutTheBikeKeepsItsPlayRecordsAndItsBreak() {
        FTMPManager.stopConnect()
        // Polls every 20 ms, for at most 5 s, until the BLE state is no longer Connected. Only
        // then does the party page ask whether to ride without the bike.
        await { while (FTMPManager.ftmpBle?.state?.value == State.Connected) delay(20) }
        rider("13800000805")
        rideFromThePartyPage("101")
        val ask = ShadowDialog.getLatestDialog()
        ask.findViewById<View>(R.id.tv_close).performClick() // join without the bike
        val play = nextStarted()
        assertEquals(false, play.getBooleanExtra("BLE_CONNECTED", true))
        // The play token comes from the mapData extra. The backend's playTokens entry is checked
        // against it below.
        val token = (play.getSerializableExtra("mapData") as Map<*, *>)["subjectPlayToken"] as String
        val watch = start(PartyDetailActivity::class.java, play)
        waitFor { backend.playTokens[token]?.get("playStage") == 100 } // every 2 s of the class
        val lesson = backend.playTokens[token]!!["lessonId"]
        // Instant.toString is ISO-8601 in UTC, so its first 10 characters are today's date. The
        // single ride for this lesson must have been created today.
        assertEquals(java.time.Instant.now().toString().take(10), synchronized(backend) { backend.rides.single { it["lesson_id"] == lesson }["create_date"] })
        // Back opens ExitPlayDialog. Its view exists only after the fragment transaction runs,
        // hence the wait.
        watch.onBackPressedDispatcher.onBackPressed()
        waitFor { watch.supportFragmentManager.findFragmentByTag("ExitPlayDialog")?.view != null }
        val exit = watch.supportFragmentManager.findFragmentByTag("ExitPlayDialog") as androidx.fragment.app.DialogFragment
        // Leaving through the dialog stores the break with stage 180 and opens the party end page.
        exit.requireView().findViewById<View>(R.id.mTvExit).performClick()
        waitFor { backend.playTokens[token]?.get("playStage") == 180 } // the break record
        val end = nextStarted()
        assertEquals("partyEndPage", end.getStringExtra("url"))
        assertTrue(watch.isFinishing)
    }

    @Test
    fun aLiveClassOnTheBikeEntersTheRoomOverTheLiveSocketAndStartsTheBike() {
        val bike = connectedBike("C8:47:80:00:08:06")
        val userId = rider("13800000806")
        // The live class is handed over as a JSON string, not a map, under liveDataDic.
        val live = """{"liveSubject":{"liveSubjectId":103,"liveTitle":"Live Endurance","liveDuration":2700,
            "livePullPath":{"rtmp":"rtmp://live.appvendor.example/103"}}}"""
        fromFlutter("liveListPage", "TGLivePartyVC", hashMapOf("liveDataDic" to live))
        val enter = nextStarted()
        assertEquals(LiveActivity::class.java.name, enter.component!!.className)
        assertTrue(enter.getBooleanExtra("BLE_CONNECTED", false))
        start(LiveActivity::class.java, enter)
        // The room is entered once an enter-room frame appears, and the live socket's open line is
        // recorded among the same frames.
        waitFor({ frames(userId) }) { frames(userId).any { it.startsWith("TypeLiveScreenEnterRoom ") } }
        assertTrue(frames(userId).contains("open /ws/live/socket/mobile/connect"))
        waitFor { bike.running } // riding reports wait for the stream's SEI clock (ClassJobsTest)
    }

    @Test
    fun aClassDownloadedForLaterIsListedAndDeleted() {
        rider("13800000807")
        val cached = AppDataBase.getInstance().videoCacheDao
        fromFlutter("partyPage", "TGMyVideoCacheVC", hashMapOf("partyDataDic" to HashMap(backend.party("102"))))
        // The confirm dialog appears only on mobile data, so it is clicked only when it is
        // showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_confirm)?.performClick() // on mobile data
        val page = nextStarted()
        assertEquals(DownloadVideoActivity::class.java.name, page.component!!.className)
        // Polls the cache record until its downloadStatus is 4.
        waitFor({ cached.find("subjectId", "102") }) { cached.find("subjectId", "102")?.downloadStatus == 4 } // downloaded
        val videos = start(DownloadVideoActivity::class.java, page)
        val list = videos.findViewById<RecyclerView>(R.id.mRvDownload)
        assertTrue(list.row(0).withText("20min Interval Sprint") != null)
        list.row(0).findViewById<View>(R.id.tv_delete).performClick()
        waitFor { videos.supportFragmentManager.findFragmentByTag("CommonTipsDialog")?.view != null }
        val ask = videos.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as androidx.fragment.app.DialogFragment
        // Confirming removes the cache record at once. The list's adapter empties afterwards, so
        // that part is awaited.
        ask.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(null, cached.find("subjectId", "102"))
        waitFor { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() }
    }
}
