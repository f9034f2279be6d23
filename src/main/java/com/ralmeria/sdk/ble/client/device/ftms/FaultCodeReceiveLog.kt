package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogContext
import unnamed.toHexString

/**
 * Raw report bytes as hex, built only when invoke runs.
 */
internal class FaultCodeReceiveLog(private val data: ByteArray) : (LogContext) -> String {
    override fun invoke(it: LogContext): String {
        return "Receive faultCodeReport status: ${data.toHexString()}"
    }
}
