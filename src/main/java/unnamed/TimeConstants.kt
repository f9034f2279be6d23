/*
 * Holds a default timeout of ten seconds, expressed as 10000 milliseconds.
 */
package unnamed

import java.util.concurrent.TimeUnit

object TimeConstants {
    val defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(10)
}
