/*
 * Connects a screen to the FTMPManager singleton for one fitness device. On creation it starts a
 * connection to the given MAC address, then exposes the manager's data flows unchanged for the UI
 * to collect. Each command method logs and forwards to the manager, most of them inside
 * viewModelScope, so the caller does not wait and pending work is cancelled when the view model is
 * cleared. Ending the device link is explicit: callers invoke stopConnect or
 * stopBleDownctrConnect.
 */
package com.caldavan.tango.ui.bluetooth

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.caldavan.tango.data.CommonRepository
import com.juul.kable.NotReadyException
import com.juul.kable.Peripheral
import com.cydefen.lib_mvvm.base.BaseViewModel
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.ViewState
import unnamed.FitnessControlResponseData
import unnamed.CustomADCorrectData
import unnamed.CustomBluetoothNameData
import unnamed.CustomDistanceCalorieData
import unnamed.CustomReadADData
import unnamed.CustomResistanceData
import unnamed.CustomSNSetData
import unnamed.CustomUserInfoData
import unnamed.DeviceInfo
import unnamed.CustomBuzzerWirelessAndShutdownTimeData
import unnamed.IndoorBikeDataBean
import unnamed.MachineStatus
import unnamed.SupportedResistanceLevelRange

class DetailViewModelNew(application: Application, macAddress: String) :
    BaseViewModel<CommonRepository>(application) {
    companion object {
        const val TAG = "DetailViewModel"
    }

    /**
     * Declared var, unlike every other stream here, so it can be reassigned after construction.
     * Collectors that already hold the old flow keep reading it.
     */
    var otaDownCtrReport: Flow<ByteArray> = FTMPManager.instance.otaDownCtrReport

    val indoorBikeData: Flow<IndoorBikeDataBean?> = FTMPManager.instance.indoorBikeData
    val machineStatus: Flow<MachineStatus?> = FTMPManager.instance.machineStatus
    val trainingStatus: Flow<TrainingStatus?> = FTMPManager.instance.trainingStatus
    val controlIndicate: Flow<FitnessControlResponseData?> = FTMPManager.instance.controlIndicate

    val supportedResistanceLevelRangeData:  Flow<SupportedResistanceLevelRange?> = FTMPManager.instance.supportedResistanceLevelRangeData
    val deviceInfo: Flow<DeviceInfo?> = FTMPManager.instance.deviceData

    val buzzerWirelessChargingStatus: Flow<CustomBuzzerWirelessAndShutdownTimeData?> = FTMPManager.instance.buzzerWirelessChargingData

    val readADDataReport:Flow<CustomReadADData?> = FTMPManager.instance.readADDataReport

    /**
     * Property initializers and init blocks run in textual order. So the flows above are read
     * before the connection starts, and viewState below is read after it.
     */
    init {
        FTMPManager.instance.startConnect(macAddress)
    }

    /**
     * Like the other flows, this is the manager's own flow object. Collecting it adds no buffering
     * or mapping in this class.
     */
    val viewState:Flow<ViewState?> = FTMPManager.instance.viewState

    fun pauseSport(){
        Log.d(TAG, "pauseSport")
        viewModelScope.launch {
            FTMPManager.instance.pauseSport()
        }
    }

    fun readADValue(){
        Log.d(TAG, "readADValue()")
        viewModelScope.launch {
            FTMPManager.instance.readADValue()
        }
    }

    /**
     * Runs the manager call directly on the caller's thread rather than launching a coroutine, so
     * the caller waits for whatever the manager does before returning.
     */
    fun sendCommonOtaHandshake(data: ByteArray){
        FTMPManager.instance.sendCommonOtaHandshake(data)
    }

    fun setCustomADCorrectData(adGear: Int,customADCorrectData: CustomADCorrectData){
        Log.d(TAG, "setCustomADCorrectData, value:$customADCorrectData ### adGear = $adGear")
        viewModelScope.launch {
            FTMPManager.instance.setADValue(adGear,customADCorrectData)
        }
    }

    fun setCustomBtName(customBluetoothNameData: CustomBluetoothNameData){
        Log.d(TAG, "setCustomBtName, value:$customBluetoothNameData")
        viewModelScope.launch {
            FTMPManager.instance.setBluetoothName(customBluetoothNameData)
        }
    }

    fun setCustomResistance(resistanceData: CustomResistanceData){
        Log.d(TAG, "setCustomResistance, value:$resistanceData")
        viewModelScope.launch {
            FTMPManager.instance.setCustomResistance(resistanceData)
        }
    }

    fun setCustomUserInfo(customUserInfoData: CustomUserInfoData){
        Log.d(TAG, "setCustomUserInfo, value:$customUserInfoData")
        viewModelScope.launch {
            FTMPManager.instance.setCustomUserInfo(customUserInfoData)
        }
    }

    fun setDistanceAndCalorie(customDistanceCalorieData: CustomDistanceCalorieData){
        Log.d(TAG, "setDistanceAndCalorie, value:$customDistanceCalorieData")
        viewModelScope.launch {
            FTMPManager.instance.setDistanceAndCalorie(customDistanceCalorieData)
        }
    }

    fun setSNValue(customSNSetData: CustomSNSetData){
        Log.d(TAG, "setSNValue, value:$customSNSetData")
        viewModelScope.launch {
            FTMPManager.instance.setSNValue(customSNSetData)
        }
    }

    /**
     * Polls the peripheral's signal strength once per second, for example emitting readings at 0
     * s, 1 s, 2 s until the collector cancels. A NotReadyException is swallowed by the catch, but
     * catch cannot resume the upstream loop, so polling ends quietly rather than retrying. Any
     * other exception is rethrown to the collector.
     */
    private fun Peripheral.remoteRssi(): Flow<Int> = flow {
        while (true) {
            val rssi = rssi()
            Log.d(TAG, "RSSI: $rssi")
            emit(rssi)
            delay(1000)
        }
    }.catch { cause ->
        // The Peripheral might not be ready yet, so that case is ignored.
        if (cause !is NotReadyException) throw cause
    }

    /**
     * The level is passed through without checking it against supportedResistanceLevelRangeData.
     */
    fun updateResistanceLevel(level: Int) {
        Log.d(TAG, "updateResistanceLevel, level:$level")
        viewModelScope.launch {
            FTMPManager.instance.updateResistanceLevel(level)
        }
    }
    fun startSport() {
        Log.d(TAG, "startSport")
        viewModelScope.launch {
            FTMPManager.instance.startSport()
        }
    }

    /**
     * Performs the same manager call as stopConnect, differing only in logging which view model
     * instance asked for it.
     */
    fun stopBleDownctrConnect(){
        Log.d(TAG, "stopBleDownctrConnect $this")
        FTMPManager.instance.stopConnect()
    }

    fun stopConnect(){
        FTMPManager.instance.stopConnect()

    }

    fun stopSport() {
        Log.d(TAG, "stopSport")

        viewModelScope.launch {
            FTMPManager.instance.stopSport()
        }
    }

    /**
     * This override calls nothing, so the device connection stays open after clearing unless
     * stopConnect or stopBleDownctrConnect was called first.
     */
    override fun onCleared() {
    }
}
