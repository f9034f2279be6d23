/*
 * Stores a boolean as a volatile int, 1 or 0, that is changed atomically through a field updater
 * found by reflection. Each write adds a text record to the EventTrace unless the trace is
 * EventTrace.NONE. compareAndSet records only swaps that succeed, while the value setter,
 * getAndSet and lazySet record every call. getValue and setValue let an instance back a delegated
 * property.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.reflect.KProperty

/**
 * Traceable atomic boolean.
 */
internal class TraceableAtomicBoolean(v: Boolean, val trace: EventTrace) {
    companion object {
        // Updates the field named "a" below, looked up by name
        private val VALUE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(TraceableAtomicBoolean::class.java, "a")
    }

    /**
     * Must stay a volatile Int named exactly as the companion's updater looks it up, since
     * AtomicIntegerFieldUpdater rejects any other field when the class is initialised.
     */
    @Volatile
    private var a = if (v) 1 else 0

    var value: Boolean
        get() = a != 0
        set(newValue) {
            a = if (newValue) 1 else 0
            if (trace !== EventTrace.NONE) {
                trace.append("set($newValue)")
            }
        }

    fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        val res = VALUE_UPDATER.compareAndSet(this, if (expect) 1 else 0, if (update) 1 else 0)
        if (res && trace !== EventTrace.NONE) {
            trace.append("CAS($expect, $update)")
        }
        return res
    }

    fun getAndSet(value: Boolean): Boolean {
        val res = VALUE_UPDATER.getAndSet(this, if (value) 1 else 0)
        if (trace !== EventTrace.NONE) {
            trace.append("getAndSet($value):$res")
        }
        return res == 1
    }

    fun lazySet(x: Boolean) {
        VALUE_UPDATER.lazySet(this, if (x) 1 else 0)
        if (trace !== EventTrace.NONE) {
            trace.append("lazySet($x)")
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        this.value = value
    }

    override fun toString(): String = value.toString()
}
