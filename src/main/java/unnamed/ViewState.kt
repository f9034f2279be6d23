package unnamed

/**
 * A BLE link's state as the screens show it: FTMPManager and HrsManager build it from Kable's state.
 */
sealed class ViewState {
    object Connecting : ViewState()
    data class Connected(val rssi: Int) : ViewState()
    object Disconnecting : ViewState()
    object Disconnected : ViewState()
}
