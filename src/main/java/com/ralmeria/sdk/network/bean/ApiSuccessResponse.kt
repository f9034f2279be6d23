package com.ralmeria.sdk.network.bean

/**
 * 正常返回数据Response
 */
data class ApiSuccessResponse<T>(val body: T,val isCache:Boolean) : ApiResponse<T>()
