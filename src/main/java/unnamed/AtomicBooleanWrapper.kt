/*
 * Stores a boolean as 1 or 0 in an AtomicInteger, so reads, writes and compare-and-set act
 * atomically on that integer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class AtomicBooleanWrapper(initialValue: Boolean) {
    private val state = AtomicInteger(boolToInt(initialValue))

    private fun boolToInt(b: Boolean) = if (b) 1 else 0

    var value: Boolean
        get() = getValue(state) != 0
        set(value) = setValue(state, boolToInt(value))

    /**
     * Both booleans map to 1 or 0, so the integer swap stands in for a boolean swap.
     */
    fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        return state.compareAndSet(boolToInt(expect), boolToInt(update))
    }
}
