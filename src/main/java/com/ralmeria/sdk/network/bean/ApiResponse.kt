/*
 * Sealed result type with empty, success and error cases, built through the two create factories.
 */
package com.ralmeria.sdk.network.bean

sealed class ApiResponse<T> {
    companion object {
        fun <T> create(body: T?,isCache:Boolean): ApiResponse<T> {
            return when (body) {
                // A null body becomes an empty response, and its isCache flag is dropped.
                null -> ApiEmptyResponse<T>()
                else -> ApiSuccessResponse(body,isCache)
            }
        }

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error)
        }
    }
}
