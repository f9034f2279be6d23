package com.ralmeria.sdk.ble.profile.csc

import unnamed.toBitSet

/**
 * cycling_speed_cadence_Measurement 标志位通知
 */
internal enum class CscMeasurementFlags(val bitNumber: Int) {

    /**
     * Wheel data adds 4 + 2 = 6 bytes via CscMeasurementFields.
     */
    WheelRevolutionDataPresent(0),                //车转次数 0 ； 1
    /**
     * Crank data adds 2 + 2 = 4 bytes.
     */
    CrankRevolutionDataPresent(1),              //车踏次数 0 ； 1

    ;

    companion object {
        /**
         * 将指定字节数组的前两个字节转换为 CscMeasurementFlags 枚举值列表。
         *
         * @param bytes 要转换的字节数组，其前两个字节表示 CSC 测量标志。
         * @return 对应的 CscMeasurementFlags 枚举值列表。
         */

        fun convertBytesToFlags(bytes: ByteArray): List<CscMeasurementFlags> {
            // Needs at least two bytes, or copyOfRange throws.
            return bytes.copyOfRange(0, 2).toBitSet().run {
                (0 until size()).toList().filter { get(it) }.mapNotNull { getEnum(it) }
            }
        }

        /**
         * 将多个 CscMeasurementFlags 标志位转换为字节数组。
         *
         * @param flags 要转换的标志位列表。
         * @return 表示标志位的字节数组。
         */
        fun convertFlagsToBytes(flags: List<CscMeasurementFlags>): ByteArray {
            // The highest bitNumber is 1, so the result is always one byte. Both flags give 0x03.
            return ByteArray((values().maxByOrNull { it.bitNumber }?.bitNumber ?: 0) / 8 + 1).also {
                flags.forEach { flag -> it[flag.bitNumber / 8] = (it[flag.bitNumber / 8].toInt() or (1 shl (flag.bitNumber % 8))).toByte() }
            }
        }

        /**
         * 根据指定的位编号获取对应的 CscMeasurementFlags 枚举值。
         *
         * @param bitNumber 位编号。
         * @return 对应的 CscMeasurementFlags 枚举值，若找不到则返回 null。
         */
        fun getEnum(bitNumber: Int): CscMeasurementFlags? {
            return values().firstOrNull { it.bitNumber == bitNumber }
        }


        /**
         * 根据标志位列表获取数据包大小（字节数）
         *
         * @param flags 标志位列表。
         * @return 数据包大小（字节数）。
         */
        fun getSizeByFlags(flags: List<CscMeasurementFlags>): Int {
            var size = convertFlagsToBytes(flags).size
            // Sums the byteSize of every field whose flag is present.
            size += CscMeasurementFields.values().filter { flags.contains(it.flag) }.sumOf { it.byteSize }
            return size
        }
    }
}
