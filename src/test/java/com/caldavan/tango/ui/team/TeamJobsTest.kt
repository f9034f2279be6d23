package com.caldavan.tango.ui.team

import com.caldavan.tango.ScreenTest
import com.caldavan.tango.ui.bluetooth.bikeNearby
import com.caldavan.tango.waitFor
import com.caldavan.tango.nextStarted
import com.caldavan.tango.nextStartedOf
import com.caldavan.tango.row
import com.caldavan.tango.delivered
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.R
import com.caldavan.tango.manager.GlobalSocketHelper
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.ui.bluetooth.FTMPManager
import com.caldavan.tango.ui.party.PartyDetailActivity
import com.caldavan.tango.ui.party.PartyFilterFragment
import com.caldavan.tango.ui.party.Phone
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.ui.party.service.PartyRepository
import com.caldavan.tango.widget.LiveRankView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cydefen.lib_mvvm.bean.BikeRankDetail
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.bean.TeamMemberItemBean
import com.caldavan.tango.ui.team.bean.TeamUserBean
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.cydefen.message.protobuf.proto.MessageProtoInfo
import com.cydefen.message.protobuf.proto.TeamMessageProtoInfo
import com.google.protobuf.MessageLite
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import unnamed.PartyApiService
import unnamed.TeamApi

