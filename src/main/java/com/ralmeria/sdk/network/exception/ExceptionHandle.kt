/*
 * Turns any Throwable into an ApiException with an ErrorStatus code and a fixed user-facing
 * message. It prints the stack trace, logs the chosen code and message, and returns the exception
 * instead of throwing it.
 */
package com.ralmeria.sdk.network.exception

import android.util.Log

import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

class ExceptionHandle {
    companion object {
        fun handleException(e: Throwable): ApiException {
            e.printStackTrace()

            val errcode: Int
            val errMsg: String

            // Branches are tested in order and the first match wins. Connection, timeout and
            // unknown-host failures all map to NETWORK_ERROR (2) and differ only in their message.
            if (e is ConnectException) {
                //网络异常
                errcode = ErrorStatus.NETWORK_ERROR
                errMsg = "网络连接异常"
            } else if (e is SocketTimeoutException) {
                //网络连接超时
                errcode = ErrorStatus.NETWORK_ERROR
                errMsg = "网络连接超时"
            } else if (e is JSONException || e is ParseException || e is JsonSyntaxException) {
                //数据解析异常
                errcode = ErrorStatus.JSON_ERROR
                errMsg = "数据解析异常"
            } else if (e is UnknownHostException) {
                //连接服务器异常
                errcode = ErrorStatus.NETWORK_ERROR
                errMsg = "连接服务器异常"
            } else if (e is IllegalArgumentException) {
                //参数错误
                errcode = ErrorStatus.PARAM_ERROR
                errMsg = "参数错误"
            } else {
                // Any type not listed above, including other runtime errors, falls back to
                // UNKNOWN_ERROR (1).
                errcode = ErrorStatus.UNKNOWN_ERROR
                errMsg = "未知错误"
            }
            Log.e("ExceptionHandle","errcode:$errcode,errMsg:$errMsg")
            return ApiException(errcode, errMsg)
        }
    }
}
