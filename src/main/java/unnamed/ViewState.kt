package unnamed

/** A device's link as the screens show it: connecting, connected (with its signal), disconnecting, disconnected. */
sealed class ViewState {
    object Connecting : ViewState()
    data class Connected(val rssi: Int) : ViewState()
    object Disconnecting : ViewState()
    object Disconnected : ViewState()
}
