/*
 * A no-op peripheral configuration block that changes no PeripheralBuilder setting.
 */
package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.kable.PeripheralBuilder

internal val DefaultBuilderAction: PeripheralBuilder.() -> Unit = {}
