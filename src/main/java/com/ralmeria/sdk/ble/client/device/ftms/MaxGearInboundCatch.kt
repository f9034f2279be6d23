/*
 * Flow catch handler that logs the max-gear not-ready warning and emits nothing. The throwable
 * itself never reaches the log.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.FlowCollector
import com.juul.tuulbox.logging.Log

/**
 * inbound 流的 catch 块：只记录特征未就绪的警告
 */
internal suspend fun FlowCollector<ByteArray>.maxGearInboundCatch(e: Throwable) {
    Log.warn(message = MaxGearNotReadyLog)
}
