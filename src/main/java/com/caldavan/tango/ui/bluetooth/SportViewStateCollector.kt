/*
 * Logs each connection ViewState and then routes it to one of three suspend callbacks.
 */
package com.caldavan.tango.ui.bluetooth

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ViewState

//Flow api中的collect
class SportViewStateCollector(
    private val connected : suspend () -> Unit,
    private val disConnected : suspend () -> Unit,
    private val connectedUpdate : suspend (connectStatus : ViewState) -> Unit
) : FlowCollector<ViewState>{
    override suspend fun emit(connectStatus: ViewState) {
        LogUtils.i("9527 回到connectStatus : $connectStatus")
        // Connected and Disconnected get their own no-argument callbacks, and only the other
        // states reach connectedUpdate, which receives the state itself.
        if (connectStatus is ViewState.Connected) {
            connected()
        } else if (connectStatus is ViewState.Disconnected) {
            disConnected()
        } else connectedUpdate(connectStatus)
    }
}
