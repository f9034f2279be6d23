package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.a

/**
 * Forwards [lock] and [unlock] to the given [Lock].
 */
internal open class LockAdapter(private val lock: Lock = ReentrantLock()) : a {
    /**
     * Exposes the wrapped lock so callers can use it directly.
     */
    fun getLock(): Lock = lock

    override fun lock() = lock.lock()
    override fun unlock() = lock.unlock()
}
