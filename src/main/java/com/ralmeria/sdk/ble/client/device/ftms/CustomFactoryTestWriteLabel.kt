/*
 * Log-message builder for a custom factory test write, embedding the data's string form; the write
 * metadata argument is ignored.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomFactoryTestData
import com.juul.tuulbox.logging.WriteMetadata

internal class CustomFactoryTestWriteLabel(
    private val customFactoryTestData: CustomFactoryTestData,
) : (WriteMetadata) -> String {
    override fun invoke(args: WriteMetadata): String {
        return "Send customFactoryTestData write: $customFactoryTestData"
    }
}
