package com.ralmeria.sdk.network.exception

/**
 * Exception状态码
 */
object ErrorStatus {
    /**
     * 未知错误
     */
    const val UNKNOWN_ERROR: Int = 1

    /**
     * 网络异常
     */
    const val NETWORK_ERROR: Int = 2

    /**
     * json解析异常
     */
    const val JSON_ERROR: Int = 3

    /**
     * 参数错误
     */
    const val PARAM_ERROR: Int = 4
}
