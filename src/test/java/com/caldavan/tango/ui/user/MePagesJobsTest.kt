/*
 * End-to-end checks of the Me tab's pages in Robolectric. Each test resets state, signs a user in,
 * and seeds the backend's maps under its lock. It then starts an activity or a ContainerActivity
 * page and drives its views, dialogs or Compose nodes. Success is judged by the intents the app
 * starts, the toasts it shows, files written to the album provider, and what the backend then
 * holds. Every activity started through start is recorded, so tearDown can unregister it from
 * EventBus before Koin is stopped. Because requests finish off the test thread, the helpers wait
 * with waitFor rather than asserting at once.
 */
package com.caldavan.tango.ui.user

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.freshStart
import com.caldavan.tango.installApp
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.nextStarted
import com.caldavan.tango.nextStartedOf
import com.caldavan.tango.row
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.waitFor
import com.caldavan.tango.withText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cydefen.lib_mvvm.base.ContainerActivity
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import unnamed.EventBusHelper

/**
 * More of the Me tab's pages, each from the screen the app opens for it, against the
 * stand-in backend: what the page then shows or opens and what the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
class MePagesJobsTest {
    /**
     * One backend for the whole process; every test-side read or seed of its maps locks on this
     * object.
     */
    private val backend = StandInServer.shared.backend
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller built through start. tearDown walks this list, so activities built any
     * other way are not unregistered.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    @Before
    fun setUp() {
        freshStart()
        Robolectric.setupContentProvider(standin.media.MediaStoreProvider::class.java, "media") // the phone's album
        // a new process starts without the file roots an earlier test's storage directories left in FileProvider's cache
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Ends any session a previous test left, and clears the visitor flag so pages act as for a
        // full user.
        UserManager.instant.logout()
        UserManager.instant.isVisitor = false
    }

    @After
    fun tearDown() {
        // The EventBus default instance is process-wide, so activities left registered would still
        // receive events posted in later tests.
        started.forEach { EventBusHelper.getDefault().unregister(it.get()) }
        stopKoin()
    }

    /**
     * setup() moves the activity through create, start and resume before it is recorded and
     * returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()

    private fun open(intent: Intent) = start(ContainerActivity::class.java, intent)

    /**
     * The container finds the fragment by canonical name; canonicalName!! throws for local or
     * anonymous classes.
     */
    private fun page(cls: Class<*>, args: Bundle? = null) = open(ContainerActivity.intent(app, cls.canonicalName!!, args))

    /** Signs the phone's user in as the app keeps a session; answers its user id. */
    private fun signIn(phone: String, nickname: String? = null): String =
        StandInSession.signIn(phone).also { id ->
            UserManager.instant.setUserInfo(UserManager.instant.token, id, "", 0, UserInfoBean())
            // The nickname is written straight into the backend's user record, so pages that load
            // the profile from the server show it.
            nickname?.let { backend.users.getValue(id)["nickname"] = it }
            // Drops intents started during sign-in, so nextStarted afterwards sees only what the
            // test caused.
            shadowOf(app).clearNextStartedActivities()
        }

    /**
     * Copies the record under the lock, so callers compare a snapshot rather than a map the app
     * may be changing.
     */
    private fun user(id: String) = synchronized(backend) { backend.users.getValue(id).toMap() }

    /** The data binding of the page the container shows (its fields name views the layout ids don't). */
    private fun <B : androidx.databinding.ViewDataBinding> FragmentActivity.bindingOf(): B =
        androidx.databinding.DataBindingUtil.findBinding(supportFragmentManager.fragments.single().requireView())!!

    /**
     * Robolectric's legacy bitmaps hand back the view's drawing cache itself where a phone copies it, so
     * the app's view-to-bitmap step would recycle its own picture when it drops the cache: the cache is kept.
     */
    private fun keepDrawingCache(view: View) {
        @Suppress("DEPRECATION") view.isDrawingCacheEnabled = true
    }

    /** The dialog fragment the screen (or its page) shows under [tag], once its view is up. */
    private fun FragmentActivity.dialog(tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        // Searches the activity's fragment manager first, then each top-level fragment's child
        // manager, one level deep. The dialog counts as found only once its view exists, and the
        // lambda names the missing tag on timeout.
        waitFor({ "no $tag" }) {
            dialog = (supportFragmentManager.findFragmentByTag(tag)
                ?: supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(tag) }) as DialogFragment?
            dialog?.view != null
        }
        return dialog!!
    }

    /** The picker (bigkoo stand-in dialog) now showing: its wheels, and its finish button. */
    private fun picker(): Pair<List<NumberPicker>, View> {
        var dialog: android.app.Dialog? = null
        // Takes the latest dialog Robolectric recorded and waits until it is showing; it is
        // re-read on every poll.
        waitFor { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        // Flattens the view tree depth-first with each parent before its children, so the window's
        // own wheels and buttons are all searched.
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val all = views(dialog!!.window!!.decorView)
        // single() fails unless exactly one view carries the finish button's id.
        return all.filterIsInstance<NumberPicker>() to all.single { it.id == R.id.tv_finish }
    }

    /** Drags the ruler of the rule dialog by [ticks] ticks and confirms it. */
    private fun FragmentActivity.rule(ticks: Int) {
        val fragment = dialog("RuleDialog")
        val dialog = fragment.requireView()
        val ruler = dialog.findViewById<View>(R.id.dialog_ruleview)
        // Pixels per tick: with a density of 2 this is 24 px, so 5 ticks move the finger 120 px.
        val gap = 12 * resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        // Moves left by ticks times gap plus one pixel in the same direction, so the drag lands
        // just past the last tick. With density 2, ticks 5 gives x = 500 - 120 - 1 = 379, and
        // ticks -3 gives 500 + 72 + 1 = 573. Ticks 0 gives 500, no move. Dragging left raises the
        // value, as the height step shows with 170 becoming 175.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f - ticks * gap - Integer.signum(ticks), 10f, 0))
        dialog.findViewById<View>(R.id.rule_dialog_btn_yes).performClick()
        // Waits until the confirm button has removed the dialog fragment; on timeout the message
        // lists the fragments still attached.
        waitFor({ supportFragmentManager.fragments }) { !fragment.isAdded }
    }

    @Test
    fun profileFieldsArePickedSavedAndReadBack() {
        val me = signIn("13700002001", "Rider")
        val info = start(PersonalInfoActivity::class.java)
        fun item(id: Int) = info.findViewById<View>(id)
        // The nickname appearing shows the profile has loaded from the server before any item is
        // tapped.
        waitFor { item(R.id.personalInfoItem6).withText("Rider") != null }
        assertEquals(listOf(true, true, true), listOf(R.id.personalInfoItem5, R.id.personalInfoItem8, R.id.personalInfoItem4).map { item(it).withText("请选择") != null }) // none set

        /** Waits until the backend holds [value] under [key] and the page shows [shown] on the item. */
        fun saved(id: Int, key: String, value: Any, shown: String) = waitFor({ user(me) }) { user(me)[key] == value && item(id).withText(shown) != null }
        item(R.id.personalInfoItem3).performClick() // the city: the server's list, first province and city
        picker().second.performClick()
        saved(R.id.personalInfoItem3, "city_id", "4403", "Shenzhen")
        item(R.id.personalInfoItem7).performClick()
        // picker() is called again for the finish button. Both calls find the same showing dialog,
        // so the wheel value set here is the one confirmed.
        picker().first[0].value = 1 // man
        picker().second.performClick()
        saved(R.id.personalInfoItem7, "sex", "1", info.getString(R.string.male))
        item(R.id.personalInfoItem2).performClick()
        picker().second.performClick() // the picker opens at 1990-01-01 without a birthday
        saved(R.id.personalInfoItem2, "birthday", "1990-01-01", "1990-01-01")
        item(R.id.personalInfoItem5).performClick()
        info.rule(5) // from 170 for a man
        saved(R.id.personalInfoItem5, "height", "175", "175cm")
        item(R.id.personalInfoItem8).performClick()
        info.rule(-3) // from 75 for a man
        saved(R.id.personalInfoItem8, "weight", "72", "72kg")
        item(R.id.personalInfoItem4).performClick()
        info.rule(0) // 220 less the age
        // The expected rate is computed with the app's own age helper, so it follows the current
        // date; an age of 35 would give 185.
        val heart = 220 - unnamed.AgeUtils.birthdayToAge("1990-01-01")
        saved(R.id.personalInfoItem4, "max_heart_rate", "$heart", "${heart}bpm")

        // A second instance of the page loads the profile anew, so what it shows must come from
        // the backend and not from the first page's state.
        val again = start(PersonalInfoActivity::class.java)
        val shown = listOf(R.id.personalInfoItem3 to "Shenzhen", R.id.personalInfoItem7 to info.getString(R.string.male), R.id.personalInfoItem2 to "1990-01-01",
            R.id.personalInfoItem5 to "175cm", R.id.personalInfoItem8 to "72kg", R.id.personalInfoItem4 to "${heart}bpm")
        // On timeout the message lists the items whose text is still missing.
        waitFor({ shown.filter { (id, text) -> again.findViewById<View>(id).withText(text) == null } }) {
            shown.all { (id, text) -> again.findViewById<View>(id).withText(text) != null }
        }
    }

    /**
     * True once the backend holds the ordered pair; the follower comes first.
     */
    private fun follows(me: String, other: String) = synchronized(backend) { (me to other) in backend.follows }

    /** Rides of the user at these times, as the backend keeps a finished class. */
    private fun rides(userId: String, vararg at: Long) = synchronized(backend) {
        // Each timestamp becomes one completed ride with a fresh lesson id from the backend.
        // create_date is the UTC calendar date taken from the ISO instant: epoch 0 prints as
        // 1970-01-01T00:00:00Z and keeps 1970-01-01.
        at.forEach { t ->
            backend.rides += mutableMapOf("userId" to userId, "lesson_id" to backend.id().toLong(), "subject_id" to 1, "subject_title" to "Hills",
                "create_date" to java.time.Instant.ofEpochMilli(t).toString().take(10), "times" to t, "isComplete" to 1, "total_score" to 0)
        }
    }

    /** The text of the last toast the app showed (its own view or a plain toast). */
    private fun lastToast(): String? {
        // Answers null when no toast has been shown. A custom view's own TextView, or its first
        // TextView child, wins; otherwise the shadow's plain toast text is used.
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        return (toast.view?.let { v -> if (v is TextView) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).filterIsInstance<TextView>().firstOrNull() } })
            ?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun visasShowWhoUsedThemAndTheTangoScoreHasItsHistory() {
        val buyer = signIn("13700002101", "Buyer")
        // The buyer signs in first so the session ends up as mine, the owner of the visa.
        val me = signIn("13700002102", "Rider")
        rides(me, System.currentTimeMillis())
        synchronized(backend) { // the buyer ordered a bike with my visa
            // The order's visa is my invite code read from my backend record, which is what links
            // the buyer to my visa list.
            backend.orders["9101"] = mutableMapOf("order_id" to "9101", "user_id" to buyer, "goods_id" to "1", "visa" to backend.users.getValue(me)["inviteCode"],
                "create_time" to System.currentTimeMillis().toString(), "status" to 20)
        }
        val profile = page(PersonalFragment::class.java, Bundle().apply { putString("userId", me) })
        // The icon only becomes visible after the profile has loaded, so it is waited for before
        // being tapped.
        waitFor { profile.findViewById<View>(R.id.visaIcon).visibility == View.VISIBLE }
        profile.findViewById<View>(R.id.visaIcon).performClick()
        // The tap starts a ContainerActivity intent, which is opened here to reach the visa list's
        // binding.
        val visas = open(nextStarted()).bindingOf<com.caldavan.tango.databinding.FragmentMineVisaBinding>().recyclerView
        assertEquals("Buyer", (visas.row(0, R.id.tv_nickname) as TextView).text.toString())
        assertTrue((visas.row(0, R.id.tv_usedTime) as TextView).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))) // when the buyer ordered
        visas.row(0, R.id.mTVAttention).performClick()
        waitFor { follows(me, buyer) }

        // A new container for the score page; the one ride seeded earlier today is all this user
        // has ridden.
        val score = page(MineTangoScoreFragment::class.java)
        waitFor { score.findViewById<TextView>(R.id.tvTotalScore).text.toString() == "10" }
        score.findViewById<View>(R.id.tvHeader).performClick()
        // The header tap starts the history page, which is opened to inspect its list.
        val history = open(nextStarted()).bindingOf<com.caldavan.tango.databinding.FragmentMineTangoScoreHistoryBinding>().recyclerView
        history.row(0, View.NO_ID)
        assertEquals(1, (history.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun aPictureSheetTheSystemRebuildsClosesRatherThanDropThePicture() {
        signIn("13700003211", "Rider")
        val info = start(PersonalInfoActivity::class.java)
        waitFor { info.findViewById<View>(R.id.personalInfoItem6).withText("Rider") != null }
        info.findViewById<View>(R.id.personalInfoItem1).performClick()
        info.dialog("SelectPictureDialog")
        // Finds the controller of the personal info screen so it can be recreated.
        val page = started.first { it.get() == info }
        page.recreate() // as after the phone is turned: the rebuilt sheet no longer knows where a picture goes
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After recreation and a drained looper, no fragment with the sheet's tag may remain.
        assertEquals(null, (page.get() as FragmentActivity).supportFragmentManager.findFragmentByTag("SelectPictureDialog"))
    }

    @Test
    fun invitedFriendsAreListedAndTheirPosterSharesToDouYinAndTheSystemSheet() {
        val friend = signIn("13700002201", "Friend")
        // Signing the friend in first leaves my session active for the invites page.
        val me = signIn("13700002202", "Rider")
        synchronized(backend) { backend.users.getValue(friend)["invitedBy"] = me } // the friend signed up with my code
        val invites = page(InviteFriendsFragment::class.java)
        invites.findViewById<RecyclerView>(R.id.inviteList).row(0, R.id.btn_follow).performClick()
        waitFor { follows(me, friend) }
        var poster: Intent? = null
        waitFor { // the button waits for the share code
            invites.findViewById<View>(R.id.inviteButton).performClick()
            poster = shadowOf(app).nextStartedActivity; poster != null
        }
        val dialog = open(poster!!).bindingOf<com.caldavan.tango.databinding.DialogInvitePosterBinding>()
        // The poster shows my id after a fixed prefix once its data has loaded.
        waitFor { dialog.nameText.text.toString() == "T$me" }
        com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(com.bytedance.sdk.open.douyin.DouYinOpenConfig(unnamed.AppKeys.DOUYIN_APP_KEY)) // as the splash screen does
        // Registers an app with this package that accepts multiple images, so the share list finds
        // a target for that row.
        installApp("com.ss.android.ugc.aweme", IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addDataType("image/*") })
        val shares = dialog.shareList
        keepDrawingCache(dialog.rootLayout)
        // Row 5 goes to the system share sheet. The chooser wraps the real send intent in
        // EXTRA_INTENT, and that intent carries the poster's content uri in EXTRA_STREAM.
        shares.row(5, View.NO_ID).performClick()
        var chooser: Intent? = null
        waitFor({ "toast: ${lastToast()}" }) { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        val sheet = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val image = sheet.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // Decoding the stream through the content resolver shows the uri resolves and holds a real
        // image.
        assertTrue(app.contentResolver.openInputStream(image)!!.use { android.graphics.BitmapFactory.decodeStream(it) }.width > 0)
        Thread.sleep(600) // the list takes one tap each 500 ms
        // Row 3 sends the poster to the registered app.
        shares.row(3, View.NO_ID).performClick()
        val douyin = nextStarted()
        // The intent targets the registered package and names this app's entry activity as the one
        // the reply returns to.
        assertEquals("com.ss.android.ugc.aweme" to "com.caldavan.tango.ui.user.DouYinEntryActivity", douyin.`package` to douyin.getStringExtra("caller_local_entry"))
        assertTrue(java.io.File(douyin.getStringArrayListExtra("image_paths")!!.single()).length() > 0) // the poster, saved to the album
    }

    @Test
    fun theInvitePosterPageLoadsItsUrlAndItsScriptOrdersAService() {
        signIn("13700002301")
        val url = "https://apim.appvendor.example/invite/poster"
        val poster = start(MyInvitePosterActivity::class.java, Intent(app, MyInvitePosterActivity::class.java).putExtra("URL", url))
        val web = poster.findViewById<android.view.ViewGroup>(R.id.fv_container).getChildAt(0) as android.webkit.WebView
        // The WebView's shadow answers the object registered under this interface name; the cast
        // fails if the page registered anything else.
        val script = shadowOf(web).getJavascriptInterface("tangoJs") as com.caldavan.tango.widget.TangoJavascriptInterface
        // Calls the bridge method directly with the JSON a page script would send, asking for a
        // service order.
        script.tango_Navite_Javascripts("""{"action":"makeServiceOrder","data":{"orderId":"77","serviceId":"5","sign":"s"}}""")
        val pay = nextStarted()
        assertEquals(com.caldavan.tango.ui.mall.PayPlatformFragment::class.java.canonicalName, pay.getStringExtra(ContainerActivity.FRAGMENT))
        // The pay page receives the order id from the script's data and the service order type.
        assertEquals("77" to "ORDER_TYPE_SERVICE", pay.getBundleExtra(ContainerActivity.BUNDLE)!!.let { it.getString("orderId") to it.getString("ORDER_TYPE") })
    }

    @Test
    fun aMedalsShareImageAndCodeReachItsSharePageWhichSavesAndShares() {
        val me = signIn("13700002401", "Rider")
        // One ride today gives the medal list an achievement to show.
        rides(me, System.currentTimeMillis())
        val medals = page(MyMedalFragment::class.java, Bundle().apply { putString("userId", me) })
        val section = medals.findViewById<RecyclerView>(R.id.mRVMedal)
        val adapter = section.adapter as com.caldavan.tango.common.adapter.MyMedalAdapter
        waitFor { adapter.achievementResult != null }
        // Measured and laid out by hand at 1080 by 1920, so the section's rows exist as child
        // views before they are searched.
        section.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        section.layout(0, 0, 1080, 1920)
        // Each section row holds a nested grid with the same id; the first one found is laid out
        // the same way so its first medal can be clicked.
        val grid = (0 until section.childCount).map { section.getChildAt(it).findViewById<RecyclerView?>(R.id.mRVMedal) }.filterNotNull().first()
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        val type = open(nextStarted())
        val binding = type.bindingOf<com.caldavan.tango.databinding.FragmentAchievementTypeBinding>()
        assertTrue(binding.badgeImage.drawable != null) // the QR code of the share address the medal list kept
        // Formatted in the default time zone, as the footer's date is expected to be.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertEquals(listOf("Total rides", "达成时间：$today"), listOf(binding.headingText.text.toString(), binding.footerText.text.toString()))
        waitFor { binding.iconImage.drawable != null } // the medal's picture
        keepDrawingCache(binding.contentLayout)
        binding.titleText.performClick()
        // The title tap starts the share screen, which is then built and recorded like any other
        // started activity.
        val share = start(MedalShareDialogActivity::class.java, nextStarted())
        val image = (share.findViewById<android.widget.ImageView>(R.id.mIVMedalShare).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertTrue(image.width > 0)

        // Storage permissions are granted first, so the save path can write the album file.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        share.findViewById<View>(R.id.mLinLaySaveLocal).performClick()
        assertEquals("保存成功", lastToast())
        // Reads the file path of every row in the album provider registered in setUp. single()
        // then requires that exactly one picture was saved.
        val album = app.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // The saved file has the same width as the bitmap the share screen shows.
        assertEquals(image.width, android.graphics.BitmapFactory.decodeFile(album.single()).width)
        share.findViewById<View>(R.id.mLinLayWechat).performClick()
        assertEquals("请先安装微信后，再进行分享", lastToast()) // no WeChat on this phone
        com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(com.bytedance.sdk.open.douyin.DouYinOpenConfig(unnamed.AppKeys.DOUYIN_APP_KEY)) // as the splash screen does
        installApp("com.ss.android.ugc.aweme", IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addDataType("image/*") })
        share.findViewById<View>(R.id.mLinLayDouyin).performClick()
        // With the app registered, the share goes to its package.
        assertEquals("com.ss.android.ugc.aweme", nextStarted().`package`)
        share.findViewById<View>(R.id.mLinLayMore).performClick()
        var chooser: Intent? = null
        waitFor({ "toast: ${lastToast()}" }) { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = app.contentResolver.openInputStream(sent.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { android.graphics.BitmapFactory.decodeStream(it) }
        // The image reached through the chooser's stream matches the shown bitmap in both
        // dimensions.
        assertEquals(image.width to image.height, file.width to file.height)

        val medalPage = started.first { it.get() == type }
        medalPage.recreate() // as after the phone is turned: the medal's picture page is built again from what it kept
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The container's single fragment must have rebuilt its item fragment from saved state.
        val medalPages = (medalPage.get() as FragmentActivity).supportFragmentManager.fragments.single().childFragmentManager.fragments
        assertTrue(medalPages.filterIsInstance<MotionDataAchievementsTypeDialogItemFragment>().isNotEmpty())
    }

    /** Taps the calendar's day cells in turn, as drawn, until one opens a page; answers that page. */
    private fun com.caldavan.tango.widget.DrillCalendarView.tapDaysUntilOneOpens(): Intent {
        // Lays the calendar out 1080 px wide at its natural height, and runs one draw pass into an
        // offscreen bitmap before tapping.
        val dp = resources.displayMetrics.density
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(measuredWidth, measuredHeight, android.graphics.Bitmap.Config.ARGB_8888)))
        // Cell width comes from the content width less six pixels, divided by seven columns. For
        // 1080 px with no padding that is 153.4 px, so cell index 8 (column 1, row 1) is tapped at
        // x = 153.4 + 76.7 = 230.1.
        val cell = (width - paddingStart - paddingEnd - 6f) / 7f
        for (i in 0 until 42) {
            val x = paddingStart + cell * (i % 7) + cell / 2
            // Rows start 45 dp down and are 45 dp apart, and each tap lands 20 dp into its row. At
            // density 2, index 8 lands at y = 90 + 90 + 40 = 220 px.
            val y = 45 * dp + 45 * dp * (i / 7) + 20 * dp
            val now = SystemClock.uptimeMillis()
            dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
            // Each cell gets a down and an up at the same point; the first cell whose tap starts
            // an activity ends the search.
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        // Reached only after all 42 cells, six rows of seven, have been tapped without any page
        // opening.
        throw AssertionError("no day opened a page")
    }

    @Test
    fun theProfilesRideCalendarMonthShareAndSportDataSharePageShowTheMonthsRides() {
        val me = signIn("13700002501", "Rider")
        rides(me, System.currentTimeMillis())
        synchronized(backend) { backend.rides.last().putAll(mapOf("duration" to 1800, "distance" to 12.5, "calorie" to 300)) } // what the bike measured
        val profile = page(PersonalFragment::class.java, Bundle().apply { putString("userId", me) })
        val personal = profile.bindingOf<com.caldavan.tango.databinding.FragmentPersonalBinding>()
        var share: Intent? = null
        waitFor({ "toast: ${lastToast()}" }) { // the button waits for the ride data
            personal.settingButton.performClick()
            share = shadowOf(app).nextStartedActivity; share != null
        }
        val month = java.text.SimpleDateFormat("yyyy-MM").format(java.util.Date())
        // The share intent's extras must hold the month share address with my id and the current
        // month in local time, such as 2024-05.
        assertTrue(share!!.extras.toString().contains("${com.caldavan.tango.net.HttpConstant.WebUrls.getMonthShareUrl()}?userId=$me&date=$month"))
        val day = personal.mineCalender.tapDaysUntilOneOpens() // the day ridden
        assertEquals("rideHistory", day.getStringExtra("url"))
        val params = day.getSerializableExtra("url_param") as Map<*, *>
        // The day page carries the user, the date type and today's date as the ride-history
        // parameters.
        assertEquals(listOf(me, 5, com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")),
            listOf(params["userId"], params["dateType"], params["currentDate"]))

        // The profile's loaded user and ride values are passed on as the share page's arguments,
        // as the app hands them over.
        val model = (profile.supportFragmentManager.fragments.single() as PersonalFragment).viewModel
        val sport = page(SportDataShareFragment::class.java, Bundle().apply {
            putParcelable("UserInfo", model.userInfo.value); putParcelable("RideInfo", model.rideInfo.value) })
        val data = sport.bindingOf<com.caldavan.tango.databinding.FragmentSportDataShareBinding>()
        // One of the page's data rows must show the 300 calories seeded on the ride.
        assertTrue((data.rideDataList.adapter as BaseQuickAdapter<*, *>).data.any { it.toString().contains("300") })
        keepDrawingCache(data.shareContent)
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        sport.findViewById<View>(R.id.toolbarRightIcon).performClick()
        // Taps the save entry of the sheet the toolbar icon opened.
        sport.dialog("ShareDialog").requireView().findViewById<View>(R.id.mSavaLocation).performClick()
        // The album provider is registered afresh in setUp, so a count of 1 means this save wrote
        // exactly one image.
        val album = app.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, null)!!.use { it.count }
        assertEquals(1, album)
    }

    @Test
    fun theRideHistoryLoadsOlderRidesWhenPulledUp() {
        val me = signIn("13700002601")
        val now = System.currentTimeMillis()
        // Twelve rides one minute apart, ending a minute ago, so all fall in the current month.
        rides(me, *(12 downTo 1).map { now - it * 60_000L }.toLongArray())
        val history = start(CyclingHistoryActivity::class.java, Intent(app, CyclingHistoryActivity::class.java).putExtra("userId", me))
        val page = androidx.databinding.DataBindingUtil.findBinding<com.caldavan.tango.databinding.ActivityCyclingHistoryBinding>(
            history.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        val rows = page.mRVCycling.adapter as BaseQuickAdapter<*, *>
        fun ridesShown() = rows.data.count { (it as com.caldavan.tango.entity.user.CyclingHistoryInfo).historyType == 1 }
        waitFor({ "rides: ${ridesShown()}" }) { ridesShown() == 10 } // the newest page
        // Pulling up requests the next page, which must bring the list to all twelve rides.
        page.mTWRefresh.autoLoadMore()
        waitFor({ "rides: ${ridesShown()}" }) { ridesShown() == 12 }
    }

    @Test
    fun theRideHistoryShowsTheMonthPickedAndTheOlderOnes() {
        val me = signIn("13700002602")
        val now = java.util.Calendar.getInstance()
        val earlier = (now.clone() as java.util.Calendar).apply { add(java.util.Calendar.MONTH, -2) }
        // Two rides fall in the earlier month (the day before earlier, and earlier itself) and two
        // fall now.
        rides(me, earlier.timeInMillis - 86_400_000, now.timeInMillis - 60_000, earlier.timeInMillis, now.timeInMillis)
        val history = start(CyclingHistoryActivity::class.java, Intent(app, CyclingHistoryActivity::class.java).putExtra("userId", me)
            .putExtra("ctime", (earlier.timeInMillis - 86_400_000L * 40) / 1000)) // signed up before the rides
        val page = androidx.databinding.DataBindingUtil.findBinding<com.caldavan.tango.databinding.ActivityCyclingHistoryBinding>(
            history.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        val rows = page.mRVCycling.adapter as BaseQuickAdapter<*, *>
        // create_date is in seconds; it is scaled to milliseconds to compare with the seeded
        // times.
        fun ridesShown() = rows.data.map { it as com.caldavan.tango.entity.user.CyclingHistoryInfo }.filter { it.historyType == 1 }.map { it.create_date!! * 1000 }
        waitFor({ "rides: ${ridesShown()}" }) { ridesShown().size == 4 }

        page.mLLSelectMonth.performClick()
        val (wheels, finish) = picker()
        // Calls the wheel's change listener directly with the index of the wanted label, as a
        // scroll would report it; the wheel's own value is not changed.
        fun pick(wheel: NumberPicker, text: String) = shadowOf(wheel).onValueChangeListener.onValueChange(wheel, wheel.value, wheel.displayedValues.indexOf(text))
        pick(wheels[0], "${earlier.get(java.util.Calendar.YEAR)}")
        // Calendar months count from zero, so the label adds one and pads to two digits: March
        // becomes 03.
        pick(wheels[1], "%02d".format(earlier.get(java.util.Calendar.MONTH) + 1))
        finish.performClick()
        // The backend's dates keep whole seconds, so the expected times are truncated:
        // 1700000000123 ms becomes 1700000000000.
        val older = listOf(earlier.timeInMillis, earlier.timeInMillis - 86_400_000).map { it / 1000 * 1000 } // newest first
        // After the pick, only the earlier month's two rides remain listed.
        waitFor({ "rides: ${ridesShown()}" }) { ridesShown() == older }
        assertEquals(java.text.SimpleDateFormat("yyyy年MM月").format(earlier.time), page.mTVMonth.text.toString())
    }

    /** Taps the Compose row that shows [text] (its nearest clickable node). */
    private fun Activity.tapCompose(text: String) {
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The window must hold exactly one Compose host view, whose semantics tree is searched.
        val root = views(window.decorView).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().single()
        // Depth-first search for the first node whose text list contains an exact match.
        fun find(n: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? =
            if (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::find)
        var node: androidx.compose.ui.semantics.SemanticsNode? = null
        waitFor({ "no $text" }) { node = find(root.semanticsOwner.unmergedRootSemanticsNode); node != null }
        val click = androidx.compose.ui.semantics.SemanticsActions.OnClick
        while (click !in node!!.config) node = node!!.parent!!.let { p -> p.children.firstOrNull { click in it.config } ?: p } // the row, or a clickable beside the text
        // Runs the click action directly, with no touch events.
        node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    private fun settings() = page(MoreSettingFragment::class.java)

    @Test
    fun theNewUserGuideFromSettingsPlaysAVideoAndReportsItWatched() {
        val me = signIn("13700002701")
        val settings = settings()
        settings.tapCompose(settings.getString(R.string.new_user_guide))
        // Takes the next started intent aimed at this activity class and builds that activity from
        // it.
        val guide = start(NewUserGuideActivity::class.java, nextStartedOf(NewUserGuideActivity::class.java))
        guide.tapCompose("Warm up") // the first video, open to watch; the player plays it to its end
        val finished = "/user/mobile/v1/newUserGuidePlayerFinish"
        // The watched report must reach the backend under this path with my user id and the first
        // course's id.
        waitFor { synchronized(backend) { backend.reports[finished].orEmpty().any { it["user"] == me && it["courseId"] == "1" } } }
    }

    @Test
    fun devicesAndServicesListTheSavedBikeAndOpenItsPagesAndHuaweiHealth() {
        signIn("13700002801")
        val address = "C8:47:80:00:28:01"
        com.caldavan.tango.utils.MmkvUtil.newInstance().addBleDownCtrDevice(com.caldavan.tango.entity.ble.BleDownCtrInfo("TANGO-2801", address)) // bound before
        // Held outside the try so finally can tear the devices page down even when an assertion
        // fails.
        var leave: org.robolectric.android.controller.ActivityController<ContainerActivity>? = null
        try {
            val settings = settings()
            settings.tapCompose(settings.getString(R.string.device_service))
            // Built directly rather than through start, so this controller is destroyed in finally
            // and is not in the started list.
            val controller = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted()).setup()
            leave = controller
            val devices = controller.get()
            val page = devices.bindingOf<com.caldavan.tango.databinding.FragmentThirdDeviceServiceBinding>()
            val list = page.bluetoothDeviceList
            // Waits until the list is visible and holds the saved bike's address.
            waitFor { list.visibility == View.VISIBLE && (list.adapter as BaseQuickAdapter<*, *>).data.any { (it as com.caldavan.tango.entity.ble.BleDownCtrInfo).address == address } }
            list.row(0, View.NO_ID).performClick()
            val detail = nextStarted()
            assertEquals(address, detail.getParcelableExtra<com.caldavan.tango.entity.ble.BleDownCtrInfo>("ble_downctr_device")!!.address)
            page.addDeviceButton.performClick()
            assertEquals(com.caldavan.tango.ui.flywheel.SearchTangoActivity::class.java.name, nextStarted().component!!.className)
            page.huaweiDeviceLayout.performClick()
            assertEquals(com.caldavan.tango.ui.health.HiHealthKitMainActivity::class.java.name, nextStarted().component!!.className)
        } finally { // the user leaves the page (its listener on the bike's state goes), and later tests start on a phone that never saw this bike
            leave?.pause()?.stop()?.destroy()
            com.caldavan.tango.utils.MmkvUtil.newInstance().deleteBleDownCtrDeviceByMac(address)
        }
    }

    @Test
    fun sentFeedbackIsListedInItsHistoryAndItsDetailShowsTheReply() {
        val me = signIn("13700002901")
        val feedback = start(FeedbackActivity::class.java)
        feedback.findViewById<android.widget.EditText>(R.id.contentEdit).setText("the pedal clicks")
        feedback.findViewById<View>(R.id.feedbackButton).performClick()
        // The send is done once the backend holds a feedback record from me.
        waitFor { synchronized(backend) { backend.feedback.values.any { it["user_id"] == me } } }
        synchronized(backend) { // the service team answers
            // The reply is put on the stored record after sending, so the history must read it
            // from the server.
            backend.feedback.values.single { it["user_id"] == me }["replyList"] = listOf(mapOf("id" to "1", "reply_context" to "we'll send a new pedal", "replier" to "Service"))
        }
        feedback.findViewById<View>(R.id.toolbarRightTv).performClick()
        val history = open(nextStarted()).bindingOf<com.caldavan.tango.databinding.FragmentFeedbackHistoryBinding>()
        val sent = (history.rvFeedback.row(0, R.id.tv_feedback_time) as TextView).text.toString()
        // The assertion message shows the text actually displayed when the format does not match.
        assertTrue(sent, sent.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("Replied", (history.rvFeedback.row(0, R.id.tv_feedback_state) as TextView).text.toString())
        history.rvFeedback.row(0, View.NO_ID).performClick()
        val detail = start(FeedbackDetailActivity::class.java, nextStarted())
        val rows = androidx.databinding.DataBindingUtil.findBinding<com.caldavan.tango.databinding.FragmentFeedbackDetailBinding>(
            detail.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.recyclerView
        // The second row has to exist before the reply text is searched for.
        rows.row(1, View.NO_ID)
        assertTrue(rows.withText("we'll send a new pedal") != null)
    }

    @Test
    fun aCouponForSeveralProductsListsThemAndUsedCouponsAreInTheHistory() {
        val me = signIn("13700003001")
        page(MyCouponFragment::class.java).useCoupon("WELCOME50")
        val products = open(nextStarted()).bindingOf<com.caldavan.tango.databinding.FragmentOrderListBinding>().listView
        products.row(1, View.NO_ID)
        // Every listed product is read by goods id, and the set is compared so the order does not
        // matter.
        val shown = (products.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.caldavan.tango.entity.user.CouponProductItemBean).goodsId.toString() }
        assertEquals(setOf("1", "2"), shown.toSet())
        assertEquals(setOf("Tango Bike" to "¥ 3999.00", "Membership 12 months" to "¥ 299.00"), (0..1).map { i ->
            listOf(R.id.mTvProductName, R.id.mTvProductPrice).map { (products.row(i, it) as TextView).text.toString() }.let { it[0] to it[1] } }.toSet())
        // Waits out the list's one tap per 500 ms limit before the row is tapped.
        Thread.sleep(600)
        products.row(1, R.id.mConLayItemCouponProduct).performClick()
        val web = nextStarted().extras.toString()
        // The web address for the second product carries its goods id followed by a token
        // parameter.
        assertTrue(web, web.contains("/${shown[1]}?token="))

        // Marks a coupon as used by me straight in the backend, so the history page must list it.
        synchronized(backend) { backend.usedCoupons.getOrPut(me) { HashSet() }.add("BIKE200") } // used on an order
        val used = page(CouponHistoryFragment::class.java).bindingOf<com.caldavan.tango.databinding.FragmentOrderListBinding>().listView
        used.row(0, View.NO_ID)
        assertEquals(listOf("BIKE200"), (used.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.caldavan.tango.entity.user.CouponBean).couponCode })
    }

    @Test
    fun settingsCallsTheButlerTurnsPushOnAndOpensItsMenuPages() {
        signIn("13700003101")
        val settings = settings()
        settings.tapCompose("Butler Li") // the butler the server names
        val call = settings.dialog("CustomerCallDialog")
        // The call permission is granted before confirming, so the dial goes out as ACTION_CALL.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        call.requireView().findViewById<View>(R.id.tv_customer).performClick()
        var tips: DialogFragment? = null
        // The confirmation dialog is a child of the call dialog, so it is looked up in that
        // dialog's child manager.
        waitFor { tips = call.childFragmentManager.findFragmentByTag("CommonTipsDialog") as DialogFragment?; tips?.view != null }
        tips!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        val dial = nextStarted()
        // The app dials a call intent to the number the server gives.
        assertEquals(Intent.ACTION_CALL to "tel:400-000-0000", dial.action to dial.data.toString())

        settings.tapCompose(settings.getString(R.string.switch_push_notification))
        val push = nextStarted()
        // The push entry opens the system notification settings for this app's package.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS to app.packageName, push.action to push.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        listOf(R.string.my_order_text to OrderListFragment::class.java, R.string.my_coupon to MyCouponFragment::class.java,
            R.string.privacy_settings to PrivacySettingsFragment::class.java, R.string.about_tango_text to AboutUsFragment::class.java,
            R.string.phone_mirror to com.caldavan.tango.ui.function.PhoneMirrorFragment::class.java).forEach { (entry, target) ->
            freshStart() // a person's taps are seconds apart
            settings.tapCompose(settings.getString(entry))
            assertEquals(target.canonicalName, nextStarted().getStringExtra(ContainerActivity.FRAGMENT))
        }
        settings.tapCompose(settings.getString(R.string.about_feedback_text))
        assertEquals(FeedbackActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aPhotoPickedFromTheAlbumIsUploadedAsTheAvatarAndSaved() {
        val me = signIn("13700003201", "Rider")
        val info = start(PersonalInfoActivity::class.java)
        waitFor { info.findViewById<View>(R.id.personalInfoItem6).withText("Rider") != null }
        info.findViewById<View>(R.id.personalInfoItem1).performClick()
        val picker = info.dialog("SelectPictureDialog")
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        picker.requireView().findViewById<View>(R.id.mTVPicture).performClick()
        assertEquals(com.luck.picture.lib.PictureSelectorWeChatStyleActivity::class.java.name, nextStarted().component!!.className)
        // The gallery's last step, as the picker hands it back: the photo cropped square to a file.
        val cropped = java.io.File(app.cacheDir, "crop_avatar.png")
        cropped.outputStream().use { android.graphics.Bitmap.createBitmap(1080, 1080, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.GREEN) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Hands the cropped file straight to the picture selector's static result listener, as the
        // gallery would on finishing; the gallery screens are not driven.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(mutableListOf(com.luck.picture.lib.entity.LocalMedia().apply {
            path = cropped.path; cutPath = cropped.path; isCut = true; mimeType = "image/png" }))
        var key: String? = null
        // The backend's avatar field changes to an object key under the user avatar prefix once
        // the upload and save are done.
        waitFor({ user(me)["avatar"] }) { key = user(me)["avatar"] as String?; key?.startsWith("user/avatar/") == true }
        assertTrue(key!!.endsWith(".png"))
        // The object is looked up under the private bucket name and the key, joined by a slash.
        val stored = synchronized(backend) { backend.objects["${com.cydefen.lib_mvvm.http.AliUploadFileManager.bucketPrivateName}/$key"] }
        // The uploaded bytes must be the cropped file's bytes exactly.
        assertTrue(cropped.readBytes().contentEquals(stored))
    }

    @Test
    fun aPaidCDKeyMakesAFamilyMembershipThatLinksAccountsRemovesThemAndLetsThemLeave() {
        val kin = signIn("13700003302", "Kin")
        val cousin = signIn("13700003303", "Cousin")
        val me = signIn("13700003301", "Holder")
        synchronized(backend) { backend.orders["9301"] = mutableMapOf("order_id" to "9301", "user_id" to me, "status" to 80, "cdkey" to "CD9301", "prime" to 2) } // paid
        val membership = page(MineSubscribeFragment::class.java)
        val page = membership.bindingOf<com.caldavan.tango.databinding.FragmentMineSubscribeBinding>()
        // Waits for the page's first status text before the activation entry is tapped.
        waitFor({ page.textView2.text }) { page.textView2.text.toString() == "未订阅服务" }
        page.firstTextView.performClick()
        val activate = start(SubscribeOrActivateActivity::class.java, nextStarted())
        activate.findViewById<android.widget.EditText>(R.id.mEtActivateCode).setText("CD9301")
        activate.findViewById<View>(R.id.mTvActivateBtn).performClick()
        // Activating the code closes the activation screen.
        waitFor { activate.isFinishing }
        started.first { it.get() == membership }.pause().resume() // back on the membership page
        val accounts = page.recyclerView.adapter as BaseQuickAdapter<*, *>
        fun linked() = accounts.data.map { (it as com.caldavan.tango.entity.user.LinkAccountInfo).user_id }
        // After activation, the holder is the only linked account and the membership type shows.
        waitFor({ linked() }) { linked() == listOf(me) && page.textView7.text.toString() == "Family" }
        assertEquals(View.VISIBLE, page.imageView.visibility)

        // Links one account through the login dialog. It switches to phone login when that option
        // is shown, requests a code, and reads the code from the backend. It then waits until the
        // backend's id for that phone appears last in the list.
        fun link(phone: String) {
            page.imageView.performClick()
            val login = membership.dialog("LoginDialog").requireView()
            if (login.findViewById<View>(R.id.mTVChangeLogin).visibility == View.VISIBLE) login.findViewById<View>(R.id.mTVChangeLogin).performClick() // to phone numbers
            login.findViewById<TextView>(R.id.et_phone_num).text = phone
            login.findViewById<View>(R.id.tv_get_auth_code).performClick()
            waitFor { synchronized(backend) { backend.codes[phone] } != null }
            login.findViewById<TextView>(R.id.et_auth_code).text = backend.codes.getValue(phone)
            login.findViewById<View>(R.id.btn_login).performClick()
            waitFor({ linked() }) { linked().lastOrNull() == backend.accounts[phone] }
        }
        link("13700003302")
        link("13700003303")
        // Three linked accounts in order, and the page's count text shows two of three.
        assertEquals(listOf(me, kin, cousin) to "(2/3)", linked() to page.textView3.text.toString())
        // Removes the second row, which is the first account linked.
        page.recyclerView.row(1, R.id.tv_delete).performClick()
        membership.dialog("CancelLinkDialog").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Only the holder and the remaining linked account stay listed.
        waitFor({ linked() }) { linked() == listOf(me, cousin) }

        signIn("13700003303") // a linked account sees the holder only, and leaves
        val theirs = page(MineSubscribeFragment::class.java)
        val their = theirs.bindingOf<com.caldavan.tango.databinding.FragmentMineSubscribeBinding>()
        val holderRow = (their.recyclerView.adapter as BaseQuickAdapter<*, *>)
        // A linked account's own page lists just the holder.
        waitFor { holderRow.data.map { (it as com.caldavan.tango.entity.user.LinkAccountInfo).user_id } == listOf(me) }
        their.recyclerView.row(0, R.id.tv_cancel_link).performClick()
        theirs.dialog("CancelLinkDialog").requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // Leaving empties their list and brings their page back to its first status text.
        waitFor { holderRow.data.isEmpty() && their.textView2.text.toString() == "未订阅服务" }
        // The holder's backend entry now holds an empty list, not a missing key.
        assertEquals(listOf<String>(), synchronized(backend) { backend.links[me] })
    }
}
