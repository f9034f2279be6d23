/*
 * Formats a setADValue error log line by putting the held exception's string form after a fixed
 * prefix.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class SetAdValueError(
    private val e : Exception
) : (WriteMetadata) -> String{
    override fun invoke(context: WriteMetadata) = "Send setADValue Error:$e"
}
