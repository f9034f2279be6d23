/*
 * Maps each device kind to the numeric type code used in tag and QR payloads, plus flags that
 * choose which extra fields NFCTools.buildNfcTag writes.
 */
package com.ralmeria.sdk.ble.nfc

/**
 * NFC中类型和协议中的设备类型的映射关系
 */
enum class DeviceType(val type: Int, val proIdMode: Boolean = false, val deviceMode: Boolean = false, val ftmpMode: Boolean = false) {
    /**
     * 椭圆机
     */
    CROSSTRAINER(260),
    /**
     * 血糖仪
     */
    GLUCOSEMETER(69, proIdMode = true),
    /**
     * 单车
     */
    INDOORBIKE(259, proIdMode = true, ftmpMode = true),
    /**
     * 划船机
     */
    ROWER(261),
    /**
     * 血压计
     */
    SPHYGMOMANOMETER(68, deviceMode = true),
    /**
     * 跑步机
     */
    TREADMILL(31);

    companion object {
        /**
         * A linear scan returns the first constant whose code matches, e.g. 259 gives INDOORBIKE;
         * an unknown code gives null.
         */
        fun getDeviceType(type: Int): DeviceType? {
            DeviceType.values().forEach { deviceType ->
                if (deviceType.type == type) {
                    return deviceType
                }
            }
            return null
        }
    }
}
