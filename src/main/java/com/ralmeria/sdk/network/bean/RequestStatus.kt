/*
 * Names the four stages that a ResultData can report for a request.
 */
package com.ralmeria.sdk.network.bean

/**
 * 请求的状态
 */
enum class RequestStatus {
    START, SUCCESS, COMPLETE, ERROR
}
