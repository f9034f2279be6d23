package unnamed

/**
 * A Heart Rate Measurement (HRS 0x2A37): beats per minute, the energy expended (kJ) and the RR
 * intervals (seconds) when the strap sends them.
 */
data class HeartRateMeasurement(
    val heartRate: Int = 0,
    val energyExpended: Int? = null,
    val rrIntervals: List<Float> = emptyList(),
)
