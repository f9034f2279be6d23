/*
 * Half-open float range [start, endExclusive) for OpenEndRange, where every empty range equals
 * every other and hashes to -1.
 */
package unnamed

public class FloatOpenEndRange(
    @JvmField val startValue: Float,
    @JvmField val endExclusiveValue: Float
) : OpenEndRange<Float> {

    override val start: Float get() = startValue
    override val endExclusive: Float get() = endExclusiveValue

    override fun contains(value: Float): Boolean {
        // Example: for 1f..<2f, 1f is contained and 2f is not.
        return lessThanOrEquals(start, value) && value < endExclusive
    }

    /**
     * Written as a negation so that a NaN bound also makes the range empty, because any comparison
     * with NaN is false.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    override fun equals(other: Any?): Boolean =
        other is FloatOpenEndRange && (isEmpty() && other.isEmpty() ||
            startValue == other.startValue && endExclusiveValue == other.endExclusiveValue)

    /**
     * Empty ranges share -1 so hashCode stays consistent with equals treating all empty ranges as
     * equal.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else startValue.toBits() * 31 + endExclusiveValue.toBits()

    override fun toString(): String = "$startValue..<$endExclusiveValue"

    private fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
