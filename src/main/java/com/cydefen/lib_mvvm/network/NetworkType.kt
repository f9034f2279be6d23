package com.cydefen.lib_mvvm.network

/**
 * 网络类型：随 NETWORK_ACTION_STATUS 事件发送。
 */
enum class NetworkType {
    WIFI_CONNECTED,
    MOBILE_CONNECTED,
    OFFLINE,
    UNKNOWN
}
