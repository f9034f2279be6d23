/*
 * Mutable record of a scanned device's name, address and connection status.
 */
package unnamed

data class ScanHeartRate(
    var name: String? = "",
    var address: String? = "",
    var status: String? = "未连接"
)
