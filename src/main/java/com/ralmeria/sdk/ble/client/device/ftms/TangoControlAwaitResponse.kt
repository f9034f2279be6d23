/*
 * Sends a Tango control command and suspends for the first packet on the inbound shared flow,
 * returning it as the response; the scope argument is not read.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.TangoControlData

internal class TangoControlAwaitResponse(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val control: TangoControlData
) {

    // Sends the control once subscribed, then waits for the first response.
    suspend operator fun invoke(scope: CoroutineScope): ByteArray? = inbound
        .onSubscription { TangoControlWrite(ble, control).invoke(this) }
        .firstOrNull()
}
