/*
 * Logs a warning with the fixed CustomFactoryTestNotReadyLog message, taking no input about the
 * cause.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.Log

class CustomFactoryTestInboundErrorHandler {
    operator fun invoke() {
        Log.warn(message = CustomFactoryTestNotReadyLog)
    }
}
