/*
 * Holds the screen shutdown time and the bike's answer code, both defaulting to 0.
 */
package unnamed

data class CustomScreenShutdownTimeSetData(val screenShutdownTime: Int = 0, val responseCode: Int = 0)
