package unnamed

/**
 * The bike's power output in watts from cadence (rpm), speed and resistance level (0-100): the
 * flywheel's drag grows with the level, and speed adds a rolling share.
 */
object PowerCalculator {
    fun getOutput(cadence: Int, speed: Int, resistance: Int): Float {
        if (cadence <= 0) return 0f
        val level = resistance.coerceIn(0, 100)
        val torque = 0.2f + level * 0.045f // N·m at the pedals
        val watt = torque * cadence * 2f * Math.PI.toFloat() / 60f * 10f + speed * 0.5f
        return Math.round(watt).toFloat()
    }
}
