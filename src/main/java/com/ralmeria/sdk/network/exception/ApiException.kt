package com.ralmeria.sdk.network.exception

/**
 * 业务异常
 *
 */
class ApiException (var err:Int, var msg:String?): RuntimeException(msg)
