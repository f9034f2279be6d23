/*
 * Compare-and-set helpers for AtomicRef, AtomicInt, AtomicLong and TraceableAtomicBoolean. Each
 * update variant reads the value, computes the next one with the caller's function, and retries
 * until compareAndSet succeeds. It then returns the old value, the new value, or nothing. The
 * function may run several times under contention, so it should be free of side effects. The loop
 * variants are not inline, so their lambdas cannot return out of the caller, and they leave only
 * if the action throws.
 */
package unnamed

inline fun <T> atomicArrayOfNulls(size: Int): AtomicArray<T> {
    return AtomicArray<T>(size)
}

fun <T> AtomicRef<T>.getAndUpdate(function: (T) -> T): T {
    while (true) {
        var current = value
        var next = function(current)
        // If another thread changed the value after it was read, compareAndSet fails and the
        // function runs again on the fresh value. For example, with value 5 and an increment
        // function, suppose another thread stores 7 first. The 5→6 attempt fails, the retry stores
        // 8, and 7 is returned.
        if (compareAndSet(current, next)) return current
    }
}

/**
 * This never returns normally, and its declared type is Nothing. A thrown exception from the
 * action is the only exit.
 */
fun <T> AtomicRef<T>.loop(action: (T) -> kotlin.Unit): kotlin.Nothing {
    while (true) {
        action(value)
    }
}

fun <T> AtomicRef<T>.update(function: (T) -> T): kotlin.Unit {
    while (true) {
        var current = value
        var next = function(current)
        // Both the old and the new value are dropped, so callers get only the side effect.
        if (compareAndSet(current, next)) return
    }
}

fun <T> AtomicRef<T>.updateAndGet(function: (T) -> T): T {
    while (true) {
        var current = value
        var next = function(current)
        // Unlike getAndUpdate, this returns the value this thread actually stored.
        if (compareAndSet(current, next)) return next
    }
}

fun TraceableAtomicBoolean.loop(action: (kotlin.Boolean) -> kotlin.Unit): kotlin.Nothing {
    while (true) {
        action(value)
    }
}

fun AtomicInt.loop(action: (kotlin.Int) -> kotlin.Unit): kotlin.Nothing {
    while (true) {
        action(value)
    }
}

fun TraceableAtomicBoolean.getAndUpdate(function: (kotlin.Boolean) -> kotlin.Boolean): kotlin.Boolean {
    while (true) {
        var current = value
        var next = function(current)
        // With a Boolean, a function such as { !it } flips the flag and reports the state it had
        // before the flip.
        if (compareAndSet(current, next)) return current
    }
}

fun AtomicLong.loop(action: (kotlin.Long) -> kotlin.Unit): kotlin.Nothing {
    while (true) {
        action(value)
    }
}

fun TraceableAtomicBoolean.update(function: (kotlin.Boolean) -> kotlin.Boolean): kotlin.Unit {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return
    }
}

fun TraceableAtomicBoolean.updateAndGet(function: (kotlin.Boolean) -> kotlin.Boolean): kotlin.Boolean {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return next
    }
}

fun AtomicInt.getAndUpdate(function: (kotlin.Int) -> kotlin.Int): kotlin.Int {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return current
    }
}

fun AtomicInt.update(function: (kotlin.Int) -> kotlin.Int): kotlin.Unit {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return
    }
}

fun AtomicInt.updateAndGet(function: (kotlin.Int) -> kotlin.Int): kotlin.Int {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return next
    }
}

fun AtomicLong.getAndUpdate(function: (kotlin.Long) -> kotlin.Long): kotlin.Long {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return current
    }
}

fun AtomicLong.update(function: (kotlin.Long) -> kotlin.Long): kotlin.Unit {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return
    }
}

fun AtomicLong.updateAndGet(function: (kotlin.Long) -> kotlin.Long): kotlin.Long {
    while (true) {
        var current = value
        var next = function(current)
        if (compareAndSet(current, next)) return next
    }
}
