package unnamed

/**
 * Represents a range of values where the [start] endpoint value is included in the range,
 * but the [endExclusive] endpoint is not.
 *
 * @param T the type of endpoint for this range. Must be [Comparable].
 */
@SinceKotlin("1.7")
interface OpenEndRange<T : Comparable<T>> {

    /**
     * Checks if the specified [value] belongs to the range, where [start] is included,
     * but [endExclusive] is not.
     */
    operator fun contains(value: T): Boolean = value >= start && value < endExclusive

    /**
     * Checks if the range is empty. A range is empty if and only if its [start]
     * is greater than or equal to its [endExclusive].
     */
    fun isEmpty(): Boolean = start >= endExclusive

    /**
     * The minimum value in the range.
     */
    val start: T

    /**
     * The upper bound of the range (exclusive).
     */
    val endExclusive: T

}
