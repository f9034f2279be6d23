/*
 * Stores a UtcOffset as a plain string, writing value.toString() and rebuilding the value with
 * UtcOffset.parse on decode, so both directions must agree on one text form.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A type serializer converting [UtcOffset] instances to strings and vice versa.
 */
object UtcOffsetSerializer : KSerializer<UtcOffset> {

    /**
     * A STRING primitive descriptor makes formats emit the offset as a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) = encoder.encodeString(value.toString())

    /**
     * Whatever parse does with malformed text surfaces directly from deserialize.
     */
    override fun deserialize(decoder: Decoder): UtcOffset = UtcOffset.parse(decoder.decodeString())
}
