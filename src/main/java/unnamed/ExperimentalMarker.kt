package unnamed

/**
 * Marks declarations that are **experimental**.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn
@SinceKotlin("1.3")
public annotation class ExperimentalMarker()
