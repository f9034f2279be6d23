package com.caldavan.tango.ui.bluetooth

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.caldavan.tango.R
import com.caldavan.tango.app.TangoApplication
import com.caldavan.tango.entity.ble.BleDownCtrInfo
import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.caldavan.tango.nextStartedOf
import com.caldavan.tango.ui.flywheel.TangoFlyWheelDetailActivity
import com.caldavan.tango.ui.party.StandInSession
import com.caldavan.tango.utils.AppConstants
import com.caldavan.tango.utils.MmkvUtil
import com.caldavan.tango.ScreenTest
import com.caldavan.tango.waitFor
import com.juul.kable.State
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.ble.Bike
import kotlinx.coroutines.runBlocking
import java.io.File

/** The bike's page: binding and unbinding, the lower controller's firmware update, the auto-connect at start. */
@RunWith(RobolectricTestRunner::class)
class BikeOtaJobsTest : ScreenTest() {
    @After
    fun tearDown() {
        // the saved bikes outlive the test in MmkvUtil's instance: the next test's app would try them at its start
        MmkvUtil.newInstance().saveBleDownCtrDevices(listOf())
        runBlocking { FTMPManager.doStopConnect() }
    }

    /** The bike's page as the scan list or the saved-device list opens it. */
    private fun devicePage(bike: Bike, sn: String? = bike.serialNumber) = start(TangoFlyWheelDetailActivity::class.java,
        Intent(app, TangoFlyWheelDetailActivity::class.java).putExtra("ble_downctr_device", BleDownCtrInfo(bike.name, bike.address, deviceSn = sn)))

    /** The update page as the bike's page opens it once the server offers newer lower-controller firmware, its update started. */
    private fun updateStarted(bike: Bike, meanwhile: () -> Unit = {}): DownCtrOtaActivity {
        val page = devicePage(bike)
        waitFor(why = { page.getMBleFwViewModel().mOtaPackageBean.value }) { page.findViewById<View>(R.id.mClRedDotView).isVisible }
        meanwhile()
        shadowOf(app).clearNextStartedActivities()
        page.findViewById<View>(R.id.mRlFwVersionView).performClick()
        val open = nextStartedOf(DownCtrOtaActivity::class.java)
        assertEquals(30 to "2.0.0", open.getParcelableExtra<UpdatePackageBean>("ota_info")!!.let { it.type to it.version_name })
        ShadowEnvironment.addExternalDir("sdcard") // the phone's shared storage, which the update page asks to manage
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // the start button first sets a text colour that the source leaves blank (Color.parseColor("") throws);
        // the update goes on from the step it then takes, with the storage granted
        return start(DownCtrOtaActivity::class.java, open).also { it.checkFileExists() }
    }

    private val Bike.requests get() = firmwarePackets.map { String(it) }

    @Test
    fun newerFirmwareIsDownloadedFromOssUnpackedAndOfferedToTheBike() {
        StandInSession.signIn("13700021101")
        val bike = bikeNearby("C8:47:80:00:21:01")
        val ota = updateStarted(bike)
        // the package's md5 matched, it was unpacked and cut into packets; the bike is asked for its version and answers 1.0.5
        waitFor(why = { bike.requests }) { "BASE" in bike.requests }
        assertEquals("INFO", bike.requests.first())
        assertEquals(600L, File(BleOtaUtils.DOWN_CTR_CACHE_DIR, "BASE_A.bin").length())
        assertEquals("升级中（0.5%)", ota.findViewById<TextView>(R.id.mBtnStartOta).text.toString())
    }

