package unnamed

import java.io.ByteArrayOutputStream

/**
 * The packets of one record, gathered until a [PacketMerger] says it is whole.
 */
class PacketBuffer {
    private val buffer = ByteArrayOutputStream()

    fun size(): Int = buffer.size()

    fun append(bytes: ByteArray) = buffer.write(bytes)

    fun reset() = buffer.reset()

    fun toByteArray(): ByteArray = buffer.toByteArray()
}
