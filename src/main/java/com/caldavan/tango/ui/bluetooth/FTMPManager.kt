/*
 * Keeps one current FTMPBle handle for a fitness bike and shares it across the app as a single
 * object. Connection requests go through doStartConnect under a mutex: it stops the previous
 * handle, starts a new one and publishes it into _ftmpBle. Each public Flow property is derived
 * from _ftmpBle with transformLatest, so collectors follow whichever handle was published last and
 * drop the older handle's stream. Most command methods are fire-and-forget: each launches a
 * coroutine on a self-renewing IO scope and acts on the handle present when that coroutine runs,
 * doing nothing if there is none.
 */
package com.caldavan.tango.ui.bluetooth

import android.util.Log
import androidx.annotation.IntRange
import com.blankj.utilcode.util.LogUtils
import com.caldavan.tango.utils.AppConstants
import com.juul.kable.AndroidPeripheral
import com.juul.kable.Peripheral
import com.ralmeria.sdk.ble.client.device.ftms.FTMPBle
import unnamed.toHexString
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.juul.kable.State
import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import unnamed.FitnessControlResponseData
import unnamed.CustomADCorrectData
import unnamed.CustomBluetoothNameData
import unnamed.CustomBuzzerSetData
import unnamed.CustomDistanceCalorieData
import unnamed.CustomFactoryTestData
import unnamed.CustomReadADData
import unnamed.CustomResistanceData
import unnamed.CustomSNSetData
import unnamed.CustomScreenShutdownTimeSetData
import unnamed.CustomUserInfoData
import unnamed.CustomWirelessChargingSetData
import unnamed.DeviceInfo
import unnamed.FaultCode
import unnamed.GearConfig
import unnamed.IndoorBikeDataBean
import unnamed.MachineStatus
import unnamed.SupportedResistanceLevelRange
import unnamed.ViewState

object FTMPManager {

    private const val TAG = "FTMPManager"

    /**
     * Callers written for the class form (`FTMPManager.instance.x`) reach this same object.
     */
    val instance: FTMPManager
        get() = this
    /**
     * Backed by a SupervisorJob, so one failed command coroutine does not cancel the others or the
     * scope.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        get() {
            // If the scope has been cancelled, a fresh one is built on first access, so later
            // launches are not silently dropped.
            if (!field.isActive) {
                field = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            }
            return field
        }

    /**
     * Serializes doStartConnect and doStopConnect so that two connects cannot interleave their
     * stop, create and publish steps.
     */
    private val connectLock = Mutex()

    /**
     * FTMP ble
     */
    val ftmpBle: FTMPBle?
        get() = _ftmpBle.value

    var mIsThirdDevice: Boolean = false

    var mDeviceSN = ""

    /**
     * The limit gear last set for the connected bike; reset when a bike connects.
     */
    @JvmField
    var customMaxGear: GearConfig? = null

    /**
     * The latest merged ride data, kept while indoorBikeData is collected.
     */
    var mBikeData: IndoorBikeDataBean? = null

    /**
     * Starts as null and is never set back to null here; after a stop or a failed connect it still
     * holds the last published handle.
     */
    private val _ftmpBle = MutableStateFlow<FTMPBle?>(null)

