package com.ralmeria.sdk.network.bean

/**
 * 错误Response
 */
data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>()
