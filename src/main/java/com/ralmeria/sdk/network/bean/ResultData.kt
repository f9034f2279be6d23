/*
 * Wraps a request's outcome as a status plus optional data and an optional ApiException. The
 * companion factories build each status: start carries neither data nor an error, and only error
 * carries an exception.
 */
package com.ralmeria.sdk.network.bean

import com.ralmeria.sdk.network.exception.ApiException

/**
 * 封装的请求数据
 */
class ResultData<out T>(
    val requestStatus: RequestStatus,
    val data: T?,
    val error: ApiException? = null
) {

    companion object {
        fun <T> start(): ResultData<T> = ResultData(RequestStatus.START, null, null)

        fun <T> complete(data: T?): ResultData<T> = ResultData(RequestStatus.COMPLETE, data, null)

        fun <T> error(e: ApiException?): ResultData<T> = ResultData(RequestStatus.ERROR, null, e)

        fun <T> success(data: T?, isCache: Boolean = false): ResultData<T> =
            ResultData(RequestStatus.SUCCESS, data, null)
    }
}
