package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata as LogMetadata
import unnamed.toHexString

internal class IndoorBikeReceivedMessage(
    private val data: ByteArray
) : (LogMetadata) -> String {
    override fun invoke(it: LogMetadata): String {
        // Logs the raw notification bytes as hex, before decoding.
        return "Receive indoor bike: " + data.toHexString()
    }
}
