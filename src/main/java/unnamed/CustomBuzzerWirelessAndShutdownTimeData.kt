/*
 * Holds the buzzer, screen shutdown time and wireless charging settings, each defaulting to 0.
 */
package unnamed

data class CustomBuzzerWirelessAndShutdownTimeData(
    val buzzer: Int = 0,
    val screenShutdownTime: Int = 0,
    val wirelessCharging: Int = 0
)
