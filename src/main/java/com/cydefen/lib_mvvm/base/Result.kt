/*
 * Server response envelope: business code, optional payload and message.
 */
package com.cydefen.lib_mvvm.base

import java.io.Serializable

//接口返回：类
class Result<T> : Serializable {
    var code: Int = 0
    var data: T? = null
    var msg: String? = null
}
