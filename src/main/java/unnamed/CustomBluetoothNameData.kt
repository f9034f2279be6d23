package unnamed

/**
 * The bike's Bluetooth name and the bike's answer (0 success).
 */
data class CustomBluetoothNameData(val name: String = "", val responseCode: Int = 1)
