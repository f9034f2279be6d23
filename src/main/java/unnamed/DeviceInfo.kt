package unnamed

/**
 * The Device Information service's strings, as FTMPBle.readDeviceInfo reads them.
 */
data class DeviceInfo(
    val manufacturerName: String = "",
    val modelNumber: String = "",
    val serialNumber: String = "",
    val hardwareRev: String = "",
    val firmwareRev: String = "",
    val softwareRev: String = "",
    val systemId: String = "",
)
