/*
 * Power range bounds and step, defaulting to 0..200 in steps of 1.
 */
package unnamed

data class PowerRangeData(
    val min: Int = 0,
    val max: Int = 200,
    val increment: Int = 1,
) {
    override fun toString(): String {
        return "SupportedPowerRangeData(min=$min, max=$max, increment=$increment)"
    }
}
