/*
 * Keeps observers in a copy-on-write list and passes each time update to them in registration
 * order.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 把计时器的时间分发给注册的观察者；计时线程调用 updateTime，观察者可在任意线程注册。
 */
class PartyTimeServer {
    private val observers = CopyOnWriteArrayList<PartyTimeFinish>()

    fun registerTimeObserver(observer: PartyTimeFinish) {
        // Skips an observer that is already in the list.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun updateTime(time: Long) {
        observers.forEach { it.updatePartyTime(time) }
    }

    fun removeTimeAllObserver() {
        observers.clear()
    }
}
