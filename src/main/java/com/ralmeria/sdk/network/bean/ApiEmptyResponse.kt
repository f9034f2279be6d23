package com.ralmeria.sdk.network.bean

/**
 * 空数据Response
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
