package unnamed

/**
 * The state of a BLE scan run by the scan view models.
 */
sealed class ScanStatus {
    object Idle : ScanStatus()
    object Stopped : ScanStatus()
    object Scanning : ScanStatus()
    data class Failed(val message: String) : ScanStatus()
    data class Error(val message: String) : ScanStatus()
}
