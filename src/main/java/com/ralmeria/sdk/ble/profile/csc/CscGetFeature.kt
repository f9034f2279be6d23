package com.ralmeria.sdk.ble.profile.csc

import unnamed.toBitSet

/**
 * Each bitNumber is a bit position in the CSC Feature value.
 */
enum class CscGetFeature(val bitNumber: Int) {
    //支持车轮转速数据
    WheelRevolutionDataSupported(0),
    //支持曲柄转速数据
    CrankRevolutionDataSupported(1),
    //支持多种传感器位置
    MultipleSensorLocationsSupported(2),

    ;
    companion object {
        /**
         * 将指定字节数组的字节转换为 CscGetFeature 枚举值列表。
         *
         * @param bytes 要转换的字节数组
         * @return 对应的 CscGetFeature 枚举值列表
         */
        fun convertBytesToFeatures(bytes: ByteArray): List<CscGetFeature> {
            // Any bit without an entry here is ignored by mapNotNull, so unknown feature bits are
            // lost silently.
            val bits = bytes.toBitSet()
            return (0 until bits.size()).toList().filter { bits[it] }.mapNotNull { getEnum(it) }
        }

        /**
         * 将多个 CscGetFeature 功能位转换为字节数组。
         *
         * @param features 要转换的功能位列表。
         * @return 表示功能位的字节数组。
         */
        fun convertFeaturesToBytes(features: List<CscGetFeature>): ByteArray {
            // The highest bitNumber is 2, so this is one byte. For example, wheel plus multiple
            // locations gives 0b101 = 0x05.
            return ByteArray((values().maxByOrNull { it.bitNumber }?.bitNumber ?: 0) / 8 + 1).also {
                features.forEach { flag -> it[flag.bitNumber / 8] = (it[flag.bitNumber / 8].toInt() or (1 shl (flag.bitNumber % 8))).toByte() }
            }
        }

        /**
         * 根据指定的位编号获取对应的 CscGetFeature 枚举值。
         *
         * @param bitNumber 位编号。
         * @return 对应的 CscGetFeature 枚举值，若找不到则返回 null。
         */
        fun getEnum(bitNumber: Int): CscGetFeature? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }
    }
}
