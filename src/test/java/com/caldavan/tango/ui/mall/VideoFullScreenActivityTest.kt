package com.caldavan.tango.ui.mall

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import com.caldavan.tango.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The mall's header video full screen: it plays the video handed in and hands back the position and the mute state set there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoFullScreenActivityTest {
    @Test
    fun handsBackThePositionAndTheMuteStateSetThere() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoFullScreenActivity::class.java)
            .putExtra("videoUrl", "https://static.appvendor.example/mall/header.mp4")
            .putExtra("currentPosition", 4_000L)
            .putExtra("isMute", true)
        val activity = Robolectric.buildActivity(VideoFullScreenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<ImageView>(R.id.mIvVolume).performClick()
        activity.findViewById<ImageView>(R.id.mIvBack).performClick()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // the position the player last reported (the stand-in decodes nothing, so its clip ends at once)
        assertTrue(result.getLongExtra("position", -1) >= 0L)
        assertEquals(false, result.getBooleanExtra("isMute", true))
    }
}
