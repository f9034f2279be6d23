/*
 * Immutable pair of two Long values with data-class equality, hashing and copy.
 */
package unnamed

data class DivisionResult(val q: Long, val r: Long)
