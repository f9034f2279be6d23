package com.cydefen.lib_mvvm.network

/** The connection the device has: WiFi, mobile data (any connection that is not WiFi), none, or not known. */
enum class NetworkType {
    WIFI_CONNECTED,
    MOBILE_CONNECTED,
    OFFLINE,
    UNKNOWN
}
