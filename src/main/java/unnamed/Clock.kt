/*
 * Supplies the current instant; the built-in SystemClock reads it from Instant.now().
 */
package unnamed

interface Clock {
    fun now(): Instant
    public companion object {

    }
    public object SystemClock : Clock {
        @Suppress("DEPRECATION_ERROR")
        override fun now() : Instant = Instant.now()
    }
}
