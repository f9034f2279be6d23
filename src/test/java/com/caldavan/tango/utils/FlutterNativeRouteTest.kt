/*
 * Checks how FlutterBoost's native-route callback turns a Flutter page name and its arguments into
 * a started Android activity, or into no activity at all. ask pushes a route and returns the next
 * activity that Robolectric recorded as started, or null if there was none. Each test starts
 * logged out and stops Koin afterwards. The single test runs its steps in order: while logged out,
 * a needLogin route goes to the login page, and after StandInSession.signIn the routes open their
 * target pages with extras mapped from the Flutter arguments.
 */
package com.caldavan.tango.utils

import android.content.Intent
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.login.LoginActivity
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.InvitePersonalActivity
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.ui.team.BuildTeamActivity
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.entity.user.InviteListInfo
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Native pages that Flutter pages ask for, through TangoApplication's FlutterBoost delegate. */
@RunWith(RobolectricTestRunner::class)
class FlutterNativeRouteTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = UserManager.instant.logout()

    @After
    fun tearDown() = stopKoin()

    private fun ask(page: String, arguments: Map<String, Any>): Intent? {
        FlutterBoost.instance().pushNativeRoute(FlutterBoostRouteOptions.Builder().pageName(page).arguments(HashMap(arguments)).build())
        // nextStartedActivity removes the recorded intent, so each ask sees only what its own
        // route started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun flutterPagesOpenTheirNativePagesBehindTheLoginAndDeviceGates() {
        Robolectric.buildActivity(LoginActivity::class.java).setup() // the page in front
        // subject_id is given as the Double 12.0 and must come back as the Int extra subjectId 12.
        val party = mapOf("data" to mapOf("partyDataDic" to hashMapOf("subject_id" to 12.0, "title" to "Morning Climb")))
        assertEquals(OneKeyLoginActivity::class.java.name, ask("TGCreatPartyTeamVC", party + ("needLogin" to true))!!.component!!.className)

        // After sign-in, the same needLogin route passes the login gate.
        StandInSession.signIn("13800000030")
        ask("TGCreatPartyTeamVC", party + ("needLogin" to true))!!.let {
            assertEquals(BuildTeamActivity::class.java.name, it.component!!.className)
            assertEquals(12, it.getIntExtra("subjectId", 0))
            assertEquals("Morning Climb", it.getStringExtra("partyTitle"))
        }
        ask("TGWKWebViewVC", mapOf("data" to hashMapOf("webPath" to "https://example.com/p", "isHiddenNav" to true)))!!.let {
            assertEquals(TangoWebActivity::class.java.name, it.component!!.className)
            assertEquals("https://example.com/p", it.getStringExtra("URL"))
            assertTrue(it.getBooleanExtra("HIDE_STATUS_BAR", false))
        }
        // This route takes its fields at the top level, not under data, and bindInviteTAI 3 must
        // come back as incScore.
        ask("bindInviter", mapOf("yzLightAppId" to "gh_1", "yzPointsPath" to "pages/points", "bindInviteTAI" to 3))!!.let {
            assertEquals(InvitePersonalActivity::class.java.name, it.component!!.className)
            val info = it.getBundleExtra("bundle")!!.getParcelable<InviteListInfo>("data")!!
            assertEquals(3, info.incScore)
        }
        // A team that is riding needs the bike: with none connected the page asks to connect one.
        assertNull(ask("TGPartyTeamDetailVC", mapOf("data" to hashMapOf("teamStatus" to 1, "teamId" to 5))))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // An unknown page name starts no activity.
        assertNull(ask("noSuchPage", mapOf()))
    }
}
