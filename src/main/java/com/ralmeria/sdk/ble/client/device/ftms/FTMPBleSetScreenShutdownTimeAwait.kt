package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomScreenShutdownTimeSetData

// Sends the data once subscribed and waits for the first response.
internal suspend fun FTMPBle.setScreenShutdownTimeAwait(
    incoming: SharedFlow<ByteArray>, data: CustomScreenShutdownTimeSetData,
): ByteArray? {
    // The write runs only after subscribing, so a reply sent straight back cannot be missed.
    return incoming.onSubscription {
        FTMPBleSetScreenShutdownTimeWriteRequest(this@setScreenShutdownTimeAwait, data)(this)
    }.firstOrNull()
}
