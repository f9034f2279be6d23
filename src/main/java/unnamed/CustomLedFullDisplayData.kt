/*
 * Pairs an LED brightness value (default 0) with a response code (default 1).
 */
package unnamed

data class CustomLedFullDisplayData(
    val ledFullBright: Int =0, val responseCode: Int = 1
)
