/*
 * Log-message builder reporting a custom factory test send rejected for no connection, embedding
 * the data's string form and ignoring metadata.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomFactoryTestData
import com.juul.tuulbox.logging.WriteMetadata

internal class CustomFactoryTestFailedLabel(
    private val customFactoryTestData: CustomFactoryTestData,
) : (WriteMetadata) -> String {
    override fun invoke(args: WriteMetadata): String {
        return "Send customFactoryTestData: $customFactoryTestData failed, device is not connected"
    }
}
