package unnamed

/**
 * Source of the current time in nanoseconds.
 */
public abstract class NanoTimeSource {
    /**
     * Returns a Long count of nanoseconds. Each implementation chooses where the count starts.
     */
    public abstract fun nanoTime(): Long
}
