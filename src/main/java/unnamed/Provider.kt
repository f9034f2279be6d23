package unnamed

/**
 * A [Flow] of values of type [T].
 */
interface Provider<out T: Any> : Flow<T>
