/*
 * Mutable holder pairing a Long timestamp with token and uuid strings.
 */
package com.cydefen.lib_mvvm.bean

data class GlobalSocketParamsInfo(
    var timestamp:Long,
    var token:String,
    var uuid:String
)
