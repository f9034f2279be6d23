/*
 * Stores a DateTimePeriod as one string: serialize writes value.toString() and deserialize hands
 * the decoded text to DateTimePeriod.parse, so a round trip depends on parse accepting what
 * toString produces.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A type serializer converting [DateTimePeriod] instances to strings and vice versa.
 */
object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {

    /**
     * The primitive STRING kind makes formats such as JSON write a bare string instead of an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateTimePeriod", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DateTimePeriod) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): DateTimePeriod =
        DateTimePeriod.parse(decoder.decodeString())
}
