/*
 * Builds a debug log message showing a received indoor bike notification as hex, converting only
 * when the logger invokes it.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata
import unnamed.toHexString

internal class IndoorBikeReceivedMessage(
    private val data: ByteArray
) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Receive indoor bike: " + data.toHexString()
    }
}
