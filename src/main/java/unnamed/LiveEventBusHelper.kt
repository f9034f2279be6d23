/*
 * Thin wrapper over LiveEventBus that exposes its config and typed observables through get
 * operators. The single-string overload asks for type Any. The class overload uses the class name
 * as its key, so callers name an event only by its type.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Config
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.jeremyliao.liveeventbus.core.Observable

object LiveEventBusHelper {
    fun config(): Config {
        return LiveEventBus.config()
    }

    operator fun <T> get(key: String, type: Class<T>): Observable<T> {
        return LiveEventBus.get<T>(key, type)
    }

    operator fun get(key: String): Observable<Any> {
        return LiveEventBusHelper.get<Any>(key, Any::class.java)
    }

    operator fun <T : LiveEvent?> get(eventType: Class<T>): Observable<T> {
        return LiveEventBusHelper.get<T>(eventType.name, eventType)
    }
}
