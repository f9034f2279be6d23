package com.caldavan.tango.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.entity.user.UserInfoBean
import com.caldavan.tango.freshStart
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.nextStarted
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
 * More of the Me tab's pages (issue 7), each from the screen the app opens for it, against the
 * stand-in backend: what the page then shows or opens and what the backend then holds.
 */
@RunWith(RobolectricTestRunner::class)
class MePagesJobsTest {
    private val backend = StandInServer.shared.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()

    @Before
    fun setUp() {
        freshStart()
        UserManager.instant.logout()
        UserManager.instant.isVisitor = false
    }

    @After
    fun tearDown() {
        started.forEach { EventBusHelper.getDefault().unregister(it) }
        stopKoin()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { started += it }

    private fun open(intent: Intent) = start(ContainerActivity::class.java, intent)

    private fun page(cls: Class<*>, args: Bundle? = null) = open(ContainerActivity.intent(app, cls.canonicalName!!, args))

    /** Signs the phone's user in as the app keeps a session; answers its user id. */
    private fun signIn(phone: String, nickname: String? = null): String =
        StandInSession.signIn(phone).also { id ->
            UserManager.instant.setUserInfo(UserManager.instant.token, id, "", 0, UserInfoBean())
            nickname?.let { backend.users.getValue(id)["nickname"] = it }
            shadowOf(app).clearNextStartedActivities()
        }

    private fun user(id: String) = synchronized(backend) { backend.users.getValue(id).toMap() }

    /** The dialog fragment the screen (or its page) shows under [tag], once its view is up. */
    private fun FragmentActivity.dialog(tag: String): DialogFragment {
        var dialog: DialogFragment? = null
        waitFor({ "no $tag" }) {
            dialog = (supportFragmentManager.findFragmentByTag(tag)
                ?: supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag(tag) }) as DialogFragment?
            dialog?.view != null
        }
        return dialog!!
    }

    /** The row's child view of the list once the list shows at least [position] + 1 rows. */
    private fun RecyclerView.row(position: Int, id: Int = View.NO_ID): View {
        val rows = adapter as BaseQuickAdapter<*, *>
        waitFor({ "rows: ${rows.data.size}" }) { rows.data.size > position }
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val holder = findViewHolderForAdapterPosition(position)!!
        return if (id == View.NO_ID) holder.itemView else holder.itemView.findViewById(id)
    }

    /** The picker (bigkoo stand-in dialog) now showing: its wheels, and its finish button. */
    private fun picker(): Pair<List<NumberPicker>, View> {
        var dialog: android.app.Dialog? = null
        waitFor { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val all = views(dialog!!.window!!.decorView)
        return all.filterIsInstance<NumberPicker>() to all.single { it.id == R.id.tv_finish }
    }

    /** Drags the ruler of the rule dialog by [ticks] ticks and confirms it. */
    private fun FragmentActivity.rule(ticks: Int) {
        val fragment = dialog("RuleDialog")
        val dialog = fragment.requireView()
        val ruler = dialog.findViewById<View>(R.id.dialog_ruleview)
        val gap = 12 * resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 500f - ticks * gap - Integer.signum(ticks), 10f, 0))
        dialog.findViewById<View>(R.id.rule_dialog_btn_yes).performClick()
        waitFor({ supportFragmentManager.fragments }) { !fragment.isAdded }
    }

    @Test
    fun profileFieldsArePickedSavedAndReadBack() {
        val me = signIn("13700002001", "Rider")
        synchronized(backend) { backend.users.getValue(me).putAll(mapOf("newHeight" to "0", "newWeight" to "0", "max_heart_rate" to 0)) } // unset, as an account starts
        val info = start(PersonalInfoActivity::class.java)
        fun item(id: Int) = info.findViewById<View>(id)
        waitFor { item(R.id.personalInfoItem6).withText("Rider") != null }

        item(R.id.personalInfoItem3).performClick() // the city: the server's list, first province and city
        picker().second.performClick()
        waitFor { user(me)["city_id"] == "4403" }
        item(R.id.personalInfoItem7).performClick()
        picker().first[0].value = 1 // man
        picker().second.performClick()
        waitFor { user(me)["sex"] == "1" }
        item(R.id.personalInfoItem2).performClick()
        picker().second.performClick() // the picker opens at 1990-01-01 without a birthday
        waitFor { user(me)["birthday"] == "1990-01-01" }
        item(R.id.personalInfoItem5).performClick()
        info.rule(5) // from 170 for a man
        waitFor { user(me)["height"] == "175" }
        item(R.id.personalInfoItem8).performClick()
        info.rule(-3) // from 75 for a man
        waitFor({ user(me) }) { user(me)["weight"] == "72" }
        item(R.id.personalInfoItem4).performClick()
        info.rule(0) // 220 less the age
        val heart = 220 - unnamed.AgeUtils.birthdayToAge("1990-01-01")
        waitFor({ user(me) }) { user(me)["max_heart_rate"] == "$heart" }

        val again = start(PersonalInfoActivity::class.java)
        val shown = listOf(R.id.personalInfoItem3 to "Shenzhen", R.id.personalInfoItem7 to info.getString(R.string.male), R.id.personalInfoItem2 to "1990-01-01",
            R.id.personalInfoItem5 to "175cm", R.id.personalInfoItem8 to "72kg", R.id.personalInfoItem4 to "${heart}bpm")
        waitFor({ shown.filter { (id, text) -> again.findViewById<View>(id).withText(text) == null } }) {
            shown.all { (id, text) -> again.findViewById<View>(id).withText(text) != null }
        }
    }
}
