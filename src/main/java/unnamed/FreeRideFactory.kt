package unnamed

/**
 * 按自由骑模式（FREE_MODEL 的 type）创建计时器。
 */
class FreeRideFactory {
    fun createFreeRide(type: String): FreeRideTimerApi = FreeRideTimer()
}
