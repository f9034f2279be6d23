package unnamed

/**
 * Wireless charging switch (1 on, 0 off) and the bike's answer (0 success).
 */
data class CustomWirelessChargingSetData(val wirelessCharging: Int = 0, val responseCode: Int = 1)
