/*
 * Pairs a read-only Int mask with a read-only Int value for implementers to supply.
 */
package unnamed

interface MaskAndValue {
    val mask: Int
    val value: Int
}
