package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.LogContext
import unnamed.toHexString

/**
 * Raw report bytes as hex, built only when invoke runs.
 */
internal class FaultCodeReceiveLog(private val data: ByteArray) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Receive faultCodeReport status: ${data.toHexString()}"
    }
}
