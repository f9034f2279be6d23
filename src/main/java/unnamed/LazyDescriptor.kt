/*
 * Immutable holder of service, characteristic and descriptor UUIDs, compared by all three.
 */
package unnamed

import java.util.UUID

data class LazyDescriptor(
    override val serviceUuid: UUID,
    override val characteristicUuid: UUID,
    override val descriptorUuid: UUID
) : DescriptorUuids {}
