/*
 * Drives the heart-rate scan activity under Robolectric, from an advertising Strap to the start of
 * the connect result screen. Setup runs in a fixed order before the activity is built: the
 * permissions are granted, the Kable and Tuulbox coroutine components are initialized through
 * AppInitializer, and Koin is started with a module that builds HrsScanViewModel. The test then
 * waits for the scanned list to hold the strap and clicks row 0 through the adapter's own
 * listener. Once the activity is finishing, it reads the intent the activity started from the
 * shadow.
 */
package com.caldavan.tango.ui.heartrate

import com.caldavan.tango.waitFor
import android.Manifest
import android.os.Looper
import android.view.View
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import com.cydefen.lib_mvvm.base.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ble.Strap
import java.time.Duration

/** The heart-rate scan screen: the strap stand-in is listed, chosen, connected and handed to the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HeartRateScanScreenTest {
    /**
     * Koin keeps one global context, so stopping it after each test lets the next test's startKoin
     * succeed.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun strapChosenFromTheListIsConnected() {
        val app = RuntimeEnvironment.getApplication()
        // The location permission and both Bluetooth permissions are held before the activity
        // exists, so it starts with them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
        // Kable and then the Tuulbox coroutines component are initialized explicitly, before any
        // scan can begin.
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(TuulboxCoroutinesInitializer::class.java)
        startKoin { androidContext(app); modules(module { viewModel { HrsScanViewModel(get()) } }) }
        // The strap advertises before the activity is built, so the screen's first scan can find
        // it.
        val strap = Strap(address = "E4:11:22:33:44:66", name = "HRM-Chest").apply { advertise() }

        Robolectric.buildActivity(HeartRateScanActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            waitFor { activity.mHearRateList.isNotEmpty() }
            // The list must hold exactly one entry, with the name and address the strap
            // advertised.
            assertEquals(listOf(strap.name to strap.address), activity.mHearRateList.map { it.name to it.address })
            assertEquals(View.VISIBLE, activity.binding.infoLayout.visibility)

            // The !! makes the test fail here if the adapter has no click listener; position 0 is
            // the strap's row.
            activity.mHeartRateListAdapter.getOnItemClickListener()!!
                .onItemClick(activity.mHeartRateListAdapter, activity.binding.heartRateList, 0)
            // once connected, the screen hands the strap to the connect result screen and closes
            waitFor { activity.isFinishing }
            // nextStartedActivity returns the intent the shadow recorded when the activity started
            // the next screen.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(HeartRateConnectResultActivity::class.java.name, next.component?.className)
            assertEquals(strap.address, next.getParcelableExtra<HeartRateDeviceInfo>("heart_rate_device")!!.address)
        }
    }
}
