/*
 * Runs the Me tab's screens under Robolectric against an in-process backend object, taps them as a
 * user would, and then checks both what the screen shows or starts and what the backend's maps
 * hold. setUp clears the UserManager session, each test signs one or more phone numbers in (the
 * last sign-in is the current user), and tearDown unregisters every recorded activity from the
 * event bus and stops Koin. start and open build activities and record them in started, and
 * intents the app starts are taken from Robolectric's queue through nextStarted and opened in
 * turn. The backend is shared through StandInServer.shared, and every read or seed of its
 * collections that takes a lock takes it on the backend object itself.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.withText
import com.caldavan.tango.freshStart
import com.caldavan.tango.waitFor
import com.caldavan.tango.tap
import com.caldavan.tango.nextStarted
import com.caldavan.tango.row
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.compose.ui.semantics.getOrNull
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.manager.UIManager
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.main.MainActivity
import com.caldavan.tango.ui.party.StandInSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cydefen.lib_mvvm.base.ContainerActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import unnamed.EventBusHelper
import java.time.Duration

/**
 * The Me tab's jobs, each from the screen the app opens for it, against the stand-in
 * backend: what the screen then shows or opens and what the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabJobsTest {
    /**
     * One backend object for every test here. Each test signs in its own phone numbers, so the ids
     * it compares against (follows, tags, rides) are its own.
     */
    private val backend = StandInServer.shared.backend
    /**
     * A getter, so the application is looked up at each use rather than once when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every activity built through start, plus those recorded by hand, so tearDown can unregister
     * each of them from the event bus.
     */
    private val started = mutableListOf<Activity>()

    @Before
    fun setUp() {
        // Logging out after freshStart drops any session the UserManager singleton still holds.
        // Setting isVisitor to false keeps a visitor flag from an earlier run from carrying over.
        freshStart()
        UserManager.instant.logout()
        UserManager.instant.isVisitor = false
    }

    @After
    fun tearDown() {
        // Unregistering each recorded activity stops a screen from a finished test from receiving
        // the next test's events.
        started.forEach { EventBusHelper.getDefault().unregister(it) }
        // Koin's global context is stopped so that the next test's app start can start it again;
        // starting an already running Koin context fails.
        stopKoin()
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist on return.
     * Without an explicit intent, a plain intent for the class is used.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { started += it }

    /**
     * Builds the intent ContainerActivity uses to host PersonalFragment, with the profile's user
     * id under "userId". Tests read that same key back from the BUNDLE extra of the profile
     * intents the app starts.
     */
    private fun profileOf(userId: String) =
        ContainerActivity.intent(app, PersonalFragment::class.java.canonicalName!!, Bundle().apply { putString("userId", userId) })

    /**
     * Opens any container intent, usually one the app itself just started and nextStarted() handed
     * back.
     */
    private fun open(intent: Intent) = start(ContainerActivity::class.java, intent)

    /** Signs the phone's user in as the app keeps a session; answers its user id. */
    private fun signIn(phone: String, nickname: String? = null): String =
        StandInSession.signIn(phone).also { id ->
            UserManager.instant.setUserInfo(UserManager.instant.token, id, "", 0, UserInfoBean())
            // Writes the nickname straight into the backend's user map. getValue throws if signIn
            // answered an id the backend has no user for.
            nickname?.let { backend.users.getValue(id)["nickname"] = it }
            // Drops starts queued during sign-in so the next nextStarted() sees only what the
            // test's own taps start.
            shadowOf(app).clearNextStartedActivities()
        }

    /**
     * Reads a TextView's text by id on any activity; it throws if the view is absent.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Checks the backend's follow pairs under the same lock the tests use when they seed them.
     */
    private fun follows(me: String, other: String) = synchronized(backend) { (me to other) in backend.follows }

    @Test
    fun profileShowsTheBackendsNameAndFollowsAnother() {
        val other = signIn("13700000101", "Climber")
        // The later sign-in becomes the current user; "other" remains only an account on the
        // backend.
        val me = signIn("13700000102", "Rider")
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.personal_fragment
        // Selecting the personal item moves the main pager to page 2, which holds the Me tab.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.navHost).currentItem)
        // The lookup may answer null until the tab's fragment has inflated, hence the nullable
        // chain inside the poll.
        waitFor { main.findViewById<TextView?>(R.id.nickNameText)?.text?.toString() == "Rider" }
        assertTrue(lastToast() != main.getString(R.string.lastest_version)) // the start's version check found this version current, silently

        // Starts the other user's profile; the started intent is then opened as a container
        // activity.
        UIManager.startOtherUser(main, other)
        val profile = open(nextStarted())
        waitFor { profile.text(R.id.nickNameText) == "Climber" }
        val follow = profile.findViewById<View>(R.id.followButton)
        assertEquals(View.VISIBLE, follow.visibility)
        follow.performClick()
        // The first tap follows: the button shows the followed text and the backend then holds the
        // pair (me, other).
        waitFor { (follow as TextView).text == profile.getString(R.string.followed) }
        assertTrue(follows(me, other))
        // A second tap unfollows: the label returns to the literal default text and the pair is
        // gone from the backend.
        follow.performClick()
        waitFor { (follow as TextView).text == "关注" }
        assertTrue(!follows(me, other))
    }

    @Test
    fun aFingerOnTheMeTabsMenuIconOpensTheSettings() {
        signIn("13700000103")
        val main = start(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.personal_fragment
        var icon: View? = null
        val pager = main.findViewById<ViewPager2>(R.id.navHost)
        val at = IntArray(2)
        // The tap is dispatched by position, so the icon must be laid out and still.
        waitFor { // a person taps once the tab has settled on the screen
            icon = main.findViewById(R.id.menuIcon)
            icon?.getLocationInWindow(at)
            // The icon must lie wholly inside the pager's width. For example, a 1080 px pager and
            // a 96 px icon need x in 0..984. Both the ViewPager2 and its inner RecyclerView (child
            // 0) must also be idle, because a scroll in progress would move the icon under the
            // tap.
            icon?.isShown == true && at[0] in 0..pager.width - icon!!.width && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE
                && (pager.getChildAt(0) as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE
        }
        icon!!.tap() // as a finger does: through the window's decor view, so whatever lies over the icon takes it
        // The settings screen opens as a container intent whose FRAGMENT extra names
        // MoreSettingFragment.
        assertEquals(MoreSettingFragment::class.java.canonicalName, nextStarted().getStringExtra(ContainerActivity.FRAGMENT))
    }

    @Test
    fun theFollowingListOpensAShownPageAndSaysWhenAUserHidesTheirs() {
        val shown = signIn("13700000111", "Climber")
        val hidden = signIn("13700000112", "Hermit")
        val me = signIn("13700000113", "Rider")
        // Seeds two follows from me and marks the hidden user's profile as not shown with "0",
        // under one lock so no screen reads half of it.
        synchronized(backend) { backend.follows += listOf(me to shown, me to hidden); backend.users.getValue(hidden)["is_show_personal"] = "0" }
        val profile = open(profileOf(me))
        // The following count reads "2" once the profile has loaded the two seeded follows.
        waitFor { profile.text(R.id.followNumText) == "2" }
        profile.findViewById<View>(R.id.followNumText).performClick()
        // The friends container hosts exactly one fragment; single() fails if it holds none or
        // more.
        val friends = open(nextStarted()).supportFragmentManager.fragments.single()
        var following: FansFragment? = null
        waitFor { following = friends.childFragmentManager.fragments.filterIsInstance<FansFragment>().find { it.arguments?.getInt("type") == 0 }; following?.view != null }
        val list = following!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("Climber", (list.row(0, R.id.mTVNickname) as TextView).text.toString())
        list.row(0, R.id.mTVNickname).performClick()
        // Tapping a visible user's row starts their profile, carrying their id under "userId".
        assertEquals(shown, nextStarted().getBundleExtra(ContainerActivity.BUNDLE)!!.getString("userId"))
        Thread.sleep(600) // the list takes one tap each 500 ms
        list.row(1, R.id.mTVNickname).performClick()
        // The hidden user's row gives a toast instead, and nothing is started.
        assertEquals(profile.getString(R.string.view_personal_forbid), lastToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val page = friends.requireActivity()
        // The add icon starts SearchUserActivity.
        page.findViewById<View>(R.id.add_user).performClick() // the add icon looks for riders
        assertEquals(SearchUserActivity::class.java.name, nextStarted().component!!.className)
        // The back icon finishes the friends page.
        page.findViewById<View>(R.id.mIVNavBack).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aNewNicknameIsSavedAndReadBack() {
        val me = signIn("13700000201", "TheLongestRiderNameEver") // longer than the 16 the editor's field takes
        val info = start(PersonalInfoActivity::class.java)
        waitFor { info.findViewById<View>(R.id.personalInfoItem6).withText("TheLongestRiderNameEver") != null }
        info.findViewById<View>(R.id.personalInfoItem6).performClick()
        // Robolectric records the editor start but does not launch it, so the test starts the
        // editor itself from the recorded intent.
        val editing = shadowOf(info).nextStartedActivityForResult
        assertEquals(UpdateNicknameActivity::class.java.name, editing.intent.component!!.className)
        val editor = start(UpdateNicknameActivity::class.java, editing.intent)
        // The field keeps the first 16 characters: "TheLongestRiderNameEver" becomes
        // "TheLongestRiderN".
        assertEquals("TheLongestRiderN", editor.findViewById<EditText>(R.id.et_nickname).text.toString())
        // Surrounding spaces are typed on purpose; the backend is later expected to hold the
        // trimmed "Sprinter".
        editor.findViewById<EditText>(R.id.et_nickname).setText("  Sprinter ")
        editor.window.decorView.withText(editor.getString(R.string.confirm))!!.performClick()
        assertTrue(editor.isFinishing)
        // Hands the editor's result code and intent to the info screen's result callback, as the
        // system would when the editor finishes.
        shadowOf(info).receiveResult(editing.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitFor { backend.users.getValue(me)["nickname"] == "Sprinter" }

        // A new info screen must read the saved name back from the backend, not from the earlier
        // screen's state.
        val again = start(PersonalInfoActivity::class.java)
        waitFor { again.findViewById<View>(R.id.personalInfoItem6).withText("Sprinter") != null }
    }

    @Test
    fun aTagIsCreatedFromTheSearchThenRemovedFromMyTags() {
        val me = signIn("13700000301")
        val profile = open(profileOf(me))
        waitFor { profile.findViewById<View>(R.id.tagLayout).visibility == View.VISIBLE }
        profile.findViewById<View>(R.id.tagLayout).performClick()
        val tags = start(TangoTagActivity::class.java, nextStarted())
        val pager = tags.findViewById<ViewPager2>(R.id.mVP2Tag)
        // Page 1 holds the custom-tag search. The main looper is idled so that the page's fragment
        // attaches before it is looked up.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val custom = tags.supportFragmentManager.fragments.filterIsInstance<CustomTagFragment>().single()
        custom.requireView().findViewById<EditText>(R.id.editText).setText("hill climber")
        // Typing drives the search list of the custom fragment's tagFragment. Its row 0 offers to
        // create the typed tag.
        val found = custom.tagFragment.requireView().findViewById<RecyclerView>(R.id.tagList)
        found.row(0, R.id.mTVCreateTag).performClick()
        // The user's tags are kept as ids, so the check maps each id through backend.tags to its
        // name.
        waitFor { synchronized(backend) { backend.userTags[me].orEmpty().any { backend.tags[it]?.get("tag_name") == "hill climber" } } }

        pager.currentItem = 0
        val mine = tags.supportFragmentManager.fragments.filterIsInstance<MyTagFragment>().single()
        val myList = mine.requireView().findViewById<RecyclerView>(R.id.tagList)
        Thread.sleep(600) // the list takes one tap each 500 ms
        // The new tag is the only row on My Tags. Its select icon removes it, leaving the user's
        // tag list empty or absent.
        myList.row(0, R.id.mIVSelect).performClick()
        waitFor { synchronized(backend) { backend.userTags[me].isNullOrEmpty() } }
    }

    @Test
    fun theTagPagesRebuiltByTheSystemKeepTheirRiderOneListEachAndTheirTaps() {
        val other = signIn("13700000311", "Climber")
        signIn("13700000312")
        // Built through the controller, rather than start, so that recreate() is available. The
        // instances before and after recreate are different, and both are recorded for tearDown.
        val page = Robolectric.buildActivity(TangoTagActivity::class.java, Intent(app, TangoTagActivity::class.java).putExtra("userId", other)).setup()
        started += page.get()
        page.recreate() // as after the phone is turned
        val tags = page.get().also { started += it }
        shadowOf(Looper.getMainLooper()).idle()
        // After a recreate, the fragments come back through the system's restore path. Each of the
        // three pages must hold exactly one TagFragment, and each must keep the rider whose tags
        // are shown.
        val pages = tags.supportFragmentManager.fragments
        val lists = listOf(MyTagFragment::class.java, CustomTagFragment::class.java, HotTagFragment::class.java)
            .map { type -> pages.single { type.isInstance(it) }.childFragmentManager.fragments.filterIsInstance<TagFragment>() }
        assertEquals(listOf(other, other, other), lists.map { it.single().userId })
        // Tapping My Tags' title moves the pager to page 2.
        pages.filterIsInstance<MyTagFragment>().single().binding.titleText.performClick()
        assertEquals(2, tags.findViewById<ViewPager2>(R.id.mVP2Tag).currentItem)
    }

    @Test
    fun aMessageOpensItsSenderAndFollowsThem() {
        val me = signIn("13700000402")
        val other = signIn("13700000401", "Climber")
        // Sent while "other" is still the current user, so other follows me and the backend has a
        // message for me.
        kotlinx.coroutines.runBlocking { com.ralmeria.sdk.network.http.HttpManager.instance.create(unnamed.ApiService::class.java).followUser(me) } // the notice
        // Signs me in again, making me the current user for the rest of the test.
        signIn("13700000402")
        val profile = open(profileOf(me))
        profile.findViewById<View>(R.id.msgIcon).performClick()
        val messages = open(nextStarted())
        val list = messages.findViewById<RecyclerView>(R.id.rv_message)
        assertEquals(View.VISIBLE, list.row(0, R.id.mTVAttention).visibility) // offers to follow back
        list.row(0, R.id.mTVAttention).performClick()
        waitFor { follows(me, other) }
        Thread.sleep(600) // the list takes one tap each 500 ms
        // The avatar starts the sender's profile, carrying their id under "userId".
        list.row(0, R.id.iv_avatar).performClick()
        assertEquals(other, nextStarted().getBundleExtra(ContainerActivity.BUNDLE)!!.getString("userId"))
    }

    @Test
    fun aSearchFindsAUserByNameAndFollowsThem() {
        val other = signIn("13700000501", "Mountain Goat")
        val me = signIn("13700000502")
        val search = start(SearchUserActivity::class.java)
        // "Goat" is part of the other user's nickname "Mountain Goat"; row 0 is expected to be
        // that user.
        search.findViewById<EditText>(R.id.editText).setText("Goat")
        search.findViewById<View>(R.id.search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        list.row(0, R.id.mTVAttention).performClick()
        waitFor { follows(me, other) }
    }

    /** The tips dialog the screen shows under [tag], confirmed. */
    private fun androidx.fragment.app.FragmentActivity.confirm(tag: String = "CommonTipsDialog") {
        var dialog: androidx.fragment.app.Fragment? = null
        waitFor { dialog = supportFragmentManager.findFragmentByTag(tag); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Rides of the user at these times, as the backend keeps a finished class: half an hour, 12.5 km, 120 kcal, 150 W each. */
    private fun rides(userId: String, vararg at: Long) = synchronized(backend) {
        // Each timestamp becomes one finished ride. create_date is the first ten characters of the
        // instant's ISO text, which is its UTC date in yyyy-MM-dd form, and times keeps the
        // milliseconds.
        at.forEach { t ->
            backend.rides += mutableMapOf("userId" to userId, "lesson_id" to backend.id().toLong(), "subject_id" to 1, "subject_title" to "Hills",
                "create_date" to java.time.Instant.ofEpochMilli(t).toString().take(10), "times" to t, "isComplete" to 1, "total_score" to 0,
                "duration" to 1800, "distance" to 12.5, "calorie" to 120, "power" to 150)
        }
    }

    @Test
    fun theRideHistoryHasAPagePerMonthAndDeletesARide() {
        val me = signIn("13700000601")
        val now = System.currentTimeMillis()
        // Two rides this month, a minute apart, and one 40 days back. More than 31 days back
        // always lies in an earlier month.
        rides(me, now - 60_000, now - 40L * 86_400_000, now)
        val history = start(CyclingHistoryActivity::class.java, Intent(app, CyclingHistoryActivity::class.java).putExtra("userId", me))
        val list = history.findViewById<RecyclerView>(R.id.mRVCycling)
        val rows = list.adapter as BaseQuickAdapter<*, *>
        // Row 3 is the last of the four rows expected.
        list.row(3, R.id.cl_history)
        val shown = rows.data.map { it as com.caldavan.tango.entity.user.CyclingHistoryInfo }
        // Two ride rows for this month, then a type-2 header for the older month, then its single
        // ride.
        assertEquals(listOf(1, 1, 2, 1), shown.map { it.historyType })
        // create_date is shown in seconds: now / 1000 comes first, then the ride a minute older.
        assertEquals(listOf(now / 1000, (now - 60_000) / 1000), shown.take(2).map { it.create_date }) // newest first
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), (list.row(0, R.id.tv_history_time) as TextView).text.toString())
        assertEquals("120 kcal", (list.row(0, R.id.tv_history_kcal) as TextView).text.toString())
        assertEquals("1次", (list.row(2, R.id.tv_history_times) as TextView).text.toString()) // the older month's header
        // The summary covers this month's two rides: 2 rides, 60 minutes (2 × 1800 s), 25.0 km (2
        // × 12.5), 150 W as each ride had, and 240 kcal (2 × 120).
        assertEquals(listOf("2", "60", "25.0", "150", "240"), listOf(R.id.mCyclingTime, R.id.mTimeNumber, R.id.mKmTime, R.id.mWattsTime, R.id.mKcalTime).map { history.text(it) })

        // Row 0 is the newest ride. Deleting it asks for confirmation through the tips dialog.
        list.row(0, R.id.tv_delete).performClick()
        history.confirm()
        waitFor { rows.data.size == 3 }
        assertEquals("1", history.text(R.id.mCyclingTime)) // this month's summary, one ride less
        // The backend keeps the other two rides.
        assertEquals(2, synchronized(backend) { backend.rides.count { it["userId"] == me } })
    }

    @Test
    fun medalsAndLevelPagesShowTheBackendsRecord() {
        val me = signIn("13700000701")
        rides(me, System.currentTimeMillis() - 60_000, System.currentTimeMillis())
        val profile = open(profileOf(me))
        val measures = profile.findViewById<RecyclerView>(R.id.rv_lately_thirty_detail).adapter as BaseQuickAdapter<*, *>
        // The profile's thirty-day figures match the month summary, since both rides are under a
        // day old. The first lambda supplies the text shown if the wait fails.
        waitFor({ measures.data }) { measures.data.map { (it as com.caldavan.tango.entity.LocalDataBean).value } == listOf("2", "60", "25.0", "150", "240") }
        profile.findViewById<View>(R.id.myMedalLayout).performClick()
        val medals = open(nextStarted())
        val adapter = medals.findViewById<RecyclerView>(R.id.mRVMedal).adapter as com.caldavan.tango.common.adapter.MyMedalAdapter
        waitFor { adapter.achievementResult != null }
        // Of the day-count medals, the first is reached and the second is not.
        assertEquals(listOf(1, 0), adapter.achievementResult!!.TOTAL_DAYS.map { it.success })
        // The share QR code stored in preferences ends with the user's id.
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getString("SHARE_QRCODE").endsWith(me))

        val level = open(ContainerActivity.intent(app, UserLevelFragment::class.java.canonicalName!!, null))
        val records = level.findViewById<RecyclerView>(R.id.rv_tango_score_record).adapter as BaseQuickAdapter<*, *>
        // One score record per seeded ride.
        waitFor { records.data.size == 2 }
        waitFor { level.window.decorView.withText("/100") != null && level.window.decorView.withText("20") != null } // the score, and the next level's
    }

    @Test
    fun aCustomPassphraseIsCreatedFromItsDialogAndListed() {
        val me = signIn("13700000801")
        val manage = open(ContainerActivity.intent(app, InvitePwdManageFragment::class.java.canonicalName!!, null))
        manage.findViewById<View>(R.id.pwdTipText).performClick()
        val page = manage.supportFragmentManager.fragments.single()
        var dialog: androidx.fragment.app.DialogFragment? = null
        // The input dialog lives in the page fragment's child manager, not the activity's.
        waitFor { dialog = page.childFragmentManager.findFragmentByTag("InputInvitePwdDialog") as androidx.fragment.app.DialogFragment?; dialog?.dialog != null }
        val input = dialog!!.dialog!!.findViewById<EditText>(R.id.et_invite_pwd)
        input.setText("ride2026") // digits are refused whole
        // The whole text is dropped, not just the digits.
        assertEquals("", input.text.toString())
        input.setText("rideon")
        dialog!!.dialog!!.findViewById<View>(R.id.tv_create).performClick()
        var tips: androidx.fragment.app.DialogFragment? = null
        // The confirmation is nested once more: it lives in the input dialog's own child manager.
        waitFor { tips = dialog!!.childFragmentManager.findFragmentByTag("CommonTipsDialog") as androidx.fragment.app.DialogFragment?; tips?.view != null }
        tips!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Compared ignoring case, so a passphrase stored in another case still matches.
        waitFor { synchronized(backend) { backend.invitePwds[me].orEmpty().any { it["code"].toString().equals("rideon", true) } } }
        val list = manage.findViewById<RecyclerView>(R.id.rv_invite_pwd)
        // The management list then shows that one passphrase.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
    }

    @Test
    fun copyingBeforeAnyPassphraseExistsCopiesNothing() {
        signIn("13700000802")
        val manage = open(ContainerActivity.intent(app, InvitePwdManageFragment::class.java.canonicalName!!, null))
        manage.findViewById<View>(R.id.ll_copy_pwd).performClick()
        // Idling the main looper runs any posted toast before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lastToast() != "复制成功")
    }

    /** The text of the last toast the app showed (its own view or a plain toast). */
    private fun lastToast(): String? {
        // Answers null when no toast has been shown.
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        // For a custom view, the view itself is used if it is a TextView; otherwise the first
        // TextView among its direct children is used, and deeper levels are not searched. Without
        // such a view, Robolectric's plain toast text is used.
        return (toast.view?.let { v -> if (v is TextView) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).filterIsInstance<TextView>().firstOrNull() } })
            ?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aWrongActivationCodeShowsTheServersMessageAndPayingStaysUnpaid() {
        val me = signIn("13700000901")
        val page = start(SubscribeOrActivateActivity::class.java)
        page.findViewById<EditText>(R.id.mEtActivateCode).setText("NOSUCHCODE")
        page.findViewById<View>(R.id.mTvActivateBtn).performClick()
        // The toast must carry the server's message text as sent, and the page stays open.
        waitFor({ "toast: ${lastToast()}" }) { lastToast() == "invalid exchange code" }
        assertTrue(!page.isFinishing)

        // The title's right action switches the page to the subscribe view.
        page.findViewById<View>(R.id.mTvTitleRight).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.mClSubscribeView).visibility)
        val price = page.findViewById<TextView>(R.id.mTvCurrentPrice)
        waitFor { price.text.isNotEmpty() }
        page.findViewById<View>(R.id.mTvSubscribeBtn).performClick()
        // Subscribing creates an order and starts the pay page with its orderId.
        val pay = nextStarted()
        assertEquals(com.caldavan.tango.ui.mall.PayPlatformFragment::class.java.canonicalName, pay.getStringExtra(ContainerActivity.FRAGMENT))
        val orderId = pay.getBundleExtra(ContainerActivity.BUNDLE)!!.getString("orderId")
        // The order is still unpaid (status 0), and the user has not become vip.
        assertEquals(0, synchronized(backend) { backend.orders.getValue(orderId!!)["status"] })
        assertEquals("￥" + backend.orders.getValue(orderId)["pay_price"], price.text.toString()) // the plan selected at the start is the one charged
        assertTrue(backend.users.getValue(me)["vip"] != 1)
    }

    @Test
    fun myOrdersOpenTheirDetailAndAValidCouponOpensItsProduct() {
        val me = signIn("13700001001")
        val now = System.currentTimeMillis()
        synchronized(backend) {
            // Order 9002 is closed (status 40) and 9001 is unpaid (status 0), both created now for
            // 99.00.
            listOf("9002" to 40, "9001" to 0).forEach { (id, status) -> backend.orders[id] = mutableMapOf("order_id" to id, "order_number" to "NO$id", "user_id" to me,
                "goods_id" to "1", "create_time" to now.toString(), "pay_price" to "99.00", "price" to "99.00", "distribution_price" to "0.00",
                "status" to status, "status_name" to if (status == 0) "unpaid" else "closed", "goods_type" to 1, "cdkey" to "CD$id") }
        }
        val rows = open(ContainerActivity.intent(app, OrderListFragment::class.java.canonicalName!!, null)).findViewById<RecyclerView>(R.id.mRvList)
        // Rows are laid out by the page itself, so the test only waits for children.
        waitFor { rows.childCount > 0 } // the page lays the rows out itself
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), (rows.row(0, R.id.tv_order_time) as TextView).text.toString())
        // Row 0 is the unpaid order. Its countdown allows 29:00 to 30:00, so up to a minute may
        // pass between seeding and display.
        assertTrue((rows.row(0, R.id.mTvCoundDown) as TextView).text.toString().matches(Regex("倒计时(29:[0-5]\\d|30:00)"))) // the time left to pay
        // Row 1, the closed order, shows the product name and the price text without a countdown.
        assertEquals(listOf("Tango Bike", "¥ 99.00"), listOf(R.id.tv_order_name, R.id.mTvOrderPriceNoSpec).map { (rows.row(1, it) as TextView).text.toString() })
        rows.row(0, View.NO_ID).performClick()
        val detail = nextStarted()
        assertEquals(com.caldavan.tango.ui.mall.OrderDetailFragment::class.java.canonicalName, detail.getStringExtra(ContainerActivity.FRAGMENT))
        // get(...).toString() compares the id whether the bundle holds it as a number or as text.
        assertEquals("9001", detail.getBundleExtra(ContainerActivity.BUNDLE)!!.get("orderId").toString())

        open(ContainerActivity.intent(app, MyCouponFragment::class.java.canonicalName!!, null)).useCoupon("BIKE200")
        val web = nextStarted()
        assertEquals(com.caldavan.tango.ui.TangoWebActivity::class.java.name, web.component!!.className)
        // The coupon's product opens in the web activity, with a token in the address extras.
        assertTrue(web.extras.toString().contains("/1?token="))
    }

    /** Taps the Compose row that shows [text] (its nearest clickable node). */
    private fun Activity.tapCompose(text: String) {
        // Flattens the whole view tree depth-first, starting at the decor view.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Exactly one view in the window must host Compose, or single() throws.
        val root = views(window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().single()
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        // Depth-first search of the unmerged semantics tree for the first node whose Text list
        // holds exactly this string; !! throws if none does.
        var node = find(root.semanticsOwner.unmergedRootSemanticsNode)!!
        // The text node itself is often not clickable, so the search climbs parents until one
        // carries an OnClick action.
        while (androidx.compose.ui.semantics.SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun loggingOutEndsTheSessionOnTheServerAndOpensLogin() {
        signIn("13700001101")
        val token = UserManager.instant.token
        val settings = open(ContainerActivity.intent(app, MoreSettingFragment::class.java.canonicalName!!, null))
        settings.tapCompose(settings.getString(R.string.login_out_text))
        val page = settings.supportFragmentManager.fragments.single()
        var tips: androidx.fragment.app.DialogFragment? = null
        waitFor { tips = page.childFragmentManager.findFragmentByTag("CommonTipsDialog") as androidx.fragment.app.DialogFragment?; tips?.view != null }
        tips!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the logout opens one-key login and clears the local session. The old token is
        // no longer among the backend's tokens.
        assertEquals(com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(!UserManager.instant.isLogin())
        assertTrue(token !in synchronized(backend) { backend.tokens.keys })
    }

    @Test
    fun theAccountIsDeletedFromAboutThroughBothLogOffPages() {
        val me = signIn("13700001201", "Rider")
        val about = open(ContainerActivity.intent(app, AboutUsFragment::class.java.canonicalName!!, null))
        about.window.decorView.withText(about.getString(R.string.log_off_account))!!.performClick()
        val logOff = open(nextStarted())
        logOff.findViewById<View>(R.id.continueButton).performClick()
        // Continue does nothing until the agreement box is ticked.
        assertEquals(null, shadowOf(app).nextStartedActivity) // not before the box is ticked
        logOff.findViewById<android.widget.CompoundButton>(R.id.agreementCheckBox).isChecked = true
        logOff.findViewById<View>(R.id.continueButton).performClick()
        val confirm = open(nextStarted())
        assertEquals(com.caldavan.tango.ui.login.LogOffConfirmFragment::class.java.canonicalName, confirm.intent.getStringExtra(ContainerActivity.FRAGMENT))
        confirm.findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(com.caldavan.tango.ui.login.onkey.OneKeyLoginActivity::class.java.name, nextStarted().component!!.className)
        // Confirming on the second page removes my user from the backend and opens login.
        assertTrue(me !in synchronized(backend) { backend.users.keys })
    }

    @Test
    fun aboutChecksTheVersionAndOffersAnUpdateOnlyWhenTheServersIsNewer() {
        signIn("13700001301")
        val about = open(ContainerActivity.intent(app, AboutUsFragment::class.java.canonicalName!!, null))
        about.findViewById<View>(R.id.tv_check_version).performClick()
        // With the backend's current version document, the check reports the latest version and
        // shows no update dialog.
        waitFor({ "toast: ${lastToast()}" }) { lastToast() == about.getString(R.string.lastest_version) }
        assertEquals(null, about.supportFragmentManager.findFragmentByTag("VersionUpdateDialog"))

        @Suppress("UNCHECKED_CAST") val documents = backend.documents as MutableMap<Any?, Any?>
        val path = "/common/mobile/v1/checkVersion"
        val current = documents[path]
        // Replaces the backend's version document with code 9999, a newer version.
        documents[path] = mapOf("android" to mapOf("code" to 9999, "version" to "9.9.9", "is_force" to false, "description" to "faster",
            "download_path" to "https://apim.appvendor.example/tango.apk", "is_describe" to "1"))
        try {
            about.findViewById<View>(R.id.tv_check_version).performClick()
            waitFor { about.supportFragmentManager.findFragmentByTag("VersionUpdateDialog") != null }
        } finally {
            documents[path] = current
        }
    }

    @Test
    fun feedbackIsSentFromItsScreen() {
        val me = signIn("13700001401")
        val feedback = start(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.contentEdit).setText("the saddle creaks")
        feedback.findViewById<View>(R.id.feedbackButton).performClick()
        waitFor { feedback.findViewById<View>(R.id.successLayout).visibility == View.VISIBLE }
        // Exactly one feedback entry from me, with the typed text stored under "context".
        assertEquals(listOf("the saddle creaks"), synchronized(backend) { backend.feedback.values.filter { it["user_id"] == me }.map { it["context"] } })
    }

    @Test
    fun aPrivacySwitchIsSavedOnTheServer() {
        val me = signIn("13700001501")
        val privacy = open(ContainerActivity.intent(app, PrivacySettingsFragment::class.java.canonicalName!!, null))
        // Row 1's switch starts unchecked.
        val switch = privacy.findViewById<RecyclerView>(R.id.mRVPrivacy).row(1, R.id.mSwitch) as android.widget.CompoundButton
        assertTrue(!switch.isChecked)
        // Marked pressed, as during a touch, before the click toggles it.
        switch.isPressed = true
        switch.performClick()
        // The backend stores the switch's new state for the user as is_show_personal "1".
        waitFor { backend.users.getValue(me)["is_show_personal"]?.toString() == "1" }
    }

    /** The dialog a page of [activity] shows under [tag], once its view is up. */
    private fun dialogOf(activity: androidx.fragment.app.FragmentActivity, tag: String): androidx.fragment.app.DialogFragment {
        // The activity hosts a single page fragment, and the dialog is looked up in that page's
        // child manager.
        val page = activity.supportFragmentManager.fragments.single()
        var dialog: androidx.fragment.app.DialogFragment? = null
        waitFor { dialog = page.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?; dialog?.view != null }
        return dialog!!
    }

    @Test
    fun aScannedMatchCodeOpensScoreEntryWhereAScoreIsAddedAndDeleted() {
        val me = signIn("13700001601", "Judge")
        val scan = open(ContainerActivity.intent(app, ScanFragment::class.java.canonicalName!!, null))
        (scan.supportFragmentManager.fragments.single() as ScanFragment).localSelectPosition = 2 // the score-entry mode of the mode strip
        // Scanning the code in that mode starts the score-entry container.
        com.huawei.hms.hmsscankit.RemoteView.scanCode("MATCH-7")
        val entry = nextStarted()
        assertEquals(ScoreEnterFragment::class.java.canonicalName, entry.getStringExtra(ContainerActivity.FRAGMENT))
        val scores = open(entry)
        // The entry page shows the name "Heat", loaded for the match.
        waitFor { scores.text(R.id.nameText) == "Heat" }
        scores.findViewById<EditText>(R.id.mETScore).setText("95")
        scores.findViewById<View>(R.id.confirmButton).performClick()
        dialogOf(scores, "ScoreEnterDialog").requireView().findViewById<View>(R.id.mTVConfirm).performClick()
        // Confirming the dialog saves the score and closes the page. The backend then holds one
        // grade for MATCH-7, with my id, score "95" and session "1".
        waitFor { scores.isFinishing }
        val grade = synchronized(backend) { backend.activeGrades.single { it["activeCode"] == "MATCH-7" } }
        assertEquals(listOf(me, "95", "1"), listOf(grade["userId"], grade["score"], grade["matchSessionNum"]))

        // Reopening the same intent lists the saved session. Its delete row, once confirmed,
        // removes the grade from the backend.
        val again = open(entry)
        Thread.sleep(600) // the list takes one tap each 500 ms
        again.findViewById<RecyclerView>(R.id.sessionList).row(0, R.id.tv_delete).performClick()
        dialogOf(again, "CommonTipsDialog").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { synchronized(backend) { backend.activeGrades.none { it["activeCode"] == "MATCH-7" } } }
    }

    @Test
    fun anotherUsersTagsShowTheirRowsAndTakeAnUpvote() {
        val other = signIn("13700001801", "Sprinter")
        // Seeds one tag for the other rider and answers its id for the upvote check.
        val tag = synchronized(backend) { backend.id().also { backend.tags[it] = mutableMapOf("tag_id" to it, "tag_name" to "sprinter"); backend.userTags[other] = mutableListOf(it) } }
        val me = signIn("13700001802")
        val profile = open(profileOf(other))
        waitFor { profile.findViewById<View>(R.id.tagLayout).isShown }
        profile.findViewById<View>(R.id.tagLayout).performClick()
        val tags = open(nextStarted()).findViewById<RecyclerView>(R.id.mRVTag)
        waitFor { tags.childCount > 0 } // the page lays the rows out itself
        tags.row(0, R.id.mLAVUpvote).performClick()
        // An upvote is stored as the triple (voter, tag owner, tag id).
        waitFor { synchronized(backend) { Triple(me, other, tag) in backend.upvotes } }
    }

    @Test
    fun rulesMyTagsStopAtFiveAndAFollowBackIsMutual() {
        val other = signIn("13700001701", "Climber")
        synchronized(backend) {
            // The rider wears five tags, tag1 to tag5, each under a new backend id.
            backend.userTags[other] = (1..5).map { n -> backend.id().also { backend.tags[it] = mutableMapOf("tag_id" to it, "tag_name" to "tag$n") } }.toMutableList()
        }
        val tags = start(TangoTagActivity::class.java, Intent(app, TangoTagActivity::class.java).putExtra("userId", other))
        val mine = tags.supportFragmentManager.fragments.filterIsInstance<MyTagFragment>().single().requireView()
        // Reads as count/limit; 5 of 5 is full.
        waitFor { mine.findViewById<TextView>(R.id.mTVTagNum).text.toString() == "(5/5)" }
        synchronized(backend) { // another rider wears tag5 too, and a tag of their own
            // A second rider wears tag5 too, and also "sprinter". That makes tag5 worn twice, so
            // it must come before tag1 on the hot list.
            backend.userTags["9990001"] = mutableListOf(backend.userTags.getValue(other).last(), backend.id().also { backend.tags[it] = mutableMapOf("tag_id" to it, "tag_name" to "sprinter") })
        }
        tags.findViewById<ViewPager2>(R.id.mVP2Tag).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val hot = tags.supportFragmentManager.fragments.filterIsInstance<HotTagFragment>().single().childFragmentManager.fragments
            .filterIsInstance<TagFragment>().single().requireView().findViewById<RecyclerView>(R.id.tagList)
        // Row 5 is the sixth of the six distinct tags expected.
        hot.row(5, View.NO_ID)
        val names = (hot.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.caldavan.tango.entity.user.TagBean).tag_name } // the most worn first
        assertTrue(names.toString(), names.containsAll(listOf("tag1", "tag2", "tag3", "tag4", "tag5", "sprinter")) && names.indexOf("tag5") < names.indexOf("tag1"))

        val me = signIn("13700001702")
        // Other already follows me, so my follow makes the pair mutual.
        synchronized(backend) { backend.follows += other to me }
        val profile = open(profileOf(other))
        val follow = profile.findViewById<TextView>(R.id.followButton)
        waitFor { profile.text(R.id.nickNameText) == "Climber" && follow.text == "关注" } // the profile loaded, not the default text
        follow.performClick()
        // After the tap, the label turns to the mutual-follow text rather than the plain followed
        // text.
        waitFor { follow.text == profile.getString(R.string.followed_each_other) }
        assertTrue(follows(me, other))
    }
}

/** On my coupons' page: taps the use button of the coupon [code], once the list has come. */
internal fun Activity.useCoupon(code: String) {
    val list = findViewById<RecyclerView>(R.id.mRvList)
    val rows = list.adapter as BaseQuickAdapter<*, *>
    // Waits until the page has both loaded the coupons and laid out rows.
    waitFor { rows.data.isNotEmpty() && list.childCount > 0 } // loaded and laid out by the page
    // The coupon's position in the adapter's data, matched on its code.
    val coupon = rows.data.indexOfFirst { (it as com.caldavan.tango.entity.user.CouponBean).couponCode == code }
    Thread.sleep(600) // the list takes one tap each 500 ms
    list.row(coupon, R.id.mTvGetCoupon).performClick()
}
