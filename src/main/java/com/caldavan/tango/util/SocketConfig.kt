package com.caldavan.tango.util

/** The log tag of the ride's socket and bike reports. */
object SocketConfig {
    const val SOCKET_TAG = "TangoSocket"
}
