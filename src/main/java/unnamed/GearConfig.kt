package unnamed

/**
 * The highest gear of the control button; responseCode is the bike's answer (0 success).
 */
data class GearConfig(val maxGear: Int = 100, val responseCode: Int = 1)
