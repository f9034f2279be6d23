package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.Logger

class CustomFactoryTestInboundErrorHandler {
    /**
     * This only logs at warning level. Nothing is thrown, so the caller's flow continues.
     */
    operator fun invoke() {
        Logger.warn(message = CustomFactoryTestNotReadyLog)
    }
}
