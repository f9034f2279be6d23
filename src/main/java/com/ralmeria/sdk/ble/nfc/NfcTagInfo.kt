package com.ralmeria.sdk.ble.nfc

/**
 * NfcMessage from a NdefMessage
 */
data class NfcTagInfo(
    var deviceType: DeviceType = DeviceType.INDOORBIKE, //设备类型
    var name: String? = null, //设备名
    var macAddress: String? = null, //设备mac
    var unlockCode: String? = null, //蓝牙锁码
    var brand: String? = null, //品牌
    var prodId: String? = null,
    var sn: String? = null //sn码
)
