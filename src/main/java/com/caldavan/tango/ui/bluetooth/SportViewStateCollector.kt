package com.caldavan.tango.ui.bluetooth

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ViewState as ConnectStatus

//Flow api中的collect
class SportViewStateCollector(
    private val connected : suspend () -> Unit,
    private val disConnected : suspend () -> Unit,
    private val connectedUpdate : suspend (connectStatus : ConnectStatus) -> Unit
) : FlowCollector<ConnectStatus>{
    override suspend fun emit(connectStatus: ConnectStatus) {
        LogUtils.i("9527 回到connectStatus : $connectStatus")
        // Connected and Disconnected go only to their own callbacks; every other status reaches
        // connectedUpdate, which never sees those two.
        if (connectStatus is ConnectStatus.Connected) {
            connected()
        } else if (connectStatus is ConnectStatus.Disconnected) {
            disConnected()
        } else connectedUpdate(connectStatus)
    }
}
