/*
 * Builds a log message for a failed startCustomFactoryTest send, embedding the captured
 * exception's string form each time it is invoked.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

class CustomFactoryTestErrorLog(private val e: Exception) : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String = "Send startCustomFactoryTest Error:${e}"
}
