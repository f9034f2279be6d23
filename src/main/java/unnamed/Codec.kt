/*
 * Converts between a characteristic's raw bytes and T, and decode may return null.
 */
package unnamed

interface Codec<T> {
    fun decode(data: ByteArray): T?

    fun encode(data: T): ByteArray
}
