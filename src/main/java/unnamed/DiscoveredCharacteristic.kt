/*
 * Wraps an Android GATT characteristic and exposes its UUID, its service's UUID, its property
 * bits, its descriptors and its instance id.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

data class DiscoveredCharacteristic(internal val characteristic: BluetoothGattCharacteristic) :
    CharacteristicSource {
    override val characteristicUuid: UUID get() = characteristic.uuid
    override val serviceUuid : UUID get() = characteristic.service.uuid
    val properties: CharacteristicProperty get() = CharacteristicProperty(characteristic.properties)
    /**
     * Unlike the getters, which re-read the characteristic on each access, this list is built once
     * when the wrapper is constructed.
     */
    val descriptors: List<DiscoveredDescriptor> = characteristic.descriptors.map {
        DiscoveredDescriptor(it)
    }
    val instanceId get() = characteristic.instanceId

}
