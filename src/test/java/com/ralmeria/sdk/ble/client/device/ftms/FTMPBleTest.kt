/*
 * Builds an FTMPBle for a fixed MAC address without connecting, then checks two things.
 * IndoorBikeDataFlow turns raw indoor bike data records into resistance levels, and control
 * commands answer null or false while no link exists. Kable's initializer runs through
 * AppInitializer before FTMPBle is made.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import android.app.Application
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CustomResistanceData
import unnamed.FitnessControlRequest

/** The bike client as Kable builds it for a MAC address, before any connection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FTMPBleTest {
    /**
     * Unconfined starts launched work at once on the caller's thread. SupervisorJob keeps one
     * failed child from cancelling the others. tearDown cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val ble = AppInitializer.getInstance(RuntimeEnvironment.getApplication())
        .initializeComponent(KableInitializer::class.java)
        .let { FTMPBle("00:11:22:33:44:55", scope) }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun rideDataResistanceIsInLevels() = runBlocking {
        // flags 0x0020: speed 0, resistance raw 125 (tenths of a level)
        val record = byteArrayOf(0x20, 0x00, 0x00, 0x00, 0x7D, 0x00)
        // 125 tenths is 12.5, read back as 12, so the conversion drops the fraction.
        assertEquals(12, IndoorBikeDataFlow(flowOf(record), ble).toList().single()!!.resistanceLevel)
    }

    @Test
    fun commandsAnswerNothingWhileDisconnected() = runBlocking {
        assertNull(ble.sendFitnessControlPointData(FitnessControlRequest(FitnessControlFlags.RequestControl)))
        assertFalse(ble.setResistanceLevel(10f))
        assertFalse(ble.setCustomResistance(CustomResistanceData(50)))
    }
}
