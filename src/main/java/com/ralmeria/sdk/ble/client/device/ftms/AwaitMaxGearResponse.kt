/*
 * Subscribes to inbound before writing the max-gear config, so a reply sent right after the write
 * cannot be missed. It then returns the first packet that arrives.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onSubscription
import unnamed.GearConfig

internal suspend fun FTMPBle.awaitMaxGearResponse(
    inbound: SharedFlow<ByteArray>,
    maxGearData: GearConfig
): ByteArray? = inbound
    .onSubscription { writeMaxGear(maxGearData) }
    .firstOrNull()
