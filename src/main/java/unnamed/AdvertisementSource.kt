package unnamed

/**
 * A source of BLE advertisement packets.
 */
interface AdvertisementSource {
    
    /**
     * Flow of received BLE advertisement packets.
     */
    val advertisements: Flow<BleAdvertisement>
}
