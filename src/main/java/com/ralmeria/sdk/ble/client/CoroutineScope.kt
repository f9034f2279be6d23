package com.ralmeria.sdk.ble.client

import com.juul.kable.Peripheral
import com.juul.kable.PeripheralBuilder
import com.juul.kable.peripheral
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [Peripheral] bound to this scope for the given identifier.
 */
public fun CoroutineScope.peripheralSelf(
    identifier: String,
    builderAction: PeripheralBuilder.() -> Unit = {}
): Peripheral = peripheral(identifier, builderAction)
