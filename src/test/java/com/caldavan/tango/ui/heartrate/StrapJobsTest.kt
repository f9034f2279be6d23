/*
 * Exercises the heart-rate path without any screen: HrsScanViewModel scans, and HrsManager
 * connects, reads and disconnects. HrsManager is used as a shared object, so the calls must run in
 * order: startConnect, wait for Connected, subscribe to heartRate and batteryLevel before the
 * strap sends, then stopConnect and wait for Disconnected. Every suspending wait goes through
 * await, which caps it at five seconds.
 */
package com.caldavan.tango.ui.heartrate

import android.Manifest
import android.app.Application
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ble.Strap
import unnamed.ViewState

/** The heart-rate strap found, connected and read through HrsScanViewModel and HrsManager, on the strap stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrapJobsTest {
    /**
     * withTimeout(5000) inside runBlocking turns a wait that never completes into a
     * TimeoutCancellationException after 5000 ms, so the test fails instead of hanging.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(5000) { block() } }

    @Test
    fun strapFoundConnectedAndItsHeartRateRead() {
        val app: Application = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(TuulboxCoroutinesInitializer::class.java)
        val strap = Strap().apply { advertise() }
        val scan = HrsScanViewModel(app)
        scan.start()
        // single() fails if the first non-empty list holds more than one advertisement.
        val found = await { scan.advertisements.first { it.isNotEmpty() } }.single()
        assertEquals(strap.name, found.name)

        HrsManager.startConnect(found.address)
        await { HrsManager.viewState.first { it is ViewState.Connected } }
        val (rate, battery) = await {
            coroutineScope {
                // Both collectors start with async before the strap sends anything, and delay(200)
                // gives them time to begin collecting before beat and battery are sent.
                val rate = async { HrsManager.heartRate.first() }
                // first { it == 80 } skips any other battery level that arrives earlier and
                // completes only on the level the strap sends below.
                val battery = async { HrsManager.batteryLevel.first { it == 80 } }
                delay(200)
                strap.beat(132)
                strap.battery(80)
                rate.await().heartRate to battery.await()
            }
        }
        assertEquals(132 to 80, rate to battery)

        HrsManager.stopConnect()
        await { HrsManager.viewState.first { it is ViewState.Disconnected } }
    }
}