    /**
     * transformLatest cancels collection of the previous handle's stream as soon as a new handle
     * is emitted. mBikeData is updated only while some collector is active, and each collector
     * runs its own chain.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val indoorBikeData: Flow<IndoorBikeDataBean> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.indoorBikeData) }.onEach { mBikeData = it }


    @OptIn(ExperimentalCoroutinesApi::class)
    val machineStatus: Flow<MachineStatus> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.machineStatus) }

    @OptIn(ExperimentalCoroutinesApi::class)
    val trainingStatus: Flow<TrainingStatus> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.trainingStatus) }

    @OptIn(ExperimentalCoroutinesApi::class)
    val controlIndicate: Flow<FitnessControlResponseData> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.controlIndicate) }

    @OptIn(ExperimentalCoroutinesApi::class)
    val supportedResistanceLevelRangeData: Flow<SupportedResistanceLevelRange> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.supportedResistanceLevelRangeData.filterNotNull()) }

    /**
     * The log reads the serial number held when the handle is switched in, which may still be null
     * before device info arrives; emission itself waits for a non-null value.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val deviceData: Flow<DeviceInfo> = _ftmpBle.filterNotNull().transformLatest { me -> LogUtils.e("设备SN:${me.deviceData.value?.serialNumber}"); emitAll(me.deviceData.filterNotNull()) }

    /**
     * The hard cast assumes an AndroidPeripheral; any other Peripheral type throws
     * ClassCastException inside this flow, unlike the safe cast in setMtu.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val mtu: Flow<Int> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll((me.peripheral as AndroidPeripheral).mtu.filterNotNull()) }


    /**
     * The inner transformLatest maps each Kable State to a ViewState, and distinctUntilChanged
     * drops repeats. For example, Disconnected followed by an unmatched state that also maps to
     * Disconnected emits only once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val viewState: Flow<ViewState> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.state) }.transformLatest {

        val flow: Flow<ViewState> = when (it) {

            is State.Connecting -> flowOf(ViewState.Connecting)
            // Connected is always reported with the constant 0.
            State.Connected -> flowOf(ViewState.Connected(0))
            State.Disconnecting -> flowOf(ViewState.Disconnecting)
            is State.Disconnected -> flowOf(ViewState.Disconnected)

            else -> {
                // Any state not matched above is logged and treated as disconnected.
                Log.e(TAG, "9527 BLE State.else")
                flowOf(ViewState.Disconnected)
            }
        }

        emitAll(flow)
    }.distinctUntilChanged()


    @OptIn(ExperimentalCoroutinesApi::class)
    val faultCodeReport: Flow<FaultCode> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.faultCodeReport) }


    // 结果获取回调，获取蜂鸣器和充电开关的数据。
    @OptIn(ExperimentalCoroutinesApi::class)
    val buzzerWirelessChargingData: Flow<CustomBuzzerWirelessAndShutdownTimeData> = _ftmpBle.filterNotNull().transformLatest { it ->

        emitAll(it.buzzerWirelessAndShutdownTimeData.filterNotNull())
    }


    /**
     * 读取AD值的监听.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val readADDataReport: Flow<CustomReadADData> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.customReadADData.filterNotNull()) }


    /**
     * 升级的响应结果数据
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val otaDownCtrReport: Flow<ByteArray> = _ftmpBle.filterNotNull().transformLatest { me -> emitAll(me.otaDownCtrReport) }

    // 获取连接设备 RSSI
    fun Peripheral.remoteRssi() = flow {
        // This is a member extension, so it can only be called within FTMPManager's scope. It
        // emits the first reading at once, then one reading per second until the collector
        // cancels, since delay is cancellable.
        var rssi: Int = rssi()
        while (true) {
            Log.d(TAG, "RSSI: $rssi")
            emit(rssi)
            delay(1000L)
            rssi = rssi()
        }
    }.catch { t: Throwable ->
        Log.e(TAG, "rssi failed", t)
    }

    /**
     * 开启连接
     * @param macAddress String
     * @param autoConnect value in default. true.
     */
    suspend fun doStartConnect(macAddress: String, autoConnect: Boolean = true) {
        // withLock releases the mutex in a finally block, so the early return and the caught
        // exceptions both unlock it.
        connectLock.withLock {
            try {
                // Skips reconnecting only when the MAC matches and the link is already Connected;
                // a handle that is still connecting is replaced.
                if (ftmpBle?.macAddress == macAddress && ftmpBle?.state?.value == State.Connected) {
                    Log.w(TAG, "The device is already connected.")
                    return
                }
                // The old handle is stopped before the new one exists, so two handles never
                // compete for the device.
                ftmpBle?.stopConnect()
                val bleHandle = FTMPBle(macAddress = macAddress, scope = scope)
                bleHandle.startConnect(autoConnect = autoConnect)
                AppConstants.instant.BLE_DOWNCTR_MAC = macAddress
                // Published only after startConnect returns normally; if it throws, the catch
                // below runs and observers keep the previous handle.
                _ftmpBle.emit(bleHandle)
            } catch (e: Throwable) {
                Log.w(TAG, "Connect device failed ### ${e.message}")
            }
        }
    }

