package com.caldavan.tango.push

import com.caldavan.tango.freshStart
import com.caldavan.tango.waitFor
import com.caldavan.tango.nextStartedOf
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.R
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.SplashActivity
import com.caldavan.tango.ui.TangoWebActivity
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.ui.team.MyTeamListActivity
import com.caldavan.tango.ui.user.PersonalFragment
import com.caldavan.tango.ui.user.ThirdDeviceAndServiceFragment
import com.caldavan.tango.wxapi.WXEntryActivity
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.umeng.message.PushAgent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EventBusHelper
import java.time.Duration

/**
 * Push and the app's routes: a pushed notification tapped, the links UIManager routes,
 * and a message from WeChat, each ending on the page it names.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * Getters, so each read returns the session and application of the current test.
     */
    private val backend get() = StandInSession.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()

    @Before
    fun setUp() {
        freshStart()
        // the push agent is one per process; this test's application is a new process
        PushAgent::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        started.forEach { EventBusHelper.getDefault().unregister(it) }
        stopKoin()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { started += it }

    private fun signIn(phone: String): String {
        // Logs out first so no earlier user's token lingers, then stores the new id under the
        // USERID preference key.
        UserManager.instant.logout()
        return StandInSession.signIn(phone).also { SPUtils.getInstance().put("USERID", it) }
    }

    /** A push's jump to a native page, as the backend writes it. */
    private fun page(androidPage: String, params: Map<String, String> = emptyMap()) =
        Gson().toJson(mapOf("direct_ext" to Gson().toJson(mapOf("android_page" to androidPage, "android_params" to params))))

    @Test
    fun theTokenIsUploadedAndATappedNotificationOpensItsPageThroughTheMainScreen() {
        val user = signIn("13900000201")
        PushHelper.instance.init(app) // as the start's InitUtil.init does once the privacy guide is accepted
        // Waits for a report on an uploadPushToken path tagged with this user, which shows the
        // token was sent under the signed-in account.
        waitFor { synchronized(backend) { backend.reports.any { (path, r) -> path.endsWith("uploadPushToken") && r.any { it["user"] == user } } } }

        val custom = page(MyTeamListActivity::class.java.name)
        // Delivers a message to the agent as the push channel would: a notification whose opening
        // action is go_custom, with the page JSON as its custom field.
        PushAgent.getInstance(app).deliver(JSONObject().put("display_type", "notification").put("body", JSONObject()
            .put("title", "Team ride").put("text", "Climbers start soon").put("after_open", "go_custom").put("custom", custom)).toString())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.last()
        // Inflates the notification's custom content view to read back the title and text it
        // shows.
        val view = shown.contentView.apply(app, FrameLayout(app))
        assertEquals("Team ride", view.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Climbers start soon", view.findViewById<TextView>(R.id.notification_text).text.toString())

        // Tapping goes through MainActivity, which receives the custom JSON as PUSH_JSON in its
        // bundle and then opens the named page.
        shown.contentIntent.send()
        val main = nextStartedOf(MainActivity::class.java)
        assertEquals(custom, main.getBundleExtra("bundle")!!.getString("PUSH_JSON"))
        start(MainActivity::class.java, main)
        nextStartedOf(MyTeamListActivity::class.java)
    }

    @Test
    fun linksRouteByTheirKind() {
        signIn("13900000202")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each call passes a map, serialised to JSON, to the router under test.
        val link = { json: Map<String, Any> -> UIManager.commonStartPage(from, Gson().toJson(json)) }

        // an in-app web page, with the user's token when it asks for one
        link(mapOf("direct_url" to "https://h5.appvendor.example/a?x=1", "direct_target" to 1, "is_need_token" to true))
        // The URL already has a query, so the token is added after it with &.
        assertEquals("https://h5.appvendor.example/a?x=1&token=${UserManager.instant.token}",
            nextStartedOf(TangoWebActivity::class.java).getStringExtra("URL"))
        // any other target goes to the browser
        link(mapOf("direct_url" to "https://h5.appvendor.example/b", "direct_target" to 2))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://h5.appvendor.example/b", browser.action to browser.dataString)
        // another rider's page is their profile
        UIManager.commonStartPage(from, page(PersonalFragment::class.java.canonicalName!!, mapOf("userId" to "42")))
        // Fragment pages open inside ContainerActivity, named by the FRAGMENT extra, with their
        // params as its bundle.
        val profile = nextStartedOf(ContainerActivity::class.java)
        assertEquals(PersonalFragment::class.java.canonicalName, profile.getStringExtra(ContainerActivity.FRAGMENT))
        assertEquals("42", profile.getBundleExtra(ContainerActivity.BUNDLE)!!.getString("userId"))
        // a class notice is left to the caller; a page this version lacks opens nothing
        var notice = false
        // The trailing lambda is the caller's handler; the assert checks it only after the main
        // looper is idled below.
        UIManager.commonStartPage(from, """{"type":"partyNoti"}""") { notice = true }
        UIManager.commonStartPage(from, page("com.caldavan.tango.ui.NoSuchActivity"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notice)
        // Neither the class notice nor the missing class started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMessageFromWeChatOpensTheAppAtItsPage() {
        signIn("13900000203")
        // Marks the privacy guide as accepted, as on an install that has already passed it.
        SPUtils.getInstance().put("PRIVACY_GUIDE_STATE", true)
        val ext = page(ThirdDeviceAndServiceFragment::class.java.canonicalName!!)
        val wx = start(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java))
        // The request carries the page JSON as messageExt; the entry activity hands it on and
        // finishes.
        wx.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } })
        assertTrue(wx.isFinishing)

        // The JSON travels as PUSH_JSON through the splash, then the main screen, which opens the
        // fragment in ContainerActivity.
        val splash = nextStartedOf(SplashActivity::class.java)
        assertEquals(ext, splash.getBundleExtra("bundle")!!.getString("PUSH_JSON"))
        start(SplashActivity::class.java, splash)
        start(MainActivity::class.java, nextStartedOf(MainActivity::class.java))
        val shown = nextStartedOf(ContainerActivity::class.java)
        assertEquals(ThirdDeviceAndServiceFragment::class.java.canonicalName, shown.getStringExtra(ContainerActivity.FRAGMENT))
    }
}
