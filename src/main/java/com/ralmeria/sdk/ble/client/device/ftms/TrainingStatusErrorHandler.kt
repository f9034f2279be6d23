package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.Log as Logger

class TrainingStatusErrorHandler {
    /**
     * This logs at error level with the throwable attached and does not rethrow it.
     */
    operator fun invoke(e: Throwable) {
        Logger.error(e, message = TrainingStatusNotReadyLog)
    }
}
