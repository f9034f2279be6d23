/*
 * Exposes the fitness-machine streams held by the shared FTMPManager singleton to the UI, and
 * forwards user commands back to it. Every exposed field points at the singleton's own stream, so
 * any other holder of FTMPManager.instance sees the same data. Workout and configuration commands
 * each start a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 * Connection and OTA calls run directly on the caller's thread. The ViewModel keeps no state of
 * its own.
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
import unnamed.CustomADCorrectData
import unnamed.CustomBluetoothNameData
import unnamed.CustomDistanceCalorieData
import unnamed.CustomResistanceData
import unnamed.CustomSNSetData
import unnamed.CustomUserInfoData

class DetailViewModel(application: Application) :
    BaseViewModel<CommonRepository>(application) {

    /**
     * These are read once, when the ViewModel is constructed, and hold references to the manager's
     * existing objects. The ViewModel does not own them and never closes them.
     */
    val indoorBikeData = FTMPManager.instance.indoorBikeData
    val machineStatus = FTMPManager.instance.machineStatus
    val trainingStatus = FTMPManager.instance.trainingStatus
    val controlIndicate = FTMPManager.instance.controlIndicate
    val supportedResistanceLevelRangeData = FTMPManager.instance.supportedResistanceLevelRangeData
    val deviceInfo = FTMPManager.instance.deviceData
    val buzzerWirelessChargingStatus = FTMPManager.instance.buzzerWirelessChargingData
    val readADDataReport = FTMPManager.instance.readADDataReport
    /**
     * Unlike its neighbours this is a var. Reassigning it changes only this ViewModel's reference
     * and leaves the manager's stream untouched.
     */
    var otaDownCtrReport: Flow<ByteArray> = FTMPManager.instance.otaDownCtrReport
    val viewState = FTMPManager.instance.viewState

    // Polls the peripheral's RSSI once per second; a not-ready peripheral ends the flow quietly.
    private fun Peripheral.remoteRssi() = flow {
        while (true) {
            val value = rssi()
            Log.d(TAG, "RSSI: $value")
            emit(value)
            // The delay is a cancellation point, so the endless loop ends when the collecting
            // coroutine is cancelled.
            delay(1000)
        }
    }.catch { e ->
        if (e is NotReadyException) {
            // Returning without emitting completes the flow normally, so collectors see an
            // ordinary end rather than an error. Any other exception is rethrown to the collector.
            return@catch
        } else {
            throw e
        }
    }

    companion object {
        const val TAG = "DetailViewModel"
    }

    override fun onCleared() {
    }

    /**
     * The call runs in a coroutine, so it returns at once. When several calls are made quickly,
     * their order of arrival at the manager is left to the coroutine dispatcher.
     */
    fun updateResistanceLevel(level: Int) {
        Log.d(TAG, "updateResistanceLevel, level:$level")
        viewModelScope.launch {
            FTMPManager.instance.updateResistanceLevel(level)
        }
    }

    fun setCustomResistance(resistanceData: CustomResistanceData) {
        Log.d(TAG, "setCustomResistance, value:$resistanceData")
        viewModelScope.launch {
            FTMPManager.instance.setCustomResistance(resistanceData)
        }
    }

    fun pauseSport() {
        Log.d(TAG, "pauseSport")
        viewModelScope.launch {
            FTMPManager.instance.pauseSport()
        }
    }

    fun readADValue() {
        Log.d(TAG, "readADValue()")
        viewModelScope.launch {
            FTMPManager.instance.readADValue()
        }
    }

    /**
     * The gear index is passed unchanged next to the correction data. Neither value is checked
     * here.
     */
    fun setCustomADCorrectData(adGear: Int, customADCorrectData: CustomADCorrectData) {
        Log.d(TAG, "setCustomADCorrectData, value:$customADCorrectData ### adGear = $adGear")
        viewModelScope.launch {
            FTMPManager.instance.setADValue(adGear, customADCorrectData)
        }
    }

    fun setCustomBtName(customBluetoothNameData: CustomBluetoothNameData) {
        Log.d(TAG, "setCustomBtName, value:$customBluetoothNameData")
        viewModelScope.launch {
            FTMPManager.instance.setBluetoothName(customBluetoothNameData)
        }
    }

    fun setCustomUserInfo(customUserInfoData: CustomUserInfoData) {
        Log.d(TAG, "setCustomUserInfo, value:$customUserInfoData")
        viewModelScope.launch {
            FTMPManager.instance.setCustomUserInfo(customUserInfoData)
        }
    }

    fun startSport() {
        Log.d(TAG, "startSport")
        viewModelScope.launch {
            FTMPManager.instance.startSport()
        }
    }

    /**
     * Does the same thing as stopConnect below, with a log line added. Both call the manager
     * synchronously, without a coroutine.
     */
    fun stopBleDownctrConnect() {
        Log.d(TAG, "stopBleDownctrConnect $this")
        FTMPManager.instance.stopConnect()
    }

    /**
     * The byte array is handed over as is, with no copy and no length check.
     */
    fun sendCommonOtaHandshake(data: ByteArray) {
        FTMPManager.instance.sendCommonOtaHandshake(data)
    }

    /**
     * By default autoConnect is true, so callers that pass only an address get the manager's
     * auto-connect behaviour.
     */
    fun startConnect(macAddress: String, autoConnect: Boolean = true) {
        FTMPManager.instance.startConnect(macAddress, autoConnect)
    }

    fun stopConnect() {
        FTMPManager.instance.stopConnect()
    }

    fun stopSport() {
        Log.d(TAG, "stopSport")
        viewModelScope.launch {
            FTMPManager.instance.stopSport()
        }
    }

    fun setSNValue(customSNSetData: CustomSNSetData) {
        Log.d(TAG, "setSNValue, value:$customSNSetData")
        viewModelScope.launch {
            FTMPManager.instance.setSNValue(customSNSetData)
        }
    }

    /**
     * Like the other setters, the call is cancelled along with viewModelScope if the ViewModel is
     * cleared before the coroutine runs.
     */
    fun setDistanceAndCalorie(customDistanceCalorieData: CustomDistanceCalorieData) {
        Log.d(TAG, "setDistanceAndCalorie, value:$customDistanceCalorieData")
        viewModelScope.launch {
            FTMPManager.instance.setDistanceAndCalorie(customDistanceCalorieData)
        }
    }
}
