/*
 * Extension overloads that log Bluetooth GATT objects and statuses as name/value details on
 * DetailLogger, with each UUID written as its string form.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService

val LOG_INDENT: String? = null

fun DetailLogger.detail(service: BluetoothGattService) {
    detail("service", service.uuid.toString())
}

fun DetailLogger.detail(status: GattStatus) {
    detail("status", status.toString())
}

fun DetailLogger.detail(characteristic: BluetoothGattCharacteristic) {
    detail(characteristic.service)
    detail("characteristic", characteristic.uuid.toString())
}

/**
 * Logs the parent chain first, so one descriptor yields three details: service, characteristic,
 * then descriptor UUID.
 */
fun DetailLogger.detail(descriptor: BluetoothGattDescriptor) {
    detail(descriptor.characteristic)
    detail("descriptor", descriptor.uuid.toString())
}
