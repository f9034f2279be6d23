package unnamed

import com.cydefen.lib_mvvm.network.NetworkType

/**
 * 网络变化事件，经 EventBusHelper 以 "NETWORK_ACTION_STATUS" 发送。
 */
class NetworkChangeEvent(val type: NetworkType)
