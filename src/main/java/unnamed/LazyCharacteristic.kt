package unnamed

import java.util.UUID

/**
 * @property serviceUuid UUID of the service that the characteristic belongs to
 * @property characteristicUuid UUID of the characteristic
 */
data class LazyCharacteristic(
    override val serviceUuid: UUID,
    override val characteristicUuid: UUID
) : CharacteristicKey
