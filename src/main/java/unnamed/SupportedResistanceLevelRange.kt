package unnamed

/**
 * Supported Resistance Level Range (FTMS 0x2AD6), in resistance levels.
 */
data class SupportedResistanceLevelRange(val min: Float = 0f, val max: Float = 0f, val increment: Float = 0f)
