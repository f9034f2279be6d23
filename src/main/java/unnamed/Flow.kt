package unnamed

/**
 * Covariant in T, so a Flow<Derived> can be used as a Flow<Base>.
 */
public interface Flow<out T> {

    /**
     * Collects values from this flow.
     */
    public suspend fun collect(collector: FlowCollector<T>)
}
