/*
 * Adapts a Unit tick flow so each tick calls BikeBle.readDeviceStatus.
 */
package com.ralmeria.sdk.ble.client.device.shuhua

import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val ble: BikeBle) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        ble.readDeviceStatus()
    }
}
