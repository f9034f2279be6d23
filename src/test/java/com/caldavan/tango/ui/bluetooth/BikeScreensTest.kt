package com.caldavan.tango.ui.bluetooth

import com.caldavan.tango.freshStart
import com.caldavan.tango.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import com.caldavan.tango.R
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.ui.NfcActivity
import com.caldavan.tango.ui.SplashActivity
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.caldavan.tango.utils.AppConstants
import com.google.gson.JsonParser
import com.cydefen.lib_mvvm.base.ContainerActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.EventBusHelper
import java.time.Duration

/** The bike's screens as the app opens them, on the bike stand-in. */
@RunWith(RobolectricTestRunner::class)
class BikeScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()

    @Before
    fun setUp() = freshStart()

    @After
    fun tearDown() {
        started.forEach { EventBusHelper.getDefault().unregister(it) }
        stopKoin() // each test's TangoApplication starts it again
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { started += it }

    private fun <T : View> View.find(cls: Class<T>): T? {
        if (cls.isInstance(this)) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(cls)?.let { return it }
        return null
    }

    @Test
    fun hardwareSettingsShowWhatTheBikeHoldsAndWriteEachChangeToIt() {
        val bike = connectedBike("C8:47:80:00:11:01")
        val settings = start(ContainerActivity::class.java,
            ContainerActivity.intent(app, HardwareSettingsFragment::class.java.canonicalName!!, null))
        val buzzer = settings.findViewById<CompoundButton>(R.id.mSwBuzzer)
        val screenOff = settings.findViewById<TextView>(R.id.mTvRestScreenNum)
        waitFor { buzzer.isChecked && screenOff.text.toString() == "5min" } // buzzer on, screen off after 5 min
        buzzer.performClick()
        waitFor { bike.buzzer == 0 }
        settings.findViewById<View>(R.id.mSwWirelessCharging).performClick()
        waitFor { bike.wirelessCharging == 1 }
        settings.findViewById<View>(R.id.mClScreenOffSelect).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.window!!.decorView.find(NumberPicker::class.java)!!.value = 3 // 30min
        picker.findViewById<View>(R.id.tv_finish).performClick()
        waitFor { bike.screenShutdownTime == 30 && screenOff.text.toString() == "30min" }
    }

    @Test
    fun anNfcTapOpensTheBikesPageWhenSignedInAndGoesThroughTheSplashOtherwise() {
        fun tap() = Intent(app, NfcActivity::class.java).setAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createMime("fitapp.sports/address",
                "t=259&ftmp=1&ble=c84780001102&n=tango-1102;".toByteArray()))))
        shadowOf(app).clearNextStartedActivities()
        AppConstants.instant.NFC_ACTIVITY_TYPE = 3 // the splash has found a signed-in user and gone on
        assertTrue(start(NfcActivity::class.java, tap()).isFinishing)
        val device = shadowOf(app).nextStartedActivity
        assertEquals(TangoFlyWheelDetailActivity::class.java.name, device.component!!.className)
        val bike = device.getParcelableExtra<BleDownCtrInfo>("ble_downctr_device")!!
        assertEquals("TANGO-1102" to "C8:47:80:00:11:02", bike.name to bike.address)

        AppConstants.instant.NFC_ACTIVITY_TYPE = 0 // the app has not started yet
        start(NfcActivity::class.java, tap())
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        val direct = JsonParser.parseString(JsonParser.parseString(splash.getBundleExtra("bundle")!!.getString("PUSH_JSON")).asJsonObject["direct_ext"].asString).asJsonObject
        assertEquals(TangoFlyWheelDetailActivity::class.java.name, direct["android_page"].asString)
        assertEquals("C8:47:80:00:11:02", direct["android_params"].asJsonObject["macAddress"].asString)
    }
}
