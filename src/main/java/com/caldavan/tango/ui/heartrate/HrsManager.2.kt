package com.caldavan.tango.ui.heartrate

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import unnamed.ViewState

fun LifecycleOwner.registerHeartBeat(heartInvoke: (Int) -> Unit) {
    // Collection runs in lifecycleScope, so it stops when the owner is destroyed.
    lifecycleScope.launch(Dispatchers.IO) {
        HrsManager.heartRate.collect { heart ->
            Log.i("HrsManager", "当前心率 $heart")
            withContext(Dispatchers.Main){
                // A null reading is passed on as 0, so heartInvoke always gets an Int.
                heartInvoke(heart?.heartRate ?: 0)
            }
        }
    }
}


fun LifecycleOwner.registerHeartConnect(heartConnected: suspend () -> Unit = {}, heartDisConnected: suspend () -> Unit = {}, heartConnectedUpdate: suspend (state:ViewState) -> Unit = {}) {
    lifecycleScope.launch(Dispatchers.IO) {
        HrsManager.viewState.collect { it ->
            LogUtils.e("9527 连接心率带结果 viewState: $it")
            // Only Connected and Disconnected switch to Main; every other state reaches
            // heartConnectedUpdate on the IO dispatcher.
            if (it is ViewState.Connected)
                withContext(Dispatchers.Main){
                    heartConnected.invoke()
                }
            else if (it is ViewState.Disconnected)
                withContext(Dispatchers.Main){
                    heartDisConnected.invoke()
                }
            else
                heartConnectedUpdate.invoke(it)
        }
    }
}