    /**
     * Returns null when no handle exists; the stopped handle stays in _ftmpBle, so the derived
     * flows keep tracking it.
     */
    suspend fun doStopConnect(): Unit? {
        Log.d(TAG, "doStopConnect")
        return connectLock.withLock {
            ftmpBle?.stopConnect()
        }
    }

    fun startConnect(macAddress: String, autoConnect: Boolean = true) {
        // Concurrent calls each wait on connectLock, and the last one to acquire it decides which
        // device ends up connected.
        scope.launch {

            doStartConnect(macAddress, autoConnect)
        }
    }

    /**
     * 关闭连接.
     */
    fun stopConnect() {
        scope.launch {

            // Calls the package-level stopConnect rather than doStopConnect, so connectLock is not
            // taken here.
            com.caldavan.tango.ui.bluetooth.stopConnect()
        }
    }


    /**
     * 设置自定义的mtu值.
     */
    fun setMtu(@IntRange(from = 23, to = 517) mtuValue: Int) {
        Log.d(TAG, "set mtu:$mtuValue")

        scope.launch {

            (ftmpBle?.peripheral as? AndroidPeripheral)?.requestMtu(mtuValue)
        }
    }

    /**
     * 设置用户信息方法
     */
    fun setCustomUserInfo(userInfo: CustomUserInfoData) {
        Log.d(TAG, "setCustomUserInfo, userInfo:$userInfo")

        // Each command runs in its own coroutine on Dispatchers.IO, so two calls made back to back
        // can reach the device in either order.
        scope.launch {

            ftmpBle?.setCustomUserInfo(userInfo)
        }
    }

    fun startCustomFactoryTest(testType: Int, customFactoryTestData: CustomFactoryTestData) {

        Log.d(TAG, "startCustomFactoryTest, customFactoryTestData:$customFactoryTestData")
        scope.launch {
            ftmpBle?.startCustomFactoryTest(testType, customFactoryTestData)
        }
    }


    fun setCustomResistance(resistanceData: CustomResistanceData) {

        Log.d(TAG, "setCustomResistance, resistanceData:$resistanceData")
        scope.launch {
            ftmpBle?.setCustomResistance(resistanceData)
        }
    }

    /**
     * 设置自定义的极限档位
     */
    fun setCustomMaxGear(maxGear: GearConfig) {

        Log.d(TAG, "setCustomMaxGear, maxGear:$maxGear")
        // The try only covers launching; exceptions thrown inside the coroutine are not caught
        // here.
        try {

            scope.launch {
                ftmpBle?.setCustomMaxGear(maxGear)
            }
        } catch (e: Exception) {
            Log.e(TAG, "setCustomMaxGear Error:$e")
        }
    }

    /**
     * 更新阻力等级.
     */
    fun updateResistanceLevel(level: Int) {
        Log.d(TAG, "updateResistanceLevel, level:$level")

        scope.launch {
            // Delegates to the package-level updateResistanceLevel, not to ftmpBle directly.
            com.caldavan.tango.ui.bluetooth.updateResistanceLevel(level)
        }
    }

    /**
     * 设备起步信息.
     */
    fun startSport() {
        Log.d(TAG, "startSport")

        scope.launch {
            // Delegates to the package-level startSport; pauseSport below calls the handle
            // directly.
            com.caldavan.tango.ui.bluetooth.startSport()
        }
    }


    /**
     * 暂停信息.
     */
    fun pauseSport() {
        Log.d(TAG, "pauseSport")

        scope.launch {
            ftmpBle?.pauseSport()
        }
    }


    /**
     * 停止信息.
     */
    fun stopSport() {
        Log.d(TAG, "stopSport")

        scope.launch {
            // Delegates to the package-level stopSport.
            com.caldavan.tango.ui.bluetooth.stopSport()
        }

    }