/**
 * The team ride jobs, each from its screen as the app opens it, against the stand-in
 * backend and its global websocket; a second rider's phone is a plain websocket of the test.
 */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest : ScreenTest() {
    /**
     * Shared with the server's threads, so reads elsewhere go through synchronized(backend).
     */
    private val backend = StandInServer.shared.backend
    /**
     * Sockets opened for other phones, cancelled in tearDown so none outlives its test.
     */
    private val phones = mutableListOf<WebSocket>()

    /**
     * Each test starts signed out, so no token or user from an earlier test carries over.
     */
    @Before
    fun signOut() = UserManager.instant.logout()

    @After
    fun tearDown() {
        phones.forEach { it.cancel() }
        if (FTMPManager.ftmpBle?.state?.value == com.juul.kable.State.Connected) { // the bike is the process's
            FTMPManager.stopConnect()
            // The wait keeps the next test from finding a connection that is still closing.
            waitFor { FTMPManager.ftmpBle?.state?.value != com.juul.kable.State.Connected }
        }
        // Drops the socket observers and closes the app's global socket, so the next sign-in opens
        // a fresh one.
        GlobalSocketHelper.getInstance().run { cleanSocketObserver(); stopConnect() }
    }

    /**
     * Opens the lobby as the app does, ContainerActivity hosting TeamDetailFragment, with the team
     * id passed as a string under "teamId".
     */
    private fun lobby(teamId: Int): ContainerActivity = start(ContainerActivity::class.java,
        ContainerActivity.intent(app, TeamDetailFragment::class.java.canonicalName!!, Bundle().apply { putString("teamId", teamId.toString()) }))

    /** Signs [phone] in as the app's user (the id as the login keeps it). */
    private fun signIn(phone: String): String {
        // Logging out first clears the previous rider's session before the new sign-in.
        UserManager.instant.logout()
        return StandInSession.signIn(phone).also { SPUtils.getInstance().put("USERID", it) }
    }

    /**
     * Finds a token the backend issued for that user; first throws if the user never signed in,
     * and if several tokens map to the user, whichever entry comes first is used.
     */
    private fun tokenOf(userId: String) = synchronized(backend) { backend.tokens.entries.first { it.value == userId }.key }

    private val teamApi get() = HttpManager.instance.create(TeamApi::class.java)

    /** A team made by [captainPhone] through the team interface, reserved [inSeconds] from now. */
    private fun team(captainPhone: String, name: String, inSeconds: Long = 60): TeamItemBean {
        signIn(captainPhone)
        // The team is built by whoever is signed in, so the captain stays signed in afterwards.
        // The reservation is epoch seconds as a string: a clock of 1,000,000 s with inSeconds 60
        // gives "1000060".
        return runBlocking { teamApi.buildTeam(name, 101, (System.currentTimeMillis() / 1000 + inSeconds).toString()) }.data!!
    }

    /**
     * A copy of the member map taken under the lock, so callers can test it without racing the
     * server thread.
     */
    private fun members(teamId: Int) = synchronized(backend) { backend.teams.byId.getValue(teamId).members.toMap() }

    /** Another rider's phone in the lobby. */
    private fun phoneOf(userId: String) = Phone(tokenOf(userId)).also { phones += it.ws }

    private fun Phone.enter(teamId: Int) {
        // Blocks until the matching enter response arrives, so later sends from this phone find it
        // in the room.
        send(MessageProtoInfo.MessageType.TypeTeamUserEnterReq, TeamMessageProtoInfo.TeamUserEnterReq.newBuilder().setTeamId(teamId.toLong()).build())
        waitFor { received(MessageProtoInfo.MessageType.TypeTeamUserEnterResp) }
    }

    /**
     * Only a dialog that is still showing counts; a dismissed latest dialog gives null.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Looks on the activity's own fragment manager; the kick test looks in the lobby fragment's
     * child manager instead.
     */
    private fun FragmentActivity.tips(): DialogFragment? =
        supportFragmentManager.findFragmentByTag("CommonTipsDialog") as DialogFragment?

    private fun lobbyMember(screen: ContainerActivity, userId: String): TeamUserBean? =
        (screen.supportFragmentManager.fragments.single() as TeamDetailFragment).mAdapter.data.find { it.id.toString() == userId }

    @Test
    fun aRiderCreatesAPrivateTeamForAPartyChosenFromTheListAndItsCardOpens() {
        val captain = signIn("13900000101")
        val build = start(BuildTeamActivity::class.java)
        build.findViewById<EditText>(R.id.et_teamName).setText("Climbers")
        build.findViewById<View>(R.id.partyName).performClick()
        // Tapping the party field only records the picker's intent under Robolectric, so the test
        // checks it names PartyFilterFragment and starts it itself.
        val select = nextStarted()
        assertEquals(PartyFilterFragment::class.java.canonicalName, select.getStringExtra(ContainerActivity.FRAGMENT))
        val list = start(ContainerActivity::class.java, select)
        list.findViewById<RecyclerView>(R.id.mRVPartyList).row(0, View.NO_ID).performClick()
        list.findViewById<View>(R.id.mConfirmButton).performClick()
        val picked = shadowOf(list).resultIntent
        // The picker answers with code 1000, and that result is fed back to the build screen as if
        // the picker had closed, which sets the chosen party.
        assertEquals(1000, shadowOf(list).resultCode)
        shadowOf(build).receiveResult(select, 1000, picked)

        // Privacy is picked before building, so the backend record should carry team type 1 with
        // the picked subject id and the captain's id.
        build.findViewById<View>(R.id.mRadioPrivacy).performClick()
        build.findViewById<View>(R.id.btn_build_team).performClick()
        val card = nextStarted()
        assertEquals(BuildTeamSuccessfulActivity::class.java.name, card.component!!.className)
        val info = card.getParcelableExtra<TeamItemBean>("teamInfo")!!
        val held = synchronized(backend) { backend.teams.byId.getValue(info.teamId!!) }
        assertEquals(listOf("Climbers", picked.getIntExtra("subjectId", -1), 1, captain),
            listOf(held.name, held.subjectId, held.teamType, held.captainId))
        // The build screen hands the new team id back as its result and finishes.
        assertEquals(info.teamId, shadowOf(build).resultIntent.getIntExtra("teamId", 0))
        assertTrue(build.isFinishing)

        // the new team's page plays its animation, then lists the captain and shows the team's status
        val page = start(BuildTeamSuccessfulActivity::class.java, card.delivered())
        val rows = page.findViewById<RecyclerView>(R.id.team_rv)
        val frame = Canvas(Bitmap.createBitmap(page.window.decorView.width, page.window.decorView.height, Bitmap.Config.ARGB_8888))
        waitFor { page.window.decorView.draw(frame); rows.adapter != null } // a phone draws each frame, Robolectric none: the page moves as frames are drawn
        assertEquals(View.VISIBLE, rows.row(0, R.id.item_member_captain).visibility)
        // A freshly built team lists only its captain.
        assertEquals(listOf(captain), (rows.adapter as BaseQuickAdapter<TeamMemberItemBean, *>).data.map { it.userId })
        assertEquals(page.getString(R.string.team_state_open), page.findViewById<TextView>(R.id.mTVStatus).text.toString())
    }

    @Test
    fun aNicknameTooLongForTheTeamNameFieldPrefillsItCut() {
        signIn("13900000122")
        UserManager.instant.setUserInfo(UserInfoBean(nickname = "TheLongestRiderNameEver")) // as the sign-in keeps it
        // The build screen prefills the name field from the stored nickname, cut to 20 characters.
        val build = start(BuildTeamActivity::class.java)
        assertEquals("TheLongestRiderNameE", build.findViewById<EditText>(R.id.et_teamName).text.toString()) // 20 of "…Ever队伍"
    }

    @Test
    fun theTeamCardJoinsWithThePasswordQuitsAndTheCaptainDissolves() {
        // The team is reserved 60 s ahead and a non-member then signs in, so the card is seen by
        // someone who may join.
        val open = team("13900000102", "Open")
        val member = signIn("13900000103")
        val card = start(BuildTeamSuccessfulActivity::class.java,
            Intent(app, BuildTeamSuccessfulActivity::class.java).putExtra("teamInfo", open))
        val exit = card.findViewById<TextView>(R.id.btn_exit)
        // The button reads join once the card has loaded the team for a non-member.
        waitFor { exit.text == card.getString(R.string.team_detail_join) }
        // the team is open and no bike is connected: the card asks to connect one first
        assertEquals(card.getString(R.string.connect_tango_before_team_up),
            latestDialog()!!.findViewById<TextView>(R.id.tv_content).text.toString())
        latestDialog()!!.findViewById<View>(R.id.tv_close).performClick()

        // The first tap joins; the wait needs both the backend's member map and the button turning
        // to exit.
        exit.performClick()
        waitFor { member in members(open.teamId!!) && exit.text == card.getString(R.string.team_detail_menu_exit) }
        // The second tap asks to confirm in the tips dialog; confirming quits and finishes the
        // card with the team id as its result.
        exit.performClick()
        waitFor { card.tips() != null }
        card.tips()!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { card.isFinishing }
        assertFalse(member in members(open.teamId!!))
        assertEquals(open.teamId, shadowOf(card).resultIntent.getIntExtra("teamId", 0))

        // An hour ahead the team is not open yet, and its captain is the signed-in user, so the
        // card offers dissolve instead of exit.
        val later = team("13900000104", "Later", inSeconds = 3600)
        val captainCard = start(BuildTeamSuccessfulActivity::class.java,
            Intent(app, BuildTeamSuccessfulActivity::class.java).putExtra("teamInfo", later))
        val dissolve = captainCard.findViewById<TextView>(R.id.btn_exit)
        waitFor { dissolve.text == captainCard.getString(R.string.team_detail_menu_dissolve) }
        dissolve.performClick()
        waitFor { captainCard.tips() != null }
        captainCard.tips()!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { captainCard.isFinishing }
        // The team stays in the backend's map after dissolving, flagged as dissolved.
        assertTrue(synchronized(backend) { backend.teams.byId.getValue(later.teamId!!).dissolved })
    }

    @Test
    fun myTeamsListsTheRidersTeamsAndJoinsOneByItsPassword() {
        // Two teams by different captains; the rider is the second captain, so the list should
        // hold only their own team.
        val other = team("13900000105", "Sprinters")
        val mine = team("13900000106", "Mine")
        val rider = "13900000106"
        signIn(rider)
        val screen = start(MyTeamListActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(mine.teamId, (rv.adapter as com.caldavan.tango.ui.team.adapter.MyTeamAdapter).list.single().teamId)

        screen.findViewById<View>(R.id.add_team).performClick()
        // Idles the main looper so the join dialog fragment is added and its view exists.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<JoinTeamDialog>().single().requireView()
        // A password no team uses should show the error line before the right one is tried.
        dialog.findViewById<EditText>(R.id.join_team_code).setText("000000")
        dialog.findViewById<View>(R.id.join_team_confirm).performClick()
        val error = dialog.findViewById<TextView>(R.id.join_team_error)
        waitFor { error.visibility == View.VISIBLE }
        // The other team's password joins it, opens its lobby with the id as a string, and adds
        // the rider in the backend.
        dialog.findViewById<EditText>(R.id.join_team_code).setText(other.usedPassword)
        dialog.findViewById<View>(R.id.join_team_confirm).performClick()
        val lobby = nextStarted()
        assertEquals(TeamDetailFragment::class.java.canonicalName, lobby.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals(other.teamId.toString(), lobby.getBundleExtra(ContainerActivity.BUNDLE)!!.getString("teamId"))
        assertTrue(UserManager.instant.userId in members(other.teamId!!))
        // The list then refreshes to show both the rider's own team and the joined one.
        waitFor { rv.adapter!!.itemCount == 2 }
    }

    @Test
    fun inTheLobbyAMemberReadiesCancelsAndTheCaptainsStartOpensTheCountdown() {
        val t = team("13900000107", "Lobby")
        // team() leaves the captain signed in, so userId here is the captain's.
        val captain = UserManager.instant.userId
        val member = signIn("13900000108")
        // The member joins through the API, and the captain enters the room from a phone socket
        // before the member's lobby opens.
        runBlocking { teamApi.joinTeam(t.usedPassword!!) }
        val captainPhone = phoneOf(captain).apply { enter(t.teamId!!) }
        val screen = lobby(t.teamId!!)
        // Waits until the backend sees the member in the room and the lobby lists the captain.
        waitFor { members(t.teamId!!).getValue(member).inRoom && lobbyMember(screen, captain) != null }
        val prepare = screen.findViewById<TextView>(R.id.mTvTeamDetailPrepare)
        assertEquals(screen.getString(R.string.prepare), prepare.text.toString())
        assertEquals("30min Morning Climb", screen.findViewById<TextView>(R.id.subjectText).text.toString())

        prepare.performClick()
        waitFor { prepare.text == screen.getString(R.string.prepared) }
        // Ready is status 6, both in the backend and in the lobby's row; cancelling puts the
        // backend back to 5.
        assertEquals(6, members(t.teamId!!).getValue(member).status)
        assertEquals(6, lobbyMember(screen, member)!!.userStatus)
        Thread.sleep(600) // past the button's 500 ms
        prepare.performClick()
        waitFor { prepare.text == screen.getString(R.string.prepare) }
        assertEquals(5, members(t.teamId!!).getValue(member).status)

        // The captain's phone starts the ride, and the member's lobby answers by opening the
        // countdown with the team id, the backend's unique id and postIsCaptain false.
        captainPhone.send(MessageProtoInfo.MessageType.TypeTeamPartyBeginReq,
            TeamMessageProtoInfo.TeamPartyBeginReq.newBuilder().setTeamId(t.teamId!!.toLong()).build())
        val countdown = nextStarted()
        assertEquals(TeamCountdownActivity::class.java.name, countdown.component!!.className)
        assertEquals(t.teamId, countdown.getIntExtra("teamId", 0))
        assertEquals(synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).uniqueId }, countdown.getLongExtra("postUniqueId", 0))
        assertFalse(countdown.getBooleanExtra("postIsCaptain", true))
    }

    @Test
    fun theCaptainsChangePartyEntryListsTheParties() {
        val t = team("13900000120", "Change")
        // Opened by the captain, who is still signed in from team().
        val screen = lobby(t.teamId!!)
        val change = screen.findViewById<View>(R.id.mTvTeamDetailChangeParty)
        waitFor { change.isShown } // the captain's entry
        change.performClick()
        // Waits for the started SelectPartyActivity intent and opens it.
        val select = start(SelectPartyActivity::class.java, nextStartedOf(SelectPartyActivity::class.java))
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        val first = synchronized(backend) { backend.parties.first()["title"].toString() }
        // The first row's title ends with the backend's first party title, so any prefix the row
        // adds is allowed.
        assertTrue(list.row(0).findViewById<TextView>(R.id.title).text.endsWith(first))
    }

    @Test
    fun leavingTheLobbyQuitsTheTeamAndTheCaptainsBackDismissesIt() {
        val t = team("13900000109", "Leave")
        val captain = UserManager.instant.userId
        val member = signIn("13900000110")
        runBlocking { teamApi.joinTeam(t.usedPassword!!) }
        val screen = lobby(t.teamId!!)
        waitFor { members(t.teamId!!).getValue(member).inRoom && lobbyMember(screen, captain) != null }
        // Back asks to confirm; confirming quits the member's seat and closes the lobby.
        screen.findViewById<View>(R.id.img_back).performClick()
        latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { member !in members(t.teamId!!) }
        assertTrue(screen.isFinishing)

        // Signs the captain back in to open the same lobby as captain.
        signIn("13900000109")
        val own = lobby(t.teamId!!)
        waitFor { members(t.teamId!!).getValue(captain).inRoom && lobbyMember(own, captain) != null }
        own.findViewById<View>(R.id.img_back).performClick()
        // For the captain, the back dialog's close button is the one that ends with the team
        // dissolved in the backend.
        latestDialog()!!.findViewById<View>(R.id.tv_close).performClick() // 解散
        waitFor { own.isFinishing }
        assertTrue(synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).dissolved })
    }

    @Test
    fun aSecondSignInElsewhereKicksTheRiderOutOfTheLobby() {
        val t = team("13900000111", "Kick")
        val captain = UserManager.instant.userId
        // The captain is still signed in from team(), so this lobby belongs to the rider who gets
        // kicked.
        val screen = lobby(t.teamId!!)
        waitFor { members(t.teamId!!).getValue(captain).inRoom }
        val phone = "13900000111"
        runBlocking { // the same rider signs in on another phone and opens its socket there
            val users = com.caldavan.tango.ui.user.service.UserRepository(HttpManager.instance.create(unnamed.ApiService::class.java))
            users.sendCode(phone, null)
            val other = users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!.token
            // The second token's socket goes into phones so tearDown closes it too.
            OkHttpClient().newWebSocket(Request.Builder().url(GlobalSocketHelper.getWsUrl()).header("Token", other).build(),
                object : WebSocketListener() {}).also { phones += it }
        }
        // The kick shows the tips dialog in the lobby fragment's child manager, and the global
        // socket records the kick in isKitOut.
        waitFor { screen.supportFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("CommonTipsDialog") != null }
        assertTrue(GlobalSocketHelper.getInstance().isKitOut.get())
    }

    /** The countdown of a started team [t] as the lobby opens it for the app's user. */
    private fun countdownIntent(t: TeamItemBean, captain: Boolean): Intent {
        val uniqueId = synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).uniqueId }
        // Subject details come from the API for the signed-in user, as the lobby would pass them
        // on.
        val detail = runBlocking { teamApi.getTeamSubjectInfo(t.teamId!!, UserManager.instant.userId) }.data!!
        return Intent(app, TeamCountdownActivity::class.java).putExtra("teamDetailBean", detail)
            .putExtra("postIsCaptain", captain).putExtra("teamId", t.teamId!!).putExtra("postUniqueId", uniqueId)
            .putExtra("AT_THE_SAME_TIME_START", true)
    }

    /**
     * Builds the team, enters its room from the captain's own phone socket and starts the ride,
     * returning only after the begin response arrives.
     */
    private fun startedTeam(captainPhone: String, name: String): TeamItemBean = team(captainPhone, name).also { t ->
        phoneOf(UserManager.instant.userId).apply {
            enter(t.teamId!!)
            send(MessageProtoInfo.MessageType.TypeTeamPartyBeginReq,
                TeamMessageProtoInfo.TeamPartyBeginReq.newBuilder().setTeamId(t.teamId!!.toLong()).build())
            waitFor { received(MessageProtoInfo.MessageType.TypeTeamPartyBeginResp) }
        }
    }

    @Test
    fun theCountdownWithoutABikeClosesInsteadOfOpeningTheParty() {
        val t = startedTeam("13900000119", "NoBike")
        // No bike is connected here, so the countdown should finish by itself.
        val countdown = start(TeamCountdownActivity::class.java, countdownIntent(t, captain = true))
        waitFor { countdown.isFinishing }
        // Drains every recorded start until none is left and checks none of them opened the party
        // screen.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PartyDetailActivity::class.java.name })
    }

    @Test
    fun theCountdownEndsInTheTeamsPartyWithItsIdsWhoseRankListsTheTeamsRidersOnly() {
        // A bike is connected first, since the countdown opens the party only with one; tearDown
        // disconnects it.
        val bike = bikeNearby("C8:47:80:00:09:05")
        FTMPManager.startConnect(bike.address)
        waitFor { FTMPManager.ftmpBle?.state?.value == com.juul.kable.State.Connected }
        signIn("13900000121") // rides the team's class alone
        // This rider starts the team's subject outside the team, so the rank board has a
        // non-member to leave out.
        runBlocking { PartyRepository(HttpManager.instance.create(PartyApiService::class.java)).getSubjectLessonStart(101, 0, lessonDuration = null) }

        // startedTeam signs the captain in, so the app's user from here on is the captain.
        val t = startedTeam("13900000112", "Countdown")
        val uniqueId = synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).uniqueId }
        val intent = countdownIntent(t, captain = true)
        val countdown = start(TeamCountdownActivity::class.java, intent)
        val number = countdown.findViewById<TextView>(R.id.mTvDialogTeamCDNum)
        // Once the display shows 9, the next started intent should be the party screen, and by
        // then the number reads START.
        waitFor { number.text == "9" }
        val party = nextStarted()
        assertEquals("START", number.text.toString())
        assertEquals(PartyDetailActivity::class.java.name, party.component!!.className)
        assertEquals(t.teamId, party.getIntExtra("TEAM_ID", 0))
        assertEquals(uniqueId, party.getLongExtra("UNIQUE_ID", 0))
        assertNotNull(party.getSerializableExtra("mapData"))
        assertTrue(countdown.isFinishing)
        val board = start(PartyDetailActivity::class.java, party).findViewById<LiveRankView>(R.id.mLiveRank)
        @Suppress("UNCHECKED_CAST")
        fun rows() = (board.liveRank!!.requireView().findViewById<RecyclerView>(R.id.rank_data_rv).adapter as BaseQuickAdapter<BikeRankDetail.BikeRank, *>).data
        waitFor { rows().isNotEmpty() } // refreshed from the server every 2 s
        // Only the captain appears, not the rider who started the same subject outside the team.
        assertEquals(listOf(UserManager.instant.userId), rows().map { it.userId })
    }

    // the lobby's rules: what the lobby itself makes of ready states, captain changes and who may start

    @Test
    fun whenTheCaptainLeavesTheEarliestMemberLeadsAndTheirButtonStartsTheRide() {
        val t = team("13900000113", "Seat")
        val captain = UserManager.instant.userId
        val member = signIn("13900000114")
        runBlocking { teamApi.joinTeam(t.usedPassword!!) }
        val captainPhone = phoneOf(captain).apply { enter(t.teamId!!) }
        val screen = lobby(t.teamId!!)
        val prepare = screen.findViewById<TextView>(R.id.mTvTeamDetailPrepare)
        val changeParty = screen.findViewById<View>(R.id.mTvTeamDetailChangeParty)
        waitFor { members(t.teamId!!).getValue(member).inRoom && lobbyMember(screen, captain) != null }
        // While the captain is present, the member has no change-party entry.
        assertEquals(View.GONE, changeParty.visibility)
        prepare.performClick()
        waitFor { prepare.text == screen.getString(R.string.prepared) }

        // The captain's phone quits; the lobby should hand the lead to the member, with
        // change-party shown, role 0 and the button reading lets_tango.
        captainPhone.send(MessageProtoInfo.MessageType.TypeTeamUserQuitReq,
            TeamMessageProtoInfo.TeamUserQuitReq.newBuilder().setTeamId(t.teamId!!.toLong()).build())
        waitFor { prepare.text == screen.getString(R.string.lets_tango) && lobbyMember(screen, captain) == null }
        assertEquals(View.VISIBLE, changeParty.visibility)
        assertEquals(0, lobbyMember(screen, member)!!.role)
        Thread.sleep(600) // past the button's 500 ms
        // The new captain's tap opens the countdown as captain, and the backend records the member
        // as captainId.
        prepare.performClick()
        val countdown = nextStartedOf(TeamCountdownActivity::class.java)
        assertTrue(countdown.getBooleanExtra("postIsCaptain", false))
        assertEquals(member, synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).captainId })
    }

    @Test
    fun theCaptainSeesMembersReadyAndARefusedStartFreesTheButtonWithoutACountdown() {
        val t = team("13900000115", "Early", inSeconds = 3600) // not open yet
        val captain = UserManager.instant.userId
        val member = signIn("13900000116")
        runBlocking { teamApi.joinTeam(t.usedPassword!!) }
        // Back to the captain for the lobby; the member acts only through its phone.
        signIn("13900000115")
        val screen = lobby(t.teamId!!)
        waitFor { members(t.teamId!!).getValue(captain).inRoom && lobbyMember(screen, captain) != null }
        phoneOf(member).apply {
            enter(t.teamId!!)
            // The member's phone reports ready with status 6, which the captain's lobby should
            // show on that row.
            send(MessageProtoInfo.MessageType.TypeTeamUserStatusReq,
                TeamMessageProtoInfo.TeamUserStatusReq.newBuilder().setTeamId(t.teamId!!.toLong()).setStatus(6).build())
        }
        waitFor { lobbyMember(screen, member)?.userStatus == 6 }
        val start = screen.findViewById<TextView>(R.id.mTvTeamDetailPrepare)
        waitFor { start.text == screen.getString(R.string.lets_tango) }

        // Counts the begin requests the server took from the captain's socket, matched by frame
        // prefix.
        val begins = { synchronized(backend) { backend.socketFrames[captain].orEmpty().count { it.startsWith("TypeTeamPartyBeginReq") } } }
        start.performClick()
        // The first tap sends exactly one request, which the not-yet-open team refuses.
        waitFor { begins() == 1 }
        var taps = 0 // taps while the lock holds are dropped; the refusal frees it long before its 15 s
        // Each poll waits 550 ms and taps again; a second request appears only once the refusal
        // has released the lock, and fewer than 10 taps bounds how long that took.
        waitFor { Thread.sleep(550); start.performClick(); taps++; begins() == 2 }
        assertTrue(taps < 10)
        // The refused start opens no countdown and leaves the backend's start time at 0.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == TeamCountdownActivity::class.java.name })
        assertEquals(0L, synchronized(backend) { backend.teams.byId.getValue(t.teamId!!).startTime })
    }

    @Test
    fun aMemberEnteringARidingTeamGetsTheStartButtonWhichAsksForTheBike() {
        // The team is already riding when another rider joins and opens its lobby.
        val t = startedTeam("13900000117", "Riding")
        signIn("13900000118")
        runBlocking { teamApi.joinTeam(t.usedPassword!!) }
        val screen = lobby(t.teamId!!)
        val start = screen.findViewById<TextView>(R.id.mTvTeamDetailPrepare)
        waitFor { start.text == screen.getString(R.string.lets_tango) }
        // A member entering a riding team gets no change-party entry.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.mTvTeamDetailChangeParty).visibility)
        start.performClick()
        // With no bike connected, tapping start shows the connect dialog and never opens the party
        // screen.
        waitFor { latestDialog()?.findViewById<TextView>(R.id.tv_content)?.text == screen.getString(R.string.connect_tango_before_team_up) }
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PartyDetailActivity::class.java.name })
    }
}
