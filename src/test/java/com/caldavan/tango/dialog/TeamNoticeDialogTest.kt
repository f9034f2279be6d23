/*
 * Shows a TeamNoticeDialog for a sample team in a bare AppCompat activity. It checks the texts the
 * dialog shows and that two quick taps on join fire the callback only once. The plain Application
 * in Config keeps the app's own application, and its Koin start, out of this test.
 */
package com.caldavan.tango.dialog

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.caldavan.tango.R
import com.caldavan.tango.ui.team.bean.TeamItemBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamNoticeDialogTest {

    @Test
    fun noticeShowsTheInvitingTeamAndItsJoinButtonAsksOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // reserveTime is in seconds, so the expected text multiplies it by 1000 and formats it in
        // the default time zone.
        val reserve = 1_800_000_000L
        val team = TeamItemBean(teamId = 7, name = "Climbers", captainNickName = "Ann", subjectTitle = "Morning Climb",
            durationType = 30, reserveTime = reserve, usedPassword = "100007")
        var asked = 0
        val dialog = TeamNoticeDialog.newInstance(team) { asked++ }
        dialog.show(activity.supportFragmentManager, "TeamNoticeDialog")
        // Idling the main looper runs the pending fragment transaction, so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        assertEquals("邀请你加入 Climbers", view.findViewById<TextView>(R.id.invite_you).text.toString())
        assertEquals("Ann", view.findViewById<TextView>(R.id.createNickName).text.toString())
        // The subject line joins durationType, "min" and the subject title: 30 and "Morning Climb"
        // give "30min Morning Climb".
        assertEquals("30min Morning Climb", view.findViewById<TextView>(R.id.subjectTitle).text.toString())
        assertEquals(SimpleDateFormat("MM-dd HH:mm").format(reserve * 1000),
            view.findViewById<TextView>(R.id.team_notice_time).text.toString())
        // a second tap within the throttle's 500 ms is dropped
        view.findViewById<TextView>(R.id.btn_join_team).performClick()
        // The clicks run back to back with no clock advance, so this second one lands inside the
        // throttle window.
        view.findViewById<TextView>(R.id.btn_join_team).performClick()
        assertEquals(1, asked)
    }
}