    @Test
    fun leavingTheUpdateWhileItsPackageIsFetchedAsksTheBikeNothingMore() {
        StandInSession.signIn("13700021109")
        val bike = bikeNearby("C8:47:80:00:21:09")
        updateStarted(bike)
        val asked = bike.requests.size
        started.last().pause().stop().destroy() // the user leaves at once
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } // 3 s: the package arrives, and a version query would come each second
        assertEquals(asked, bike.requests.size)
    }

    @Test
    fun aBikeAsNewAsThePackageIsOfferedNoUpdate() {
        StandInSession.signIn("13700021108")
        val bike = bikeNearby("C8:47:80:00:21:08").apply { firmware = "2.0.0" }
        val page = devicePage(bike)
        waitFor { page.getMBleFwViewModel().mOtaPackageBean.value != null }
        assertFalse(page.findViewById<View>(R.id.mClRedDotView).isVisible)
    }

    @Test
    fun aBikeUpdatedToNewerFirmwareMeanwhileIsLeftAsItIsAndItsPageThenShowsTheLinkDown() {
        StandInSession.signIn("13700021102")
        val bike = bikeNearby("C8:47:80:00:21:02")
        val ota = updateStarted(bike) { bike.firmware = "2.1.0" }
        val back = nextStartedOf(TangoFlyWheelDetailActivity::class.java)
        assertEquals(listOf("INFO"), bike.requests.distinct())
        assertTrue(ota.isFinishing)
        val page = start(TangoFlyWheelDetailActivity::class.java, back)
        val status = page.findViewById<TextView>(R.id.tvBleNameOrStatus)
        waitFor(why = { status.text }) { status.text.toString() == "连接失败，" && page.findViewById<View>(R.id.mTvClickAgain).isVisible }
        assertTrue(FTMPManager.ftmpBle!!.state.value is State.Disconnected)
    }

    @Test
    fun aPacketCarriesItsNumberAndTheCrc16OfItsData() {
        val bike = connectedBike("C8:47:80:00:21:05")
        val ota = start(DownCtrOtaActivity::class.java, Intent(app, DownCtrOtaActivity::class.java))
        val data = "123456789".toByteArray()
        assertEquals(0x31C3, ota.calculateCRC16(data)) // CRC-16/XMODEM's check value
        ota.sendXModePkgData(2, data, ota.calculateCRC16(data))
        waitFor { bike.firmwarePackets.isNotEmpty() }
        assertArrayEquals(byteArrayOf(1, 1, 2) + data + byteArrayOf(0x31, 0xC3.toByte()), bike.firmwarePackets.single())
    }

    @Test
    fun theEndOfAnUpdateDropsTheBikeThenConnectsItAgainAndShowsTheNewVersion() {
        val bike = connectedBike("C8:47:80:00:21:07")
        val ota = start(DownCtrOtaActivity::class.java, Intent(app, DownCtrOtaActivity::class.java))
        ota.mTargetVersion = "2.0.0"
        ota.toEndUpgrade(6) // where the bike's last answer leads (see DownCtrOtaActivity.dealOtaReportInfo)
        val title = ota.findViewById<TextView>(R.id.mTvFwtitle)
        waitFor(why = { title.text }) { title.text.toString() == ota.getString(R.string.upgrade_success) }
        assertEquals(ota.getString(R.string.upgrade_success_to_target).format("2.0.0"), ota.findViewById<TextView>(R.id.mTvFwVersion).text.toString())
        waitFor { bike.connections == 2 && FTMPManager.ftmpBle!!.state.value == State.Connected }
    }

    @Test
    fun aLostBikeIsSoughtAgainAfterGrowingWaits() {
        val bike = connectedBike("C8:47:80:00:21:06")
        bike.inRange = false
        val dropped = System.nanoTime()
        bike.dropLink()
        waitFor(why = { bike.connections }) { bike.connections == 2 } // the first try finds no bike
        val firstTry = System.nanoTime()
        bike.inRange = true
        waitFor { bike.connections == 3 && FTMPManager.ftmpBle!!.state.value == State.Connected }
        val secondTry = System.nanoTime()
        // waits of 500 ms, then 2000 ms (seen here up to a poll's length late)
        assertTrue((firstTry - dropped) / 1_000_000 >= 500)
        assertTrue((secondTry - firstTry) / 1_000_000 >= 1900)
    }

    @Test
    fun aBikeBoundFromItsPageIsSavedAndUnbindingForgetsAndDropsIt() {
        val bike = bikeNearby("C8:47:80:00:21:03")
        val page = devicePage(bike, sn = "") // a bike not bound before: its page binds it
        val status = page.findViewById<TextView>(R.id.tvBleNameOrStatus)
        waitFor(why = { status.text }) { status.text.toString() == page.getString(R.string.connected_text) }
        waitFor { MmkvUtil.newInstance().loadBleDownCtrDevices().any { it.address == bike.address && it.deviceSn == bike.serialNumber } }
        page.findViewById<View>(R.id.btnUnbind).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (page.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(page.isFinishing)
        assertTrue(MmkvUtil.newInstance().loadBleDownCtrDevices().none { it.address == bike.address })
        waitFor { FTMPManager.ftmpBle?.state?.value is State.Disconnected }
        assertEquals("", AppConstants.instant.BLE_DOWNCTR_MAC)
    }

    @Test
    fun savedBikesAreConnectedWhenTheAppStarts() {
        val bike = bikeNearby("C8:47:80:00:21:04")
        MmkvUtil.newInstance().saveBleDownCtrDevices(listOf(BleDownCtrInfo(bike.name, bike.address)))
        (app as TangoApplication).checkAutoConnectBleDevice() // as its onCreate does, now with a saved bike
        waitFor { FTMPManager.ftmpBle?.let { it.macAddress == bike.address && it.state.value == State.Connected } == true }
        assertEquals(bike.address, AppConstants.instant.BLE_DOWNCTR_MAC)
    }
}
