package unnamed

import com.cydefen.lib_mvvm.network.NetworkType

/** Sent under the token "NETWORK_ACTION_STATUS" when the device's connection changes to [type]. */
class NetworkChangeEvent(val type: NetworkType?)