    /**
     * 设置25档模式.
     */
    fun set25ResLevelMode(isUsePercentResLevel: Boolean) {
        Log.d(TAG, "setADValue, isUsePercentResLevel:$isUsePercentResLevel")

        scope.launch {
            // The flag is set on the current handle only; a handle created by a later connect does
            // not inherit it.
            ftmpBle?.isUsePercentResLevel = isUsePercentResLevel
        }
    }

    /**
     * 设置AD值.
     */
    fun setADValue(adValue: Int, customADCorrectData: CustomADCorrectData) {
        Log.d(TAG, "setADValue, customADCorrectData:$customADCorrectData")

        scope.launch {
            ftmpBle?.setADValue(adValue, customADCorrectData)
        }

    }


    /**
     * 设置SN.
     */
    fun setSNValue(customSNSetData: CustomSNSetData) {
        Log.d(TAG, "setADValue, customSNSetData:$customSNSetData")

        scope.launch {
            ftmpBle?.setSNValue(customSNSetData)
        }
    }


    /**
     * 读取AD值
     */
    fun readADValue() {
        Log.d(TAG, "readADValue")

        scope.launch {
            ftmpBle?.readADValue()
        }
    }


    /**
     * 进行升级响应.
     */
    fun sendCommonOtaHandshake(data: ByteArray) {
        // The hex string is built when this method is called, before the coroutine runs.
        Log.d(TAG, "sendCommonOtaHandshake, data:${data.toHexString()}")

        scope.launch {

            ftmpBle?.commonOtaHandshake(data)
        }
    }


    /**
     * 设置蜂鸣器
     */
    fun setBuzzerSwitch(customBuzzerSetData: CustomBuzzerSetData) {
        Log.d(TAG, "setBuzzerSwitch, customBuzzerSetData = $customBuzzerSetData")

        scope.launch {

            ftmpBle?.setBuzzerSwitch(customBuzzerSetData)
        }

    }

    /**
     * set screen shutdown time
     */
    fun setScreenShutdownTime(customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData) {
        Log.d(TAG, "setScreenShutdownTime, customScreenShutdownTimeSetData = $customScreenShutdownTimeSetData")

        scope.launch {

            ftmpBle?.setScreenShutdownTime(customScreenShutdownTimeSetData)
        }

    }


    /**
     * 设置蓝牙名称
     */
    fun setBluetoothName(customBluetoothNameData: CustomBluetoothNameData) {
        Log.d(TAG, "setBluetoothName, customBluetoothNameData:$customBluetoothNameData")

        scope.launch {

            ftmpBle?.setBluetoothName(customBluetoothNameData)
        }

    }


    /**
     * 设置充电开关.
     */
    fun setWirelessChargingSwitch(customWirelessChargingSetData: CustomWirelessChargingSetData) {
        Log.d(TAG, "setWirelessChargingSwitch, customWirelessChargingSetData = $customWirelessChargingSetData")

        scope.launch {

            ftmpBle?.setWirelessChargingSwitch(customWirelessChargingSetData)
        }

    }

    /**
     * 获取数据
     */
    fun getBuzzerWirelessAndShutdownTimeInfo() {
        Log.d(TAG, "getBuzzerWirelessAndShutdownTimeInfo")

        scope.launch {

            // Passes a newly built default CustomBuzzerWirelessAndShutdownTimeData as the request
            // argument.
            ftmpBle?.getBuzzerWirelessAndShutdownTimeInfo(CustomBuzzerWirelessAndShutdownTimeData())
        }

    }


    /**
     * 设置距离和卡路里.
     */
    fun setDistanceAndCalorie(customDistanceCalorieData: CustomDistanceCalorieData) {

        Log.d(TAG, "setDistanceAndCalorie, customDistanceCalorieData:$customDistanceCalorieData")

        scope.launch {

            // Like the other setters, this silently does nothing if no handle has been published
            // yet.
            ftmpBle?.setDistanceAndCalorie(customDistanceCalorieData)
        }
    }

}
