/*
 * Wraps one Kable Peripheral for a fitness machine addressed by MAC, exposing its notification
 * characteristics as flows and offering suspend methods that send FTMS control point and
 * vendor-specific requests and decode the replies. Every notification flow and the init collector
 * hang off connectionStateFlow, so each of its emissions restarts observation and reruns initData,
 * which requests control and reads training status, resistance range, device info and buzzer data.
 * startConnect connects within a timeout, then starts the init collector and, when asked or after
 * a failure, an auto-reconnect collector that waits with backoff and calls startConnect again. The
 * request methods share one pattern: check Connected, share the characteristic's notifications
 * into a child Job, wait up to COMMAND_TIMEOUT_MS, cancel the Job, then decode, giving null or
 * false on any miss. The resistance methods share lastValidResistanceLevel and the cached
 * supported range to convert between percent and device levels.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.Characteristic
import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.State
import com.juul.kable.WriteType
import com.juul.kable.toIdentifier
import com.ralmeria.sdk.ble.client.peripheralSelf
import com.ralmeria.sdk.ble.client.utils.toAsciiString
import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlFlags
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlResponse
import com.ralmeria.sdk.ble.profile.ftms.FitnessControlStopOrPause
import com.ralmeria.sdk.ble.profile.ftms.TangoControlFlags
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import com.ralmeria.sdk.ble.profile.ftms.merge.IndoorBikeDataMerge
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomBuzzerWirelessAndShutdownTimeParse
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomDistanceCalorieParse
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomLedFullDisplayParse
import com.ralmeria.sdk.ble.profile.ftms.parse.CustomScreenShutdownTimeSetParse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withTimeoutOrNull

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import unnamed.CustomAdCorrectCodec
import unnamed.CustomADCorrectData
import unnamed.CustomBluetoothNameCodec
import unnamed.CustomBluetoothNameData
import unnamed.CustomBuzzerSetCodec
import unnamed.CustomBuzzerSetData
import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import unnamed.CustomDistanceCalorieData
import unnamed.CustomFactoryTestCodec
import unnamed.CustomFactoryTestData
import unnamed.CustomLedFullDisplayData
import unnamed.CustomReadADData
import unnamed.CustomResistanceCodec
import unnamed.CustomResistanceData
import unnamed.CustomSNSetCodec
import unnamed.CustomSNSetData
import unnamed.CustomScreenShutdownTimeSetData
import unnamed.CustomUserInfoCodec
import unnamed.CustomUserInfoData
import unnamed.CustomWirelessChargingCodec
import unnamed.CustomWirelessChargingSetData
import unnamed.DataCodec
import com.juul.tuulbox.logging.ConsoleLogger
import unnamed.DeviceInfo
import unnamed.FaultCode
import unnamed.FitnessControlRequest
import unnamed.FitnessControlResponseCodec
import unnamed.FitnessControlResponseData
import unnamed.GearConfig
import unnamed.GearConfigCodec
import unnamed.IndoorBikeDataBean
import unnamed.IndoorBikeDataCodec
import com.juul.tuulbox.logging.Log
import unnamed.MachineStatus
import unnamed.MachineStatusCodec
import unnamed.SupportedResistanceLevelRange
import unnamed.SupportedResistanceLevelRangeCodec
import unnamed.TangoControlData
import unnamed.TangoControlResponseCodec
import unnamed.TangoControlResponseData
import unnamed.TrainingStatusCodec

/**
 * The scope runs every launched collector, shared inbound stream and reconnect loop. The default
 * scope uses a SupervisorJob, so one failing child does not cancel its siblings, and
 * Dispatchers.Main.immediate. builderAction is handed, with the identifier built from macAddress,
 * to peripheralSelf when the peripheral is created.
 */
