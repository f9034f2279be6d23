package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * These aliases only rename the Android Bluetooth classes; values pass through with no wrapping or
 * conversion.
 */
typealias PlatformCharacteristic = BluetoothGattCharacteristic

typealias PlatformDescriptor = BluetoothGattDescriptor

typealias PlatformService = BluetoothGattService

/**
 * 将 `BluetoothGattCharacteristic` 转换为 `LazyCharacteristic`。
 *
 * @receiver 要转换的 `BluetoothGattCharacteristic` 对象。
 * @return 转换后的 `LazyCharacteristic` 对象。
 */
fun BluetoothGattCharacteristic.toLazyCharacteristic(): LazyCharacteristic =
    LazyCharacteristic(this.service.uuid, this.uuid)
