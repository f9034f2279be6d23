/*
 * Sends one distance and calorie write and waits for the first reply on a shared inbound flow. The
 * write starts only after the collector has subscribed, so a reply that arrives quickly is still
 * seen.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import unnamed.CustomDistanceCalorieData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription

/**
 * Subscribes to the distance/calorie inbound flow and writes outbound bytes after subscription.
 */
class DistanceCalorieResponseAction internal constructor(
    private val inbound: SharedFlow<ByteArray>,
    private val ble: FTMPBle,
    private val customDistanceCalorieData: CustomDistanceCalorieData,
) {
    /**
     * Returns the first emitted bytes. A SharedFlow never completes, so this suspends until a
     * reply arrives or the caller is cancelled. A failed write throws out of this call.
     */
    suspend fun await(): ByteArray? {
        return inbound
            .onSubscription {
                // Runs after the collector is registered with the SharedFlow; if the write ran
                // before subscribing, a reply emitted in between would have no collector and be
                // lost.
                DistanceCalorieWriteAction(ble, customDistanceCalorieData).write()
            }
            .firstOrNull()
    }
}
