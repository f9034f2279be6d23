/*
 * Extension functions let any LifecycleOwner subscribe to an FTMPManager.instance flow by
 * launching a coroutine in its lifecycleScope and collecting with a matching collector that hands
 * each value to the caller's lambda. Collection stops when that scope is cancelled with the
 * lifecycle. Callbacks run on Dispatchers.IO, so UI work inside them must switch threads. Each
 * call starts another collector, so registering twice delivers every value twice.
 */
@file:JvmName("FTMPManagerKt")

package com.caldavan.tango.ui.bluetooth

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralmeria.sdk.ble.profile.ftms.TrainingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ViewState
import unnamed.IndoorBikeDataBean
import unnamed.MachineStatus

/**
 * ftmpManager 扩展的方法注册
 */
fun LifecycleOwner.registerIndoorBikeData(invoke: suspend (IndoorBikeDataBean?) -> Unit = {}) {
    lifecycleScope.launch(Dispatchers.IO) {
        FTMPManager.instance.indoorBikeData.collect(
            IndoorBikeDataCollector(invoke)
        )
    }
}

/**
 * 端状态收集器
 */
fun LifecycleOwner.registerMachineStatus(invoke: suspend (machineStatus: MachineStatus?) -> Unit = {}) {
    lifecycleScope.launch(Dispatchers.IO) {
        FTMPManager.instance.machineStatus.collect(
            MachineStatusCollector(invoke)
        )
    }
}

/**
 * 连接状态收集器，可设置开始收集前的延迟时间
 */
fun LifecycleOwner.registerSportViewState(
    delayTime : Long = 0,
    connected : suspend () -> Unit = {},
    disConnected : suspend () -> Unit = {},
    connectedUpdate : suspend (connectStatus : ViewState) -> Unit= {}
) : Job {
    // Only this registration returns its Job, so a caller can cancel the connection-state
    // subscription before the lifecycle ends.
    return lifecycleScope.launch(Dispatchers.IO) {
        delay(delayTime)
        FTMPManager.instance.viewState.collect(
            SportViewStateCollector(connected,disConnected,connectedUpdate)
        )
    }
}

/**
 * 端状态收集器
 */
fun LifecycleOwner.registerTrainingStatus(invoke: suspend (trainingStatus: TrainingStatus?) -> Unit = {}) {
    lifecycleScope.launch(Dispatchers.IO) {
        FTMPManager.instance.trainingStatus.collect(
            TrainingStatusCollector(invoke)
        )
    }
}
