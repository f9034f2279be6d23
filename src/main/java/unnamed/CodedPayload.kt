/*
 * Pairs an integer code with a raw byte array, both held as read-only references.
 */
package unnamed

class CodedPayload(
    val code: Int,

    val data: ByteArray
)
