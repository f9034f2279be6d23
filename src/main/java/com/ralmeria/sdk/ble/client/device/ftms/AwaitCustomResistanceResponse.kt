package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.CustomResistanceData

// Sends the resistance data once subscribed and waits for the first reply.
internal suspend fun awaitCustomResistanceResponse(
    inbound: SharedFlow<ByteArray>,
    ble: FTMPBle,
    resistanceData: CustomResistanceData
): ByteArray? {
    // The send runs only after this collector is subscribed, so a reply that arrives straight
    // after the send is not missed. A SharedFlow never completes, so this waits until a reply
    // arrives or the caller is cancelled.
    return inbound
        .onSubscription { ble.writeCustomResistance(resistanceData) }
        .firstOrNull()
}
