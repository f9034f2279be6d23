/*
 * PartyTimeServer calls updatePartyTime. partyTimeFinish defaults to an empty body.
 */
package unnamed

/**
 * 计时观察者：每秒收到已走的秒数。
 */
interface PartyTimeFinish {
    fun partyTimeFinish() {}

    fun updatePartyTime(timer: Long)
}
