/*
 * Fixed log text for a failed buzzer-switch send. The metadata argument is not used.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal object BuzzerSwitchFailedLog : (WriteMetadata) -> String {

    override fun invoke(message: WriteMetadata): String =
        "Send setBuzzerSwitch failed"
}
