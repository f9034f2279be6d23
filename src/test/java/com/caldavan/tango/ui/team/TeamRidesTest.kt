/*
 * Runs TeamViewModel against the backend inside a Robolectric JVM, with its calls going through
 * TeamRepository and a TeamApi built from the shared HttpManager. setUp gives the active network a
 * Wi-Fi transport. It then initialises AppContext and HttpManager before the repository's API is
 * created. Each test signs users in by phone code, and each sign-in replaces the Token common
 * header, so every later call acts as the user signed in last. Results arrive asynchronously on
 * LiveData or callbacks, so the helpers poll while idling the main looper until a value lands.
 */
package com.caldavan.tango.ui.team

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import com.caldavan.tango.net.HttpConstant
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.service.TeamRepository
import com.caldavan.tango.ui.user.service.UserRepository
import com.ralmeria.sdk.network.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import unnamed.ApiService
import unnamed.AppContext
import unnamed.TeamApi

/**
 * The team calls of TeamViewModel over TeamRepository and TeamApi, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamRidesTest {
    /**
     * One backend object shared by every test in the process, so teams and codes carry over
     * between tests; each test uses its own phone numbers.
     */
    private val backend = StandInServer.shared.backend
    private val http = HttpManager.instance
    private lateinit var viewModel: TeamViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Attaches the Wi-Fi capabilities to whatever network ConnectivityManager currently
        // reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        AppContext.init(app) // as InitUtil does at the start
        http.init(app)
        http.setBaseUrl(HttpConstant.ApiUrls.getBaseUrl())
        http.addCommonParams(ArrayMap())
        viewModel = TeamViewModel(app, TeamRepository(http.create(TeamApi::class.java)))
    }

    /**
     * Requests a code, reads it back from the backend's code map, and registers with it. It then
     * installs the returned token as the Token header on the shared HttpManager and answers the
     * user id. Calling it again with an earlier phone switches the session back to that user, as
     * the dissolve step does.
     */
    private fun signIn(phone: String): String = runBlocking {
        val users = UserRepository(http.create(ApiService::class.java))
        users.sendCode(phone, null)
        users.register(phone, null, backend.codes.getValue(phone)).data!!.data!!.also {
            http.resetCommonHeaders("Token", it.token)
        }.user_id
    }

    /**
     * Polls for at most 10 seconds, draining the main looper every 20 ms. On timeout it returns
     * quietly, and the assertion that follows is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Polls like waitFor, but the !! throws if the LiveData is still null after 10 seconds. The
     * extra idle after the value lands lets work posted by its observers run before the caller
     * reads other fields.
     */
    private fun <T> LiveData<T>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun buildTeam(): TeamItemBean {
        // The reservation time is the current epoch in seconds plus 60, passed as a string; the
        // other arguments go through as given.
        viewModel.buildTeam("Climbers", 101, (System.currentTimeMillis() / 1000 + 60).toString(), 2)
        return viewModel.teamItemBean.await()
    }

    @Test
    fun captainCreatesATeamAndItsCardShowsIt() {
        val captain = signIn("13900000001")
        val team = buildTeam()
        assertEquals(captain, team.captainId.toString())
        viewModel.getTeamDetail(team.teamId.toString())
        val detail = viewModel.teamDetail.await()
        // teamStatus is filled separately from teamDetail, so the status field is polled until it
        // is non-empty before it is read.
        waitFor { !viewModel.teamStatus.get().isNullOrEmpty() }
        assertEquals(1, detail.memberList?.size)
        assertEquals("Climbers", viewModel.teamName.get())
        assertEquals("30min Morning Climb", viewModel.subjectTitle.get())
        // reserved a minute from now: the lobby is open
        assertEquals("报名中", viewModel.teamStatus.get())
        assertEquals(1, detail.teamInfo?.reserve)
    }

    @Test
    fun memberJoinsWithThePasswordQuitsAndOnlyTheCaptainDissolves() {
        signIn("13900000002")
        val team = buildTeam()
        val member = signIn("13900000003")
        viewModel.joinTeam(team.usedPassword!!)
        assertEquals(2, viewModel.joinTeam.await().memberCount)

        // Calls the repository directly while the member's token is set, to see the server's
        // refusal code and message without going through the view model.
        val refused = runBlocking { TeamRepository(http.create(TeamApi::class.java)).dissolveTeam(team.teamId!!).data }
        assertEquals(1001 to "only the captain may dissolve", refused?.code to refused?.msg)
        var quit: Int? = null
        viewModel.quitTeam(team.teamId!!) { quit = it }
        waitFor { quit != null }
        assertFalse(member in backend.teams.byId.getValue(team.teamId!!).members)

        // Signing the captain's phone in again restores the captain's token before dissolving.
        signIn("13900000002")
        var dissolved: Int? = null
        viewModel.dissolveTeam(team.teamId!!) { dissolved = it }
        waitFor { dissolved != null }
        viewModel.getTeamStatus(team.teamId.toString())
        val status = viewModel.teamStatusBean.await()
        assertEquals(team.teamId, dissolved)
        assertEquals(2 to 4, status.status to status.teamStatus)
    }
}
