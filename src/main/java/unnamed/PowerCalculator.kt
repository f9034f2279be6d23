package unnamed

/**
 * 由踏频和阻力计算功率（瓦），结果随 sendSport 发送。
 */
object PowerCalculator {
    // 每档阻力在曲柄上的扭矩（N·m）：阻力 50、踏频 80 约 150 W
    private const val TORQUE_PER_LEVEL = 0.36f

    /**
     * 功率 = 扭矩 × 角速度；speed 不参与计算（调用方均传 0），踏频或阻力不大于 0 时为 0。
     */
    fun getOutput(cadence: Int, speed: Int, resistance: Int): Float {
        if (cadence <= 0 || resistance <= 0) return 0f
        val angularVelocity = cadence * 2 * Math.PI.toFloat() / 60f
        return Math.round(resistance * TORQUE_PER_LEVEL * angularVelocity * 10f) / 10f
    }
}