class FTMPBle(val macAddress: String,
              private val scope : CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
              private val builderAction: PeripheralBuilder.() -> Unit = DefaultBuilderAction) {

    /**
     * The companion object is named VersionInfo. Besides the version getter it holds the defaults
     * and timeouts that every instance uses.
     */
    companion object VersionInfo {
        private const val VERSION = "0.0.30-SNAPSHOT"

        /**
         * These two floats stand in for the device range while
         * mutableSupportedResistanceLevelRange is still null, that is, before initData has read
         * the range or when the characteristic is absent.
         */
        const val DEFAULT_MIN_RESISTANCE_LEVEL: Float = 1.0f
        const val DEFAULT_MAX_RESISTANCE_LEVEL: Float = 25.0f
        /**
         * The integer counterpart of the default minimum. Nothing in this class reads it.
         */
        const val DEFAULT_MIN_RESISTANCE_INT: Int = 1
        /**
         * Converts between percent and device levels in both directions: level = max / 100 *
         * percent, and percent = level * 100 / max.
         */
        const val PERCENT_SCALE: Int = 100

        // Timeout configurations
        const val CONNECT_TIMEOUT_MS = 5000L
        /**
         * Bounds peripheral.disconnect in stopConnect. withTimeoutOrNull returns null when this
         * runs out, so a slow disconnect is dropped without an error or a log.
         */
        const val STOP_TIMEOUT_MS = 5000L
        /**
         * Each request/response method waits this long for a reply. With 500 ms, a reply arriving
         * at 600 ms is lost and the method returns null or false.
         */
        const val COMMAND_TIMEOUT_MS = 500L
        // The reconnect wait grows to at most 25 times its base, as in the strap's and sensors' clients.
        const val MAX_SCALE: Float = 25f

        /**
         * Read-only access to the private VERSION constant, available without an instance.
         */
        val version: String
            get() = VERSION
    }
    /**
     * Created eagerly when the object is constructed, so it exists before startConnect. Every
     * read, write, observe, state check and service lookup in this class goes through this single
     * peripheral.
     */
    val peripheral: Peripheral = scope.peripheralSelf(macAddress.toIdentifier(), builderAction)

    init {
        // Installs ConsoleLogger on every construction of this class.
        Log.dispatcher.install(ConsoleLogger)
    }

    /**
     * Feeds backoff. Each reconnect tick increments it before computing the wait, and startConnect
     * increments it again, so a round that fails still raises it by two. It returns to 0 only when
     * peripheral.connect finishes inside CONNECT_TIMEOUT_MS.
     */
    private val connectAttempts = AtomicInteger(0)
    // Data merge instances
    private val indoorBikeDataMerge = IndoorBikeDataMerge()
    /**
     * Holds at most one reconnect collector. enableAutoReconnect cancels the old one before
     * storing a new one, and stopConnect cancels it and sets it to null.
     */
    private var autoReconnectJob :  Job? = null

    /**
     * The key for every notification flow and for doInit. With flatMapLatest, each new emission
     * cancels the current characteristic observation and starts a fresh one on the same
     * peripheral.
     */
    private val connectionStateFlow = BleStateFilterFlow(peripheral.state)
    /**
     * Exposes the peripheral's raw state with no filtering. It is a var, so callers can reassign
     * it, and doing so does not affect the flows inside the class.
     */
    var state : StateFlow<State> = peripheral.state
    /**
     * The collector that runs initData on each connection-state emission. doInit replaces it on
     * every successful startConnect.
     */
    private var initJob : Job? = null
    /**
     * The last target sent on the FTMS path. It is set before the request goes out and rolled back
     * only on an explicit non-success reply. A timeout or a disconnected peripheral leaves the new
     * value in place. convertToTargetResLevel reads it to keep fractional levels.
     */
    internal var lastValidResistanceLevel : Float? = null
    /**
     * Switches both convertToSupportedResLevel and convertToTargetResLevel between pass-through
     * mode and percent-of-maximum scaling. It has no effect on the Tango path of
     * setResistanceLevel.
     */
    var isUsePercentResLevel = false

    /**
     * The flow is cold, so each collector gets its own observation. An error from observe goes to
     * IndoorBikeErrorHandler inside catch and ends only that inner flow. The outer flow keeps
     * waiting, and the next state emission starts a new observation. Nulls from IndoorBikeDataFlow
     * are dropped.
     */
    val indoorBikeData: Flow<IndoorBikeDataBean> = connectionStateFlow
        .flatMapLatest {
            IndoorBikeDataFlow(peripheral.observe(ftmsIndoorBikeDataCharacteristic)
                .catch { IndoorBikeErrorHandler()(this, it) }, this).filterNotNull()
        }

    /**
     * The same restart-per-emission structure as indoorBikeData, built on the status
     * characteristic. It has no null filtering.
     */
    val machineStatus: Flow<MachineStatus> = connectionStateFlow
        .flatMapLatest {
            MachineStatusFlow(peripheral.observe(ftmsStatusCharacteristic)
                .catch { MachineStatusErrorHandler(this, it) })
        }

    /**
     * Written by two paths: readTrainingStatus, called from initData, and each value passing
     * through trainingStatus. The second path updates it only while something is collecting
     * trainingStatus.
     */
    internal val mutableTrainingStatus = MutableStateFlow<TrainingStatus?>(null)
    /**
     * onEach mirrors every mapped value into mutableTrainingStatus before downstream collectors
     * see it.
     */
    val trainingStatus = connectionStateFlow
        .flatMapLatest {
            TrainingStatusMappedFlow(peripheral.observe(ftmsTrainingStatusCharacteristic)
                .catch { TrainingStatusErrorHandler()(it) })
                .onEach { mutableTrainingStatus.value = it }
        }

    /**
     * Observes the same control point characteristic that sendFitnessControlPointData observes for
     * its replies. Each observe is a separate collection, so both can run at once.
     */
    val controlIndicate = connectionStateFlow
        .flatMapLatest {
            ControlIndicateMappedFlow(peripheral.observe(ftmsControlPointCharacteristic)
                .catch { with(ControlIndicateErrorHandler) { onErrorMessage(it) } })
        }

    /**
     * Null until initData reads the range, which it does only when
     * hasSupportedResistanceLevelRange is true. While null, the min and max getters fall back to
     * 1.0 and 25.0.
     */
    private val mutableSupportedResistanceLevelRange = MutableStateFlow<SupportedResistanceLevelRange?>(null)

    /**
     * A var, so callers can replace the exposed flow. The class keeps writing only to the private
     * mutable flow.
     */
    var supportedResistanceLevelRangeData : StateFlow<SupportedResistanceLevelRange?> = mutableSupportedResistanceLevelRange.asStateFlow()

    /**
     * Public and mutable, so outside code can write it too. initData sets it from readDeviceInfo
     * on each run that gets that far.
     */
    val _deviceData = MutableStateFlow<DeviceInfo?>(null)

    var deviceData : StateFlow<DeviceInfo?> = _deviceData.asStateFlow()

    /**
     * Updated only when getBuzzerWirelessAndShutdownTimeInfo decodes a non-empty reply. A timeout
     * or a decode failure keeps the previous value.
     */
    private val mutableBuzzerWirelessAndShutdownTime = MutableStateFlow<CustomBuzzerWirelessAndShutdownTimeData?>(null)

    var buzzerWirelessAndShutdownTimeData : StateFlow<CustomBuzzerWirelessAndShutdownTimeData?> = mutableBuzzerWirelessAndShutdownTime.asStateFlow()
    /**
     * Updated only by a successful decode in readADValue. It otherwise keeps its last value.
     */
    private val mutableCustomReadADData = MutableStateFlow<CustomReadADData?>(null)
    var customReadADData : StateFlow<CustomReadADData?> = mutableCustomReadADData.asStateFlow()
    // Fault code reports
    val faultCodeReport = connectionStateFlow.flatMapLatest {
        // Restarts on each state emission, like the other notification flows. Errors are passed to
        // FaultCodeReportErrorHandler's onErrorMessage.
        FaultCodeMappedFlow(peripheral.observe(tangoFaultCodeReportCharacteristic)
            .catch { with(FaultCodeReportErrorHandler) { onErrorMessage(it) } })
    }

    // OTA down control reports
    val otaDownCtrReport = connectionStateFlow.flatMapLatest {
        // Observes the characteristic that commonOtaHandshake writes to, so handshake replies
        // arrive here and not as a return value.
        OtaDownCtrReportFlow(peripheral.observe(tangoLowerControlFwUpgradeCharacteristic)
            .catch { OtaDownCtrReportErrorHandler(this, it) })
    }

    // Wait is base * factor^(attempt - 1), the factor capped at MAX_SCALE, truncated to Long. With
    // base 500 and factor 2, attempts 1, 2, 3 and 5 give 500, 1000, 2000 and 8000 ms, attempt 0
    // gives 250 ms, and from attempt 6 on every wait is 12500 ms.
    private fun backoff(base: Long, factor: Float, attempt: Int): Long =
        (base * Math.pow(factor.toDouble(), (attempt - 1).toDouble()).toFloat().coerceAtMost(MAX_SCALE)).toLong()

    /**
     * Plain mode returns the input unchanged. Percent mode scales by the current maximum, for
     * example max 32 and 50 give 32 / 100 * 50 = 16.0. There is no clamp here, and
     * setResistanceLevel applies the upper cap afterwards.
     */
    private fun convertToSupportedResLevel(resistanceLevel : Float): Float {
        return if (!isUsePercentResLevel)
            resistanceLevel
        else
            getSupportedResistanceLevelMax() / PERCENT_SCALE * resistanceLevel
    }

    /**
     * Turns a device level back into the caller's units. Plain mode passes it through. Percent
     * mode divides by the maximum, rounds, and floors at the supported minimum.
     */
    internal fun convertToTargetResLevel(resistanceLevel : Int) : Int {
        if (!isUsePercentResLevel)
            return resistanceLevel
        else {
            // Prefers the stored fractional target when its truncation matches the input. With
            // lastValid 7.6 and input 7 it uses 7.6. With input 8 it uses 8.0. With no stored
            // value it uses the input.
            val target = lastValidResistanceLevel?.let { if (it.toInt() == resistanceLevel) it else resistanceLevel.toFloat() } ?: resistanceLevel.toFloat()
            // With max 25 and target 7.6, 7.6 * 100 / 25 = 30.4, which rounds to 30. With input 0
            // and min 1, round gives 0 and the floor lifts it to 1. The floor is the device
            // minimum applied in the percent domain.
            return kotlin.math.max(getSupportedResistanceLevelMin(), kotlin.math.round(target * PERCENT_SCALE / getSupportedResistanceLevelMax())).toInt()
        }
    }

    /**
     * The previous collector is cancelled first, so repeated connects do not stack init runs.
     * onEach suspends through initData, so runs for successive emissions happen one after another,
     * never at the same time.
     */
    private fun doInit(lb : CoroutineScope) {
        initJob?.cancel()
        initJob = connectionStateFlow.onEach {
            initData()
        }.launchIn(lb)
    }

    /**
     * Replaces any earlier loop. For each emission it increments the attempt count, waits, and
     * calls startConnect(false). A successful reconnect keeps this loop instead of replacing it,
     * and a failed one replaces it through startConnect's error branch.
     */
    private fun enableAutoReconnect(lb : CoroutineScope) {
        autoReconnectJob?.cancel()
        autoReconnectJob = EnableAutoReconnectFilteredFlow(peripheral.state)
            .onEach {
                // From a count of 0, the first tick gives attempt 1 and waits 500 ms. If the
                // following startConnect fails, it has raised the count to 2, so the next tick
                // uses attempt 3 and waits 2000 ms.
                val wait = backoff(base = 500, factor = 2.0f, attempt = connectAttempts.incrementAndGet())
                Log.info(message = AutoReconnectWaitLog(wait))
                delay(wait)
                startConnect(false)
            }
            .launchIn(lb)
    }

    /**
     * Reads the cached range on each call, so a range decoded later changes later conversions. For
     * example, a max of 32 replaces the default 25.0.
     */
    private fun getSupportedResistanceLevelMax() : Float {
        return mutableSupportedResistanceLevelRange.value?.max?.toFloat() ?: DEFAULT_MAX_RESISTANCE_LEVEL
    }

    private fun getSupportedResistanceLevelMin() : Float {
        return mutableSupportedResistanceLevelRange.value?.min?.toFloat() ?: DEFAULT_MIN_RESISTANCE_LEVEL
    }

    /**
     * Unpacks the characteristic's service and characteristic UUIDs and delegates to the UUID
     * overload.
     */
    private fun hasCharacteristic(characteristic : Characteristic) : Boolean  {
        return hasCharacteristic(characteristic.serviceUuid, characteristic.characteristicUuid)
    }

    /**
     * The steps run in order and each one suspends. requestControl returns null on failure, so it
     * does not stop the sequence. readTrainingStatus and readSupportedResistanceLevelRange throw
     * on failure, which jumps to the catch and skips everything after them.
     */
    private suspend fun initData() {
        try {
            // The check returns only for a non-null empty list. When services is null the
            // comparison is false, and initialisation continues.
            if (peripheral.services?.isEmpty() == true) {
                Log.warn(message = InitDataEmptyServiceLog)
                return
            }
            // The control response is discarded, so initialisation goes on whether or not control
            // was granted.
            requestControl()
            readTrainingStatus()
            // This read runs only when the characteristic is present. A failed read skips the
            // device info and buzzer reads.
            if (hasSupportedResistanceLevelRange())
                mutableSupportedResistanceLevelRange.value = readSupportedResistanceLevelRange()
            // Each field reader turns its own failure into an empty string, so this step does not
            // throw on a failed read.
            _deviceData.value = readDeviceInfo()
            // A default-constructed request is sent. The method stores any decoded reply in
            // mutableBuzzerWirelessAndShutdownTime itself, so the return value is not needed here.
            getBuzzerWirelessAndShutdownTimeInfo(CustomBuzzerWirelessAndShutdownTimeData())
        } catch (e : Throwable) {
            Log.error(e) { "Failed to init data" }
        }
    }

    /**
     * Writes with response and does not wait for a notification; any reply arrives through
     * otaDownCtrReport. When not connected it returns silently, and write errors are logged
     * without being rethrown, so the caller cannot tell whether the write succeeded.
     */
    suspend fun commonOtaHandshake(data: ByteArray) {
        if (peripheral.state.value != State.Connected) {
            Log.warn(message = CommonOtaHandshakeNotConnectedLog(data))
            return
        }
        try {
            Log.info(message = CommonOtaHandshakeDataLog(data))
            peripheral.write(tangoLowerControlFwUpgradeCharacteristic, data, WriteType.WithResponse)
        } catch (e: Exception) {
            Log.error(message = CommonOtaHandshakeErrorLog(e))
        }
    }

    /**
     * The request argument goes to the awaiter, and the reply is decoded with
     * CustomBuzzerWirelessAndShutdownTimeParse. Five methods observe
     * tangoBuzzerWirelessChargingCharacteristic: this one, setBuzzerSwitch, setLedFullDisplay,
     * setScreenShutdownTime and setWirelessChargingSwitch.
     */
    suspend fun getBuzzerWirelessAndShutdownTimeInfo(customBuzzerWirelessAndShutdownTimeData: CustomBuzzerWirelessAndShutdownTimeData): CustomBuzzerWirelessAndShutdownTimeData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = BuzzerWirelessInfoNotConnectedMessage(customBuzzerWirelessAndShutdownTimeData))
                return null
            }
            Log.debug(message = BuzzerWirelessInfoWriteMessage(customBuzzerWirelessAndShutdownTimeData))
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBuzzerWirelessChargingCharacteristic)
                .catch { BuzzerWirelessInboundErrorHandler()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            // The request is written once the wait listens; the wait ends after 500 ms with a null payload.
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    BuzzerWirelessInfoResponseScope(inbound, this@FTMPBle, customBuzzerWirelessAndShutdownTimeData)(this)
                }
            } finally {
                // Runs on a reply, on a timeout and on an exception, so the observation never
                // outlives the call.
                inboundJob.cancel()
            }
            try {
                // An empty payload counts the same as no reply, and neither is decoded.
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomBuzzerWirelessAndShutdownTimeParse.decode(payload)
                    Log.debug { "getBuzzerWirelessAndShutdownTimeInfo decoded: $res" }
                    // Update the state
                    mutableBuzzerWirelessAndShutdownTime.value = res
                    return res
                } else {
                    Log.debug { "getBuzzerWirelessAndShutdownTimeInfo: No response received" }
                }
            } catch (e: Throwable) {
                Log.warn(e) { "getBuzzerWirelessAndShutdownTimeInfo handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = BuzzerWirelessInfoErrorMessage(e))
            return null
        }
    }

    /**
     * Logs at warn level on every call, including calls made while connected. Three methods
     * observe tangoAdValueCheckCharacteristic: this one, setADValue and setSNValue.
     */
    suspend fun readADValue(): CustomReadADData? {
        Log.warn { "readADValue "}
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = ReadAdValueNotConnectedLog)
                return null
            }
            Log.debug(message = ReadAdValueWriteLog)
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoAdValueCheckCharacteristic)
                .catch { ReadAdValueInboundErrorHandler()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            Log.debug { "readADValue: opened inbound flow" }
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    ReadAdValueBlock(inbound, this@FTMPBle)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    // Each byte is printed as unsigned hex without padding, so 0x0A appears as a
                    // and 0xFF as ff.
                    Log.debug { "readADValue: payload=${payload.joinToString(",") { it.toUByte().toString(16) }}" }
                    // Decoded with the general DataCodec. The result is then cached in
                    // mutableCustomReadADData and returned.
                    val res = DataCodec.decode(payload)
                    Log.debug { "readADValue decoded: $res" }
                    // Update the state
                    mutableCustomReadADData.value = res
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "readADValue handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = ReadAdValueErrorMessage(e))
            return null
        }
    }

    /**
     * Seven reads run one after another. Because every reader returns an empty string on failure,
     * this method still returns a DeviceInfo when a read fails, and a field read from a missing
     * characteristic is empty.
     */
    suspend fun readDeviceInfo() : DeviceInfo {
        val measurementName = readMeasurementName()
        val modelNumber = readModelNumber()
        val serialNumber = readSerialNumber()
        val hardwareRev = readHardwareRev()
        val firmwareRev = readFirmwareRev()
        val softwareRev = readSoftwareRev()
        val systemId = readSystemId()
        Log.debug(message = DeviceInfoLogMessage(measurementName, modelNumber, serialNumber, hardwareRev, firmwareRev, softwareRev, systemId))
        return DeviceInfo(measurementName, modelNumber, serialNumber, hardwareRev, firmwareRev, softwareRev, systemId)
    }

    /**
     * The read failure returns an empty string straight from the first try. A null response or an
     * ASCII conversion failure also gives an empty string. The other device-info readers follow
     * this exact shape on their own characteristics.
     */
    suspend fun readFirmwareRev() : String {
        val response = try { peripheral.read(deviceInfoFirmwareRevCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    suspend fun readHardwareRev() : String {
        val response = try { peripheral.read(deviceInfoHardwareRevCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    suspend fun readMeasurementName() : String {
        val response = try { peripheral.read(deviceInfoMeasurementNameCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    suspend fun readModelNumber() : String {
        val response = try { peripheral.read(deviceInfoModelNumberCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    suspend fun readSerialNumber() : String {
        val response = try { peripheral.read(deviceInfoSerialNumberCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    suspend fun readSoftwareRev() : String {
        val response = try { peripheral.read(deviceInfoSoftwareRevCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    /**
     * Has no catch, so a read or decode failure reaches the caller. initData relies on that to
     * skip its later steps.
     */
    suspend fun readSupportedResistanceLevelRange() : SupportedResistanceLevelRange {
        val response = peripheral.read(ftmsSupportedResistanceLevelRangeCharacteristic)
        return SupportedResistanceLevelRangeCodec.decode(response)
    }

    suspend fun readSystemId() : String {
        val response = try { peripheral.read(deviceInfoSystemIdCharacteristic) } catch (e : Exception) { return "" }
        return try { response?.toAsciiString() ?: "" } catch (e : Exception) { "" }
    }

    /**
     * Has no catch. A decoded status is stored in mutableTrainingStatus before it is returned, so
     * readers of that flow see it even if the caller drops the result.
     */
    suspend fun readTrainingStatus() : TrainingStatus {
        val response = peripheral.read(ftmsTrainingStatusCharacteristic)
        val status = TrainingStatusCodec.decode(response)
        mutableTrainingStatus.value = status
        return status
    }

    /**
     * Sends the RequestControl op code through the shared control-point request path. The result
     * is null when there is no reply or when the peripheral is disconnected.
     */
    suspend fun requestControl() : FitnessControlResponseData? {
        return sendFitnessControlPointData(FitnessControlRequest(FitnessControlFlags.RequestControl))
    }

    // Shared request/response pattern. The notification stream is shared into scope with Eagerly,
    // so collection starts before the wait, which writes the request once it listens. The first
    // notification within COMMAND_TIMEOUT_MS is decoded (an empty one gives null). The result is null when the peripheral is not connected, on
    // timeout, on a decode failure, or on any other exception.
    suspend fun sendFitnessControlPointData(control: FitnessControlRequest): FitnessControlResponseData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SendControlNotConnectedMessage(control))
                return null
            }
            Log.debug(message = SendControlWriteMessage(control))
            // A Job per call, so concurrent requests each cancel only their own observation.
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(ftmsControlPointCharacteristic)
                .catch { FitnessControlInboundError()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    ControlResponseAwaiter(inbound, this@FTMPBle, control)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    // The decoded result field is what setResistanceLevel compares against
                    // FitnessControlResponse.Success.
                    val res = FitnessControlResponseCodec.decode(payload)
                    Log.debug { "sendFitnessControlPointData decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "sendFitnessControlPointData handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(e, message = SendControlErrorMessage(e))
            return null
        }
    }

    /**
     * Follows the shared pattern on the Tango extension characteristic, but has no outer catch. An
     * exception from setting up the observation or from the awaiter, other than a timeout, reaches
     * the caller, such as setResistanceLevel's Tango branch.
     */
    suspend fun sendTangoControlPointData(control: TangoControlData): TangoControlResponseData? {
        if (peripheral.state.value != State.Connected) {
            Log.warn(message = TangoControlSendNotConnected(control))
            return null
        }
        Log.debug(message = TangoControlWriteLog(control))
        val inboundJob = Job(scope.coroutineContext[Job])
        val inbound = peripheral.observe(ftmsTangoExtensionDataCharacteristic)
            .catch { TangoControlInboundError()(this, it) }
            .shareIn(scope + inboundJob, SharingStarted.Eagerly)
        val payload: ByteArray? = try {
            withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                TangoControlAwaitResponse(inbound, this@FTMPBle, control)(this)
            }
        } finally {
            inboundJob.cancel()
        }
        try {
            if (payload != null && payload.isNotEmpty()) {
                val res = TangoControlResponseCodec.decode(payload)
                Log.debug { "sendTangoControlPointData decoded: $res" }
                return res
            }
        } catch (e: Throwable) {
            Log.warn(e) { "sendTangoControlPointData handle response error" }
        }
        return null
    }

    /**
     * adGear goes to the awaiter together with the data. The decoded CustomADCorrectData is
     * returned as is, with no success flag, so the caller must inspect it.
     */
    suspend fun setADValue(adGear: Int, customADCorrectData: CustomADCorrectData): CustomADCorrectData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = CustomAdCorrectDataNotConnected(customADCorrectData))
                return null
            }
            Log.debug(message = CustomAdCorrectDataWriteLog(customADCorrectData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoAdValueCheckCharacteristic)
                .catch { SetADValueInboundCatch()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    CustomAdCorrectDataAwaitResponse(inbound, this@FTMPBle, adGear, customADCorrectData)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomAdCorrectCodec.decode(payload)
                    Log.debug { "setADValue decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setADValue handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = SetAdValueError(e))
            return null
        }
    }

    /**
     * Returns the decoded reply from tangoBtNameCharacteristic, or null when not connected, on a
     * timeout, on an empty reply or on a decode failure.
     */
    suspend fun setBluetoothName(customBluetoothNameData: CustomBluetoothNameData): CustomBluetoothNameData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SetBluetoothNameFailedLog(customBluetoothNameData))
                return null
            }
            Log.debug(message = SetBluetoothNameWriteLog(customBluetoothNameData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBtNameCharacteristic)
                .catch { SetBluetoothNameInboundCatch()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    SetBluetoothNameInbound(inbound, this@FTMPBle, customBluetoothNameData)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomBluetoothNameCodec.decode(payload)
                    Log.debug { "setBluetoothName decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setBluetoothName handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = SetBluetoothNameErrorLog(e))
            return null
        }
    }

    /**
     * The raw reply is logged in hex before decoding, so a payload that fails CustomBuzzerSetCodec
     * is still visible in the debug log.
     */
    suspend fun setBuzzerSwitch(customBuzzerSetData: CustomBuzzerSetData): CustomBuzzerSetData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SetBuzzerSwitchFailedLog(customBuzzerSetData))
                return null
            }
            Log.debug(message = SetBuzzerSwitchWriteLog(customBuzzerSetData))
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBuzzerWirelessChargingCharacteristic)
                .catch { buzzerSwitchInboundCatch(it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            Log.debug { "setBuzzerSwitch: $customBuzzerSetData" }
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    SetBuzzerSwitchInbound(inbound, this@FTMPBle, customBuzzerSetData)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    Log.debug { "setBuzzerSwitch handle response: ${payload.joinToString(",") { it.toUByte().toString(16) }}" }
                    val res = CustomBuzzerSetCodec.decode(payload)
                    Log.debug { "setBuzzerSwitch decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setBuzzerSwitch handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = BuzzerSwitchErrorLog(e))
            return null
        }
    }

    /**
     * Three methods observe tangoResistanceAndUserInfoCharacteristic: this one,
     * setCustomResistance and setCustomUserInfo. The result is true only when the decoded
     * responseCode is 0. A null decode, a nonzero code, a timeout and a disconnected peripheral
     * all give false.
     */
    suspend fun setCustomMaxGear(maxGearData: GearConfig): Boolean {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SetMaxGearNotConnectedLog(maxGearData))
                return false
            }
            Log.debug(message = SetMaxGearWriteLog(maxGearData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoResistanceAndUserInfoCharacteristic)
                .catch { maxGearInboundCatch(it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    awaitMaxGearResponse(inbound, maxGearData)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = GearConfigCodec.decode(payload)
                    Log.debug { "setCustomMaxGear decoded: $res" }
                    return res?.responseCode == 0
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setCustomMaxGear handle response error" }
            }
            return false
        } catch (e: Exception) {
            Log.error(message = SetMaxGearErrorLog(e))
            return false
        }
    }

    /**
     * Changes the caller's object in place, capping resistance at 100 before it is sent. An input
     * of 130 is logged as 130 and sent as 100. Values below 100, including negative ones, pass
     * through unchanged.
     */
    suspend fun setCustomResistance(resistanceData : CustomResistanceData) : Boolean {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SetResistanceNotConnectedLog(resistanceData))
                return false
            }
            val log = resistanceData.resistance
            resistanceData.resistance = min(resistanceData.resistance, 100)
            Log.debug { "setCustomResistance: $log $resistanceData" }
            Log.debug(message = SetResistanceWriteLog(resistanceData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoResistanceAndUserInfoCharacteristic)
                .catch { logResistanceInboundError(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    awaitCustomResistanceResponse(inbound, this@FTMPBle, resistanceData)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomResistanceCodec.decode(payload)
                    Log.debug { "setCustomResistance decoded: $res" }
                    // Success here means responseCode equals the integer 0, the same check
                    // setCustomMaxGear makes.
                    return res?.responseCode == 0
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setCustomResistance handle response error" }
            }
            return false
        } catch (e: Exception) {
            Log.error(message = SendSetCustomResistanceErrorLog(e))
            return false
        }
    }

    /**
     * Success is judged against CustomResponseCode.Success, not against the integer 0 that the
     * other two resistance/user-info methods use.
     */
    suspend fun setCustomUserInfo(userInfo: CustomUserInfoData): Boolean {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SendUserInfoNotConnectedLog(userInfo))
                return false
            }
            Log.debug(message = SendUserInfoWriteLog(userInfo))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoResistanceAndUserInfoCharacteristic)
                .catch { logUserInfoInboundError(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    awaitCustomUserInfoResponse(inbound, this@FTMPBle, userInfo)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomUserInfoCodec.decode(payload)
                    Log.debug { "setCustomUserInfo decoded: $res" }
                    return res?.responseCode == CustomResponseCode.Success
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setCustomUserInfo handle response error" }
            }
            return false
        } catch (e: Exception) {
            Log.error(message = SendSetCustomUserInfoErrorLog(e))
            return false
        }
    }

    /**
     * The response action is awaited with await() rather than invoked. Errors are logged with the
     * message only, without the exception object.
     */
    suspend fun setDistanceAndCalorie(customDistanceCalorieData: CustomDistanceCalorieData): CustomDistanceCalorieData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = SendCustomDistanceCalorieNotConnectedLog(customDistanceCalorieData))
                return null
            }
            Log.debug(message = SendCustomDistanceCalorieWriteLog(customDistanceCalorieData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoDistanceAndCalorieCharacteristic)
                .catch { DistanceCalorieInboundError()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    DistanceCalorieResponseAction(inbound, this@FTMPBle, customDistanceCalorieData).await()
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomDistanceCalorieParse.decode(payload)
                    Log.debug { "setDistanceAndCalorie decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setDistanceAndCalorie handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error { "setDistanceAndCalorie error: ${e.message}" }
            return null
        }
    }

    /**
     * Uses the shared buzzer and wireless-charging characteristic. The raw reply is logged in hex
     * before CustomLedFullDisplayParse decodes it.
     */
    suspend fun setLedFullDisplay(customLedFullDisplayData: CustomLedFullDisplayData): CustomLedFullDisplayData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn { "Peripheral not connected, cannot send setLedFullDisplay: $customLedFullDisplayData" }
                return null
            }
            Log.debug { "setLedFullDisplay: $customLedFullDisplayData" }
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBuzzerWirelessChargingCharacteristic)
                .catch { FTMPBleSetLedFullDisplayInbound()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    LedFullDisplayResponseAction(inbound, this@FTMPBle, customLedFullDisplayData).await()
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    Log.debug { "setLedFullDisplay handle response: ${payload.joinToString(",") { it.toUByte().toString(16) }}" }
                    val res = CustomLedFullDisplayParse.decode(payload)
                    Log.debug { "setLedFullDisplay decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setLedFullDisplay handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error { "setLedFullDisplay error: ${e.message}" }
            return null
        }
    }

    // With the Tango extension present, the raw level is sent, capped at 100. Otherwise the FTMS
    // control point is used: the level is converted if percent mode is on, capped at
    // the supported maximum, and truncated to Int. For example, in
    // percent mode with max 25, 80 gives 20.0 and is sent as 20. In plain mode with max 25, 30 is sent as 25.
    suspend fun setResistanceLevel(level : Float) : Boolean {
        Log.debug { "setResistanceLevel ### hasSupportedTangoControl() = ${hasSupportedTangoControl()}" }
        // The path depends on whether the Tango extension characteristic appears among the
        // discovered services. Before discovery, services is null and the FTMS path is taken.
        if (!hasSupportedTangoControl()) {
            //全局 目标阻力等级 默认值
            val targetLevel = minOf(convertToSupportedResLevel(level), getSupportedResistanceLevelMax())
            Log.debug { "setResistanceLevel ### convertToSupportedResLevel = ${convertToSupportedResLevel(level)} ### targetLevel = $targetLevel" }
            // Saved so that an explicit non-success reply can roll lastValidResistanceLevel back.
            val previous = lastValidResistanceLevel
            lastValidResistanceLevel = targetLevel
            Log.debug(message = FTMPBleSetResistanceLevelDebug(targetLevel, this))
            val fitnessControlRequest = FitnessControlRequest(
                FitnessControlFlags.SetTargetResistanceLevel,
                targetLevel.toInt())
            // A null reply, from a timeout or a disconnected peripheral, gives false without
            // restoring previous.
            return sendFitnessControlPointData(fitnessControlRequest)?.let {
                if (it.result != FitnessControlResponse.Success) {
                    Log.debug(message = FTMPBleSetResistanceLevelFailedTarget(targetLevel))
                    lastValidResistanceLevel = previous
                }
                it.result == FitnessControlResponse.Success
            } ?: false
        } else {
            // This branch sends the float level directly, capped at 100, with no percent
            // conversion, and leaves lastValidResistanceLevel untouched.
            return sendTangoControlPointData(
                TangoControlData(
                    TangoControlFlags.SetTargetResistanceLevel,
                    minOf(level, 100.0f)))?.let {
                if (it.result != FitnessControlResponse.Success) {
                    Log.debug(message = FTMPBleSetResistanceLevelFailedLevel(level))
                }
                it.result == FitnessControlResponse.Success
            } ?: false
        }
    }

    /**
     * Three outcomes: null when not connected, on a timeout, on an empty reply or on a decode
     * failure; false when the decoded code is not Success or the decode gives null; true on
     * Success.
     */
    suspend fun setSNValue(customSNSetData: CustomSNSetData): Boolean? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = FTMPBleSetSNValueNotConnected(customSNSetData))
                return null
            }
            Log.debug(message = FTMPBleSetSNValueWrite(customSNSetData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoAdValueCheckCharacteristic)
                .catch { FTMPBleSetSNValueInbound()(this, it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    FTMPBleSetSNValueRequest(inbound, this@FTMPBle, customSNSetData)(this)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomSNSetCodec.decode(payload)
                    Log.debug { "setSNValue decoded: $res" }
                    return res?.responseCode == CustomResponseCode.Success
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setSNValue handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = FTMPBleSetSNValueError(e))
            return null
        }
    }

    /**
     * The reply is decoded with CustomScreenShutdownTimeSetParse and returned without being
     * checked. The caller reads the outcome from the returned object.
     */
    suspend fun setScreenShutdownTime(customScreenShutdownTimeSetData: CustomScreenShutdownTimeSetData): CustomScreenShutdownTimeSetData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = FTMPBleSetScreenShutdownTimeNotConnected(customScreenShutdownTimeSetData))
                return null
            }
            Log.debug(message = FTMPBleSetScreenShutdownTimeWrite(customScreenShutdownTimeSetData))
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBuzzerWirelessChargingCharacteristic)
                .catch { screenShutdownTimeInboundError(it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    setScreenShutdownTimeAwait(inbound, customScreenShutdownTimeSetData)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomScreenShutdownTimeSetParse.decode(payload)
                    Log.debug { "setScreenShutdownTime decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setScreenShutdownTime handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = ScreenShutdownTimeErrorLog(e))
            return null
        }
    }

    /**
     * Shares its characteristic with four other methods. The decoded CustomWirelessChargingSetData
     * is returned as is, and null means no usable reply.
     */
    suspend fun setWirelessChargingSwitch(customWirelessChargingSetData: CustomWirelessChargingSetData): CustomWirelessChargingSetData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = WirelessChargingNotConnectedLog(customWirelessChargingSetData))
                return null
            }
            Log.debug(message = WirelessChargingWriteLog(customWirelessChargingSetData))
            // 创建输入流
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoBuzzerWirelessChargingCharacteristic)
                .catch { wirelessChargingInboundError(it) }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    setWirelessChargingSwitchAwait(inbound, customWirelessChargingSetData)
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomWirelessChargingCodec.decode(payload)
                    Log.debug { "setWirelessChargingSwitch decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.warn(e) { "setWirelessChargingSwitch handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = WirelessChargingErrorLog(e))
            return null
        }
    }

    /**
     * withTimeoutOrNull returns null on timeout without throwing. A connect that times out
     * therefore leaves error null, skips the counter reset, and still goes on to doInit and, if
     * requested, auto reconnect. Cancellation is rethrown, and every other failure is kept in
     * error.
     */
    suspend fun startConnect(autoConnect: Boolean = true) {
        var error: Throwable? = null
        try {
            connectAttempts.incrementAndGet()
            Log.debug { "startConnect try to peripheral connect..." }
            withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
                peripheral.connect()
                connectAttempts.set(0)
            }
        } catch (e: Throwable) { if (e is CancellationException) throw e; error = e }

        // The success path starts the init collector, then the reconnect loop only when
        // autoConnect is true. The reconnect loop itself passes false so that it is not replaced
        // after a success.
        if (error == null) {
            try {
                doInit(scope)
                if (autoConnect) {
                    enableAutoReconnect(scope)
                }
            } catch (e: Throwable) { error = e }
        }
        // On any captured failure, auto reconnect is enabled whatever autoConnect was, so a failed
        // call made from the reconnect loop installs a new loop.
        error?.let {
            Log.error(it, message = ConnectFailedLabel(it))
            enableAutoReconnect(scope)
        }

        Log.debug(message = ConnectStateLabel(this))
    }

    /**
     * step goes to the awaiter with the data. Inbound errors call the handler with no arguments. A
     * decode failure is logged at error level, where the other methods use warn.
     */
    suspend fun startCustomFactoryTest(step: Int, customFactoryTestData: CustomFactoryTestData): CustomFactoryTestData? {
        try {
            if (peripheral.state.value != State.Connected) {
                Log.warn(message = CustomFactoryTestFailedLabel(customFactoryTestData))
                return null
            }
            Log.debug(message = CustomFactoryTestWriteLabel(customFactoryTestData))
            val inboundJob = Job(scope.coroutineContext[Job])
            val inbound = peripheral.observe(tangoProduceTestCharacteristic)
                .catch { CustomFactoryTestInboundErrorHandler()() }
                .shareIn(scope + inboundJob, SharingStarted.Eagerly)
            val payload: ByteArray? = try {
                withTimeoutOrNull(COMMAND_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    CustomFactoryTestResponseAwaiter(inbound, this@FTMPBle, step, customFactoryTestData)()
                }
            } finally {
                inboundJob.cancel()
            }
            try {
                if (payload != null && payload.isNotEmpty()) {
                    val res = CustomFactoryTestCodec.decode(payload)
                    Log.debug { "startCustomFactoryTest decoded: $res" }
                    return res
                }
            } catch (e: Throwable) {
                Log.error(e) { "startCustomFactoryTest handle response error" }
            }
            return null
        } catch (e: Exception) {
            Log.error(message = CustomFactoryTestErrorLog(e))
            return null
        }
    }

    /**
     * Sends StartOrResume through the control point and returns the decoded response, or null when
     * there is no reply.
     */
    suspend fun startOrResumeSport() : FitnessControlResponseData? {
        Log.debug(message = StartOrResumeSportLog)
        return sendFitnessControlPointData(FitnessControlRequest(FitnessControlFlags.StartOrResume))
    }

    /**
     * The reconnect loop is cancelled before disconnecting, so it is not running when the state
     * changes. The disconnect is bounded by STOP_TIMEOUT_MS, and its errors are logged, not
     * rethrown.
     */
    suspend fun stopConnect() {
        autoReconnectJob?.cancel()
        autoReconnectJob = null
        try {
            withTimeoutOrNull(STOP_TIMEOUT_MS) { peripheral.disconnect() }
        } catch (e: Throwable) { Log.error(e, message = StopConnectErrorLog(e)) }
    }

    /**
     * stopSport and pauseSport send the same StopOrPause op code and differ only in the STOP or
     * PAUSE parameter.
     */
    suspend fun stopSport(): FitnessControlResponseData? {
        Log.debug(message = StopSportLog)
        return sendFitnessControlPointData(FitnessControlRequest(FitnessControlFlags.StopOrPause, FitnessControlStopOrPause.STOP))
    }

    suspend fun pauseSport(): FitnessControlResponseData? {
        Log.debug(message = PauseSportLog)
        return sendFitnessControlPointData(FitnessControlRequest(FitnessControlFlags.StopOrPause, FitnessControlStopOrPause.PAUSE))
    }

    /**
     * Decides whether initData reads the range. It is false until services have been discovered.
     */
    fun hasSupportedResistanceLevelRange() : Boolean {
        return hasCharacteristic(ftmsSupportedResistanceLevelRangeCharacteristic)
    }

    /**
     * Picks the resistance path in setResistanceLevel. It is false before discovery or when the
     * characteristic is absent.
     */
    fun hasSupportedTangoControl() : Boolean {
        return hasCharacteristic(ftmsTangoExtensionDataCharacteristic)
    }

    /**
     * Checks only the first service with a matching UUID. A second service with the same UUID is
     * never searched.
     */
    private fun hasCharacteristic(serviceUuid: UUID, characteristicUuid: UUID) : Boolean {
        val services = peripheral.services ?: return false
        val service = services.firstOrNull {
            it.serviceUuid == serviceUuid
        } ?: return false
        // A service with no characteristics gives false, which is also what any would return on an
        // empty list.
        return if (service.characteristics.isNotEmpty()) return service.characteristics.any { it.characteristicUuid == characteristicUuid } else false
    }
}
