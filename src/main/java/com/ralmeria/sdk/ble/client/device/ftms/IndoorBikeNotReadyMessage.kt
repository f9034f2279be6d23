/*
 * Supplies the fixed text that IndoorBikeErrorHandler logs together with the failure cause.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object IndoorBikeNotReadyMessage : (WriteMetadata) -> String {
    override fun invoke(it: WriteMetadata): String {
        return "Indoor Bike characteristic not ready"
    }
}
