package com.caldavan.tango.ui

import com.caldavan.tango.withText
import com.caldavan.tango.freshStart
import com.caldavan.tango.waitFor
import com.caldavan.tango.tap
import com.caldavan.tango.nextStarted
import com.caldavan.tango.nextStartedOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.caldavan.tango.R
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.login.InputAuthCodeFragment
import com.caldavan.tango.ui.login.InputNameForLoginFragment
import com.caldavan.tango.ui.login.LoginActivity
import com.caldavan.tango.ui.login.PerfectBaseInfoFragment
import com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.widget.LoginSwitchView
import com.cydefen.lib_mvvm.base.BaseFragment
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.umverify.UMVerifyHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.caldavan.tango.entity.user.AlbumBean
import com.caldavan.tango.ui.login.InputAuthCodeViewModel
import com.caldavan.tango.ui.main.InvitePersonalActivity
import com.caldavan.tango.ui.main.PictureActivity
import com.caldavan.tango.ui.party.StandInSession
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import unnamed.EventBusHelper
import unnamed.EventKeys
import java.time.Duration

/**
 * The start and login jobs, each from its screen as the app opens it, against the
 * stand-in backend: what the screen then opens and what the app and the server then hold.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * The server's backend, read for codes, users, tokens and reports.
     */
    private val backend = StandInServer.shared.backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        freshStart()
        UserManager.instant.logout()
        // Visitor mode is cleared as well as the login, since one test turns it on.
        UserManager.instant.isVisitor = false
        // With no one-tap number set, OneKeyLoginActivity falls back to LoginActivity, as the
        // one-tap test checks.
        UMVerifyHelper.setPhoneNumber(null)
        SPUtils.getInstance().remove("PRIVACY_GUIDE_STATE") // as installed: SPUtils keeps its store across tests
    }

    @After
    fun tearDown() {
        UMVerifyHelper.setPhoneNumber(null)
        started.forEach { EventBusHelper.getDefault().unregister(it) } // gone with the test's process
        stopKoin() // each test's TangoApplication starts it again
    }

    /**
     * The fragment class name that a ContainerActivity intent asks for.
     */
    private fun Intent.fragment() = getStringExtra(ContainerActivity.FRAGMENT)

    /**
     * Every activity started through start, unregistered from the event bus in tearDown.
     */
    private val started = mutableListOf<Activity>()

    /**
     * setup takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { started += it }

    /** The login screen on its phone tab (the e-mail tab is the default outside zh_CN). */
    private fun loginByPhone(): LoginActivity = start(LoginActivity::class.java).also {
        it.findViewById<LoginSwitchView>(R.id.switchView).getTabAt(0)!!.select()
    }

    /** The code input screen that asking for a code on the login screen opens (on its e-mail tab for an address). */
    private fun codeScreen(phone: String): ContainerActivity {
        // Addresses containing @ stay on the default e-mail tab; anything else switches to the
        // phone tab first.
        val login = if ('@' in phone) start(LoginActivity::class.java) else loginByPhone()
        login.findViewById<EditText>(R.id.phoneInputView).setText(phone)
        login.findViewById<View>(R.id.logoView).performClick()
        // The get-code view is found by its text anywhere in the window.
        login.window.decorView.withText(login.getString(R.string.login_get_code))!!.performClick()
        // The recorded intent holds the code input fragment, so a ContainerActivity is started
        // with it.
        return start(ContainerActivity::class.java, nextStarted())
    }

    private fun signIn(phone: String) {
        // Typing the backend's code into the first cell of the code input submits it.
        codeScreen(phone).findViewById<ViewGroup>(R.id.mVerificationCodeInputView).getChildAt(0)
            .let { (it as EditText).setText(backend.codes.getValue(phone)) }
        // Login completes asynchronously; the intents it recorded are then cleared, so callers see
        // only intents recorded after sign-in.
        waitFor { UserManager.instant.isLogin() }
        shadowOf(app).clearNextStartedActivities()
    }

    /** A fresh start up to the privacy guide, agreed to: the app keeps the agreement and starts its SDKs. */
    private fun agreeAtFirstStart() {
        val splash = start(SplashActivity::class.java)
        // Both the guide and the stored agreement JSON with its privacyPolicy entry are awaited
        // before agree is clicked.
        waitFor { splash.supportFragmentManager.findFragmentByTag("PrivacyGuideDialog") != null }
        waitFor { SPUtils.getInstance().getString(AppConstants.instant.AGREEMENT_BEAN_JSON).contains("privacyPolicy") }
        val guide = splash.supportFragmentManager.findFragmentByTag("PrivacyGuideDialog") as DialogFragment
        guide.requireView().findViewById<View>(R.id.btn_agree).performClick()
    }

    @Test
    fun firstStartKeepsTheAgreementAndAcceptingThePrivacyGuideGoesOnToLogin() {
        agreeAtFirstStart()
        // Agreeing sets PRIVACY_GUIDE_STATE and moves on to one-tap login.
        assertTrue(SPUtils.getInstance().getBoolean("PRIVACY_GUIDE_STATE"))
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)
        // the push SDK passes the common SDK's version check: no toast asks for a newer one
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))
    }

    @Test
    fun signingUpByCodeByEmailOrOneTapSendsTheAgreementVersionsAndThePushToken() {
        agreeAtFirstStart() // push registers this install
        // The push token is awaited so every sign-up below can send it.
        waitFor { UserManager.instant.deviceToken.isNotEmpty() }
        // Three accounts are made: one by one-tap with this number, then one by phone code and one
        // by e-mail code, and each id is collected.
        UMVerifyHelper.setPhoneNumber("13700000031")
        start(OneKeyLoginActivity::class.java)
        waitFor { UserManager.instant.isLogin() }
        shadowOf(app).clearNextStartedActivities()
        val users = mutableListOf(UserManager.instant.userId)
        for (address in listOf("13700000032", "rider23@example.com")) {
            UserManager.instant.logout()
            signIn(address)
            users += UserManager.instant.userId
        }
        // Every new user's backend record must hold the two agreement versions kept at start and
        // the push token.
        val sent = listOf(AppConstants.instant.userAgreementBean!!.version, AppConstants.instant.privacyPolicyBean!!.version, UserManager.instant.deviceToken)
        for (id in users) with(backend.users.getValue(id)) {
            assertEquals(sent, listOf(this["userAgreementVersion"], this["privacyPolicyVersion"], this["deviceToken"]))
        }
    }

    @Test
    fun refusingThePrivacyGuideClosesTheApp() {
        val splash = start(SplashActivity::class.java)
        waitFor { splash.supportFragmentManager.findFragmentByTag("PrivacyGuideDialog") != null }
        val guide = splash.supportFragmentManager.findFragmentByTag("PrivacyGuideDialog") as DialogFragment
        // Refusing finishes the splash and leaves the flag unset.
        guide.requireView().findViewById<View>(R.id.tv_no_agree).performClick()
        assertTrue(splash.isFinishing)
        assertTrue(!SPUtils.getInstance().getBoolean("PRIVACY_GUIDE_STATE"))
    }

    @Test
    fun aDeepLinkOpensItsPageForALoggedInUserAndLoginOtherwise() {
        SPUtils.getInstance().put("PRIVACY_GUIDE_STATE", true)
        val params = """{"android_page":"com.caldavan.tango.ui.main.MainActivity","android_params":{"index":"2"}}"""
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tango://open?params=" + Uri.encode(params))).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo // as a browser's link finds the app
        link.setClassName(app, target.name)
        // Logged out, the link lands on one-tap login.
        start(Class.forName(target.name).asSubclass(Activity::class.java), link)
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)

        signIn("13800000010")
        // Signed in, the same link opens MainActivity; index may arrive in a bundle extra or
        // directly in the extras, and the test accepts either.
        start(Class.forName(target.name).asSubclass(Activity::class.java), link)
        val page = nextStarted()
        assertEquals(MainActivity::class.java.name, page.component!!.className)
        assertEquals("2", page.extras!!.let { it.getBundle("bundle") ?: it }.getString("index"))
        // Index 2 becomes the pager's current page.
        assertEquals(2, start(MainActivity::class.java, page).findViewById<ViewPager2>(R.id.navHost).currentItem)

        shadowOf(app).clearNextStartedActivities()
        val foreign = """{"android_page":"com.luck.picture.lib.PictureSelectorWeChatStyleActivity","android_params":{"x":"1"}}"""
        // The same link, but naming another package's class; the test waits for the handler to
        // finish.
        val splash = start(Class.forName(target.name).asSubclass(Activity::class.java), Intent(link).setData(Uri.parse("tango://open?params=" + Uri.encode(foreign))))
        waitFor { splash.isFinishing }
        assertEquals(null, shadowOf(app).nextStartedActivity) // a class of another package is not opened
    }

    @Test
    fun oneTapLoginFallsBackToLoginWithoutASimAndLogsInWithOne() {
        start(OneKeyLoginActivity::class.java)
        // Without a phone number, one-tap hands over to LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)

        UMVerifyHelper.setPhoneNumber("13900000001")
        start(OneKeyLoginActivity::class.java)
        // With a number, one-tap registers it on the backend, and the new user goes on to the name
        // step.
        val next = nextStarted()
        assertEquals(InputNameForLoginFragment::class.java.canonicalName, next.fragment())
        assertEquals("13900000001", backend.users.getValue(UserManager.instant.userId)["tel"])
    }

    @Test
    fun theCodeIsSentOncePerMinuteAndTheInputScreenGetsTheTimeLeft() {
        val login = loginByPhone()
        login.findViewById<EditText>(R.id.phoneInputView).setText("13800000011")
        login.findViewById<View>(R.id.logoView).performClick()
        val getCode = login.window.decorView.withText(login.getString(R.string.login_get_code))!!
        getCode.performClick()
        val first = nextStarted()
        assertEquals(InputAuthCodeFragment::class.java.canonicalName, first.fragment())
        // A first request gives the input screen the full minute, 60000 ms.
        assertEquals(60_000L, first.getBundleExtra(ContainerActivity.BUNDLE)!!.getLong("COUNT_DOWN_DURATION"))
        val code = backend.codes.getValue("13800000011")

        // A second tap within the minute sends no new code, because the backend still holds the
        // first one; the screen gets the time left, between 1 and 59999 ms.
        getCode.performClick()
        val again = nextStarted().getBundleExtra(ContainerActivity.BUNDLE)!!.getLong("COUNT_DOWN_DURATION")
        assertTrue(again in 1 until 60_000L)
        assertEquals(code, backend.codes["13800000011"])
    }

    @Test
    fun anEmailCodeRegistersAndANewUserGoesOnToNameAndAvatar() {
        val login = start(LoginActivity::class.java) // the e-mail tab outside zh_CN
        login.findViewById<EditText>(R.id.phoneInputView).setText("rider12@example.com")
        login.findViewById<View>(R.id.logoView).performClick()
        login.window.decorView.withText(login.getString(R.string.login_get_code))!!.performClick()
        val container = start(ContainerActivity::class.java, nextStarted())
        val input = container.findViewById<ViewGroup>(R.id.mVerificationCodeInputView).getChildAt(0) as EditText
        // A wrong code shows the server's message as a toast and leaves the user logged out.
        input.setText("000000")
        waitFor { ShadowToast.getLatestToast()?.view?.withText("verification code is wrong") != null }
        assertTrue(!UserManager.instant.isLogin())

        // Replacing the text with the right code logs in; the new user goes on to the name step,
        // and the backend stores the address as email.
        input.setText(backend.codes.getValue("rider12@example.com"))
        val next = nextStarted()
        assertEquals(InputNameForLoginFragment::class.java.canonicalName, next.fragment())
        assertEquals("rider12@example.com", backend.users.getValue(UserManager.instant.userId)["email"])
    }

    @Test
    fun theAgreementLinksOpenTheWebPage() {
        val login = start(LoginActivity::class.java)
        val tips = login.findViewById<TextView>(R.id.agreementTipsView)
        // The tips turn into a Spanned once the agreement text is set.
        waitFor { tips.text is Spanned }
        val text = tips.text as Spanned
        // Finds the single clickable span over the first character of the privacy policy text and
        // clicks it, which opens the web page for privacyPolicy.
        val at = text.indexOf(login.getString(R.string.privacy_policy_text))
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(tips)
        val web = nextStarted()
        assertEquals(TangoWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString().contains("privacyPolicy"))
    }

    @Test
    fun aVisitorBrowsesTheMainScreenAndTheMeTabAsksToLogIn() {
        val login = start(LoginActivity::class.java)
        // Visitor login asks for no code; it opens the main screen with isVisitor set.
        login.window.decorView.withText(login.getString(R.string.visitor_login))!!.performClick()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(UserManager.instant.isVisitor)

        val screen = start(MainActivity::class.java, main)
        // Choosing the Me tab as a visitor shows a tips dialog and leaves the pager on page 0.
        screen.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.personal_fragment
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("CommonTipsDialog"))
        assertEquals(0, screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.navHost).currentItem)
    }

    @Test
    fun aNewUserSetsNameAndProfileThenReachesTheMainScreen() {
        signIn("13800000013")
        // After sign-in, the name screen is started directly rather than through the login flow.
        val nameScreen = start(ContainerActivity::class.java, ContainerActivity.intent(app, InputNameForLoginFragment::class.java.canonicalName!!, null))
        @Suppress("UNCHECKED_CAST")
        val fragment = nameScreen.supportFragmentManager.fragments.single() as BaseFragment<*, com.caldavan.tango.ui.login.InputNameForLoginViewModel>
        nameScreen.findViewById<View>(R.id.avatarImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the avatar shows SelectPictureDialog in the fragment's child manager once the
        // main looper is idled.
        val avatars = (fragment.childFragmentManager.findFragmentByTag("SelectPictureDialog") as DialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.mRVAvatar)
        waitFor { avatars.getChildAt(0) != null } // the server's default avatars
        // The second default avatar, which the backend then stores as default_avatar_2.
        avatars.getChildAt(1).performClick()
        nameScreen.findViewById<EditText>(R.id.nickNameInput).setText("Rider")
        nameScreen.findViewById<View>(R.id.nextStepButton).performClick()
        val profile = nextStarted()
        assertEquals(PerfectBaseInfoFragment::class.java.canonicalName, profile.fragment())
        assertEquals("Rider", backend.users.getValue(UserManager.instant.userId)["nickname"])
        assertEquals("default_avatar_2", backend.users.getValue(UserManager.instant.userId)["avatar"])

        val profileScreen = start(ContainerActivity::class.java, profile)
        // Skipping the profile still reaches the main screen.
        profileScreen.window.decorView.withText(profileScreen.getString(R.string.skip))!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theMainTabsSwitchAndAnExpiredTokenLogsOut() {
        signIn("13800000014")
        val main = start(MainActivity::class.java)
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.navHost)
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        // Mall is page 1 of the pager and party is page 0.
        nav.selectedItemId = R.id.mall_fragment
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = R.id.party_fragment
        assertEquals(0, pager.currentItem)

        shadowOf(app).clearNextStartedActivities()
        // A token-invalid event logs the user out and opens one-tap login.
        EventBusHelper.getDefault().sendNoMsg(EventKeys.TOKEN_INVALID)
        assertEquals(OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(!UserManager.instant.isLogin())
    }

    @Test
    fun backTwiceLeavesForTheHomeScreen() {
        signIn("13800000015")
        val main = start(MainActivity::class.java) as FragmentActivity
        shadowOf(app).clearNextStartedActivities()
        // The first back starts nothing; only the second starts the home screen.
        main.onBackPressed()
        assertEquals(null, shadowOf(app).nextStartedActivity)
        main.onBackPressed()
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun theVoiceCodeWaitsForTheCountDownThenCallsAgain() {
        val container = codeScreen("13800000016")
        @Suppress("UNCHECKED_CAST")
        val fragment = container.supportFragmentManager.fragments.single() as BaseFragment<*, InputAuthCodeViewModel>
        val first = backend.codes.getValue("13800000016")
        val voice = container.findViewById<View>(R.id.tvVoiceCode)
        // During the countdown, a voice code click shows no confirm dialog.
        voice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("VoiceCodeConfirmDialog"))

        // After 61 s of looper time the 60 s timer has stopped, so the click opens the confirm
        // dialog; confirming sends a new code and restarts the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(!fragment.viewModel.mTimer!!.isStart())
        voice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (fragment.childFragmentManager.findFragmentByTag("VoiceCodeConfirmDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { backend.codes["13800000016"] != first && fragment.viewModel.mTimer!!.isStart() }
    }

    @Test
    fun afterLoginTheMainScreenEntersTheAppAndOpensAPendingInvite() {
        // Two friends are registered first, then marked on the backend as invited by this user
        // before the main screen opens.
        val friends = listOf(StandInSession.signIn("13800000017"), StandInSession.signIn("13800000027"))
        signIn("13800000018")
        // The backend's tokens map gives the user id that is written as invitedBy.
        val me = backend.tokens.getValue(UserManager.instant.token)
        friends.forEach { backend.users.getValue(it)["invitedBy"] = me }
        start(MainActivity::class.java)
        // beside the pages that Main opens for a new user: the two friends, their count and the TAI their sign-ups earned
        val invite = start(InvitePersonalActivity::class.java, nextStartedOf(InvitePersonalActivity::class.java))
        waitFor { invite.findViewById<RecyclerView>(R.id.mRVInvite).childCount == 2 }
        assertEquals(invite.getString(R.string.invited_user) + " 2", invite.findViewById<TextView>(R.id.mTVInviteNum).text.toString())
        assertEquals("+100", invite.findViewById<TextView>(R.id.mTVTai).text.toString())
        // The main screen also reports enterApp for this user.
        waitFor { backend.reports["/user/mobile/v1/enterApp"].orEmpty().any { it["user"] == me } }
    }

    @Test
    fun thePictureViewerOpensOnTheTappedImageAndTellsWhereTheUserEnds() {
        val pictures = arrayListOf(AlbumBean(1, "a.png"), AlbumBean(1, "b.png"), AlbumBean(1, "c.png"))
        val intent = Intent(app, PictureActivity::class.java)
            .putParcelableArrayListExtra(PictureActivity.imgKey, pictures).putExtra(PictureActivity.imgPosition, 1)
        // Opens on the second of three pictures, index 1.
        val viewer = start(PictureActivity::class.java, intent)
        val pager = viewer.findViewById<RecyclerView>(R.id.rv_preview)
        assertEquals(1, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Tapping the picture closes the viewer.
        pager.getChildAt(0).findViewById<View>(R.id.iv_picture).performClick()
        assertTrue(viewer.isFinishing)
        viewer.finishAfterTransition() // where Android's back ends for a screen opened by another; Robolectric's back only finishes
        // -1 differs from the default 0, so the result must carry the position extra.
        assertEquals(-1, shadowOf(viewer).resultIntent.getIntExtra(PictureActivity.imgCurrentPosition, 0))
    }

    @Test
    fun theBaseProfileKeepsWhatThePickersChoseAndGoesOnToTheMainScreen() {
        signIn("13800000019")
        val screen = start(ContainerActivity::class.java, ContainerActivity.intent(app, PerfectBaseInfoFragment::class.java.canonicalName!!, null))
        // Each item opens either a wheel dialog with tv_finish or a ruler dialog with
        // rule_dialog_btn_yes; the loop waits until one is shown and laid out, accepts its first
        // value, then idles a second so the dialog closes.
        for (item in listOf(R.id.fourthInfoItem, R.id.thirdInfoItem, R.id.fifthInfoItem, R.id.firstInfoItem, R.id.secondInfoItem)) {
            screen.findViewById<View>(item).performClick()
            var done: View? = null
            waitFor {
                val shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                done = shown?.findViewById(R.id.tv_finish) ?: shown?.findViewById(R.id.rule_dialog_btn_yes)
                done?.isLaidOut == true
            }
            if (done!!.id == R.id.rule_dialog_btn_yes) done!!.tap() else done!!.performClick() // each wheel's or ruler's first value
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val finish = screen.findViewById<TextView>(R.id.finishButton)
        // Once all five items are filled, the button reads the finish text.
        assertEquals(screen.getString(R.string.finish_text), finish.text.toString())
        finish.tap()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        val user = backend.users.getValue(UserManager.instant.userId)
        // The first sex value chosen is sent as 2, and each of the other fields must be neither
        // empty nor 0.
        assertEquals("2", user["sex"])
        assertTrue(listOf("newHeight", "newWeight", "birthday", "city_id").all { user[it]?.toString().orEmpty() !in setOf("", "0") }) // "0" is unset
    }
}
