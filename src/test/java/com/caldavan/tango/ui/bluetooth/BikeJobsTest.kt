package com.caldavan.tango.ui.bluetooth

import android.Manifest
import android.app.Application
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ble.Bike
import unnamed.ViewState

/** The bike's jobs through FTMPManager and the real Kable, on the bike stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BikeJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // AppInitializer runs these startup components directly, once per test, before any scan or
        // connection is made.
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(TuulboxCoroutinesInitializer::class.java)
    }

    /**
     * If the block doesn't finish within 5000 ms, withTimeout throws, and that fails the test.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(5000) { block() } }

    @Test
    fun scanFindsTheBikeAndConnectingReadsIt() {
        val bike = Bike().apply { advertise() }
        val scan = ScanViewModel(app)
        scan.start()
        // single() also fails the test if the first non-empty list holds more than one
        // advertisement.
        val found = await { scan.advertisements.first { it.isNotEmpty() } }.single()
        assertEquals(bike.name to bike.address, found.name to found.address)

        FTMPManager.startConnect(found.address)
        await { FTMPManager.viewState.first { it is ViewState.Connected } }
        assertEquals(bike.serialNumber, await { FTMPManager.deviceData.first() }.serialNumber)
    }

    @Test
    fun aScanThatCannotRunReportsItsFailure() {
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false) // Bluetooth is off
        val scan = ScanViewModel(app)
        scan.start()
        // waitFor keeps running the main looper while it polls, and a timeout reports the status
        // seen at that moment.
        com.caldavan.tango.waitFor({ scan.status.value }) { scan.status.value != unnamed.ScanStatus.Scanning }
        // The extra 200 ms and the idle let a status posted after leaving Scanning arrive before
        // the check.
        android.os.SystemClock.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(scan.status.value.toString(), scan.status.value is unnamed.ScanStatus.Failed)
    }

    private fun connected(bike: Bike) {
        FTMPManager.startConnect(bike.address)
        // Polls every 20 ms until FTMPManager's link is the one to this bike's address, so the
        // waits that follow read this bike.
        await { while (FTMPManager.ftmpBle?.macAddress != bike.address) kotlinx.coroutines.delay(20) }
        await { FTMPManager.viewState.first { it is ViewState.Connected } }
        await { FTMPManager.deviceData.first() }
        // the connect's own settings query is the last step of its set-up
        await { FTMPManager.buzzerWirelessChargingData.first() }
    }

    @Test
    fun rideDataAndResistanceReachTheApp() {
        // the maker's bike, whose levels the app reads in tenths (not in percent, as no TangoApplication sets it here)
        val bike = Bike(address = "C8:47:80:00:00:02", serialNumber = "T3B1000002").also(::connected)
        FTMPManager.instance.updateResistanceLevel(12)
        // Waiting on the bike's own level shows the write reached it before any ride data is sent.
        await { while (bike.resistanceLevel != 12f) kotlinx.coroutines.delay(20) }
        val data = await {
            kotlinx.coroutines.coroutineScope {
                val first = async { FTMPManager.indoorBikeData.first() }
                // The 200 ms delay gives the async collector time to start before pedal sends, so
                // the value it takes comes from this pedal.
                kotlinx.coroutines.delay(200)
                bike.pedal(speed = 30.5f, cadence = 85f, power = 180)
                first.await()
            }
        }
        // The resistance comes back as the Int 12 that updateResistanceLevel wrote.
        assertEquals(listOf(30.5f, 85f, 12, 180), listOf(data.instantSpeed, data.instantCadence, data.resistanceLevel, data.instantPower))
        assertEquals(data, FTMPManager.instance.mBikeData)
    }

    @Test
    fun hardwareSettingsAreAnsweredByTheBike() {
        val bike = Bike(address = "C8:47:80:00:00:03").also(::connected)
        val answer = await { FTMPManager.ftmpBle!!.setBuzzerSwitch(unnamed.CustomBuzzerSetData(0)) }
        assertEquals(0, answer?.buzzer)
        // The bike's own state shows the switch was actually written, not only answered.
        assertEquals(0, bike.buzzer)
        val info = await { FTMPManager.ftmpBle!!.getBuzzerWirelessAndShutdownTimeInfo(unnamed.CustomBuzzerWirelessAndShutdownTimeData()) }
        assertEquals(unnamed.CustomBuzzerWirelessAndShutdownTimeData(0, 5, 0), info)
    }
}
