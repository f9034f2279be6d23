package unnamed

import com.juul.kable.Reason
import com.juul.kable.bluetoothAvailability
import kotlinx.coroutines.flow.Flow

public object BluetoothAvailability {
    public sealed class AvailabilityState {
        public object Available : AvailabilityState() {
            /**
             * An object has no generated data-class string, so it is given explicitly.
             */
            override fun toString(): String = "Available"
        }
        public data class Unavailable(val reason: Reason?) : AvailabilityState()
    }

    /**
     * Re-exposes the library flow directly, without mapping.
     */
    public val availability: Flow<AvailabilityState> = bluetoothAvailability
}
