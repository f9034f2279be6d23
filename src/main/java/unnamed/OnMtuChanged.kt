/*
 * GATT event data class that carries a new MTU value together with the status it overrides.
 */
package unnamed

public data class OnMtuChanged(
    val mtu: Int,
    override val status: GattStatus
) : GattEvent()
