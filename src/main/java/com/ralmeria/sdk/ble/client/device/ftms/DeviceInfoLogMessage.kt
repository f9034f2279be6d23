package com.ralmeria.sdk.ble.client.device.ftms

import com.juul.tuulbox.logging.WriteMetadata

internal class DeviceInfoLogMessage(
    private val manufacturerName: String?,
    private val modelNumber: String?,
    private val serialNumber: String?,
    private val hardwareRev: String?,
    private val firmwareRev: String?,
    private val softwareRev: String?,
    private val systemId: String?,
) : (WriteMetadata) -> String {
    /**
     * Every field is nullable and prints as null when absent. The metadata argument is ignored,
     * so only the constructor values shape this text.
     */
    override fun invoke(metadata: WriteMetadata): String {
        return "9527 read readDeviceInfo: manufacturerName:$manufacturerName ### modelNumber:$modelNumber ### serialNumber:$serialNumber ### hardwareRev:$hardwareRev ### firmwareRev:$firmwareRev ###  softwareRev:$softwareRev ### systemId = $systemId"
    }
}
