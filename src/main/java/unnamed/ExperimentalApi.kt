/*
 * Class annotation kept only in source, not in class files, and available from Kotlin 1.6 onward.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@SinceKotlin("1.6")
annotation class ExperimentalApi
