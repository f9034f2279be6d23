/*
 * Republishes the Kable library's Bluetooth availability flow as this object's own sealed states,
 * so collectors can match on them instead of on the library's types.
 */
package unnamed

import com.juul.kable.Reason
import com.juul.kable.Bluetooth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public object BluetoothAvailability {
    public sealed class AvailabilityState {
        public object Available : AvailabilityState() {
            override fun toString(): String = "Available"
        }
        public data class Unavailable(val reason: Reason?) : AvailabilityState()
    }

    /**
     * The library's availability flow in this object's states.
     */
    public val availability: Flow<AvailabilityState> = Bluetooth.availability.map {
        // Each library value maps one-to-one, and an Unavailable state carries the library's
        // nullable reason unchanged.
        when (it) {
            Bluetooth.Availability.Available -> AvailabilityState.Available
            is Bluetooth.Availability.Unavailable -> AvailabilityState.Unavailable(it.reason)
        }
    }
}
