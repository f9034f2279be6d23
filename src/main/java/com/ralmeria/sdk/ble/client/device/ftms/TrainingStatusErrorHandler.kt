/*
 * Logs the given throwable at error level, paired with the fixed TrainingStatusNotReadyLog
 * message.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.Log

class TrainingStatusErrorHandler {
    operator fun invoke(e: Throwable) {
        Log.error(e, message = TrainingStatusNotReadyLog)
    }
}
