package standin.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stands in for a BLE peripheral at Android's Bluetooth layer, as Robolectric's shadows let it be
 * driven: it advertises (a scan result with its name and service UUIDs, found by a scan started
 * after [advertise]), accepts a GATT connection (connectGatt -> connected), offers its services for
 * discovery, answers reads from the characteristics' values, and hands every write to [onWrite],
 * whose answers go back as notifications or indications once the app has enabled them. The app's
 * own BLE client and the real Kable run unchanged above it.
 */
abstract class GattDevice(val address: String, val name: String) {
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private val services = mutableListOf<BluetoothGattService>()
    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "standin-$name").apply { isDaemon = true } }
    @Volatile private var gatt: BluetoothGatt? = null
    @Volatile private var appCallback: BluetoothGattCallback? = null
    /** Whether the device is within reach: out of it, the app's connection requests fail. */
    @Volatile var inRange = true
    /** Connections the app opened. */
    @Volatile var connections = 0
        private set

    init {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { accept(it) }
    }

    protected fun service(uuid: String, vararg chars: BluetoothGattCharacteristic) = BluetoothGattService(
        UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY
    ).also { s -> chars.forEach { s.addCharacteristic(it) }; services += s }

    protected fun characteristic(uuid: String, properties: Int, value: ByteArray? = null) =
        BluetoothGattCharacteristic(UUID.fromString(uuid), properties, PERMISSIONS).apply {
            if (properties and (NOTIFY or INDICATE) != 0) addDescriptor(BluetoothGattDescriptor(CCCD, PERMISSIONS))
            if (value != null) setValue(value)
        }

    /** What a read of [uuid] now answers. */
    protected fun setValue(uuid: String, value: ByteArray) = services.firstNotNullOfOrNull { it.getCharacteristic(UUID.fromString(uuid)) }?.setValue(value)

    /** Puts this device's advertisement in the air for scans started from now on. */
    fun advertise(rssi: Int = -50) {
        val adv = ByteArrayOutputStream().apply {
            write(byteArrayOf(2, 0x01, 0x06))
            val uuids = services.filter { it.uuid.toString().endsWith(SIG_BASE) }.map { it.uuid.toString().substring(4, 8).toInt(16) }
            write(1 + 2 * uuids.size); write(0x03)
            uuids.forEach { write(it and 0xFF); write(it shr 8) }
            val n = name.toByteArray(); write(1 + n.size); write(0x09); write(n)
        }.toByteArray()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, adv) as ScanRecord
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            .addScanResult(ScanResult(device, record, rssi, System.nanoTime()))
    }

    private fun accept(gatt: BluetoothGatt) {
        val shadow: ShadowBluetoothGatt = shadowOf(gatt)
        services.forEach { s -> shadow.addDiscoverableService(s); s.characteristics.forEach(shadow::allowCharacteristicNotification) }
        val app = shadow.gattCallback
        this.gatt = gatt
        appCallback = app
        connections++
        // Every call the shadow makes passes through here first, so writes reach the device.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) = app.onCharacteristicRead(g, c, value, status)
            @Deprecated("") override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = app.onCharacteristicRead(g, c, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(g, rssi, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val request = c.value.copyOf()
                app.onCharacteristicWrite(g, c, status)
                onWrite(c.uuid, request)?.let { answer -> notify(c.uuid, answer) }
            }
        })
        shadow.setRssi(-50)
        // The link comes up a moment after the app asks for it, as over the air; out of reach, the
        // request fails as Android reports it (GATT error 133, disconnected).
        val reached = inRange
        radio.schedule({
            if (reached) shadow.notifyConnection(address) else app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
        }, 20, TimeUnit.MILLISECONDS)
    }

    /** The answer of the device to a write on [characteristic], sent back on that characteristic; null for none. */
    protected abstract fun onWrite(characteristic: UUID, value: ByteArray): ByteArray?

    /** Sends [value] on [characteristic] if the app has enabled its notifications or indications. */
    fun notify(characteristic: UUID, value: ByteArray) {
        val c = services.firstNotNullOfOrNull { it.getCharacteristic(characteristic) } ?: return
        c.setValue(value)
        radio.schedule({
            val enabled = c.getDescriptor(CCCD)?.value?.let { it.isNotEmpty() && it[0].toInt() != 0 } == true
            val g = gatt
            if (enabled && g != null) appCallback?.onCharacteristicChanged(g, c, value)
        }, 20, TimeUnit.MILLISECONDS)
    }

    /** The device drops the link (out of range, switched off). */
    fun dropLink() {
        val g = gatt ?: return
        appCallback?.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    }

    companion object {
        const val SIG_BASE = "-0000-1000-8000-00805f9b34fb"
        val CCCD: UUID = UUID.fromString("00002902$SIG_BASE")
        const val READ = BluetoothGattCharacteristic.PROPERTY_READ
        const val WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
        const val NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        const val INDICATE = BluetoothGattCharacteristic.PROPERTY_INDICATE
        private const val PERMISSIONS = BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE

        fun sig(short: String) = "0000$short$SIG_BASE"
    }
}
