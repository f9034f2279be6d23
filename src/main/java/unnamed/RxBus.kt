/*
 * One process-wide subject carries every event: post pushes it, and toObservable passes on only
 * instances of the class asked for.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Posts events to every subscriber of their class. */
class RxBus private constructor() {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * A publish subject keeps no history, so a subscriber sees only events posted after it
     * subscribes.
     */
    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getDefault(): RxBus = instance
    }
}
