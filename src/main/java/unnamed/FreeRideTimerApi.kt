/*
 * Implementations are created with a preTime, report whether they are running, and are released
 * when done.
 */
package unnamed

/**
 * 自由骑计时：每秒把已走的秒数交给 partyTimeServer 的观察者。
 */
interface FreeRideTimerApi {
    var partyTimeServer: PartyTimeServer

    fun createFreeRideTime(preTime: Long)

    fun isRunning(): Boolean

    fun releaseFreeTime()
}
