package com.ralmeria.sdk.ble.profile.cps

import unnamed.toBitSet

/**
 * CPS标志位通知
 */
enum class CpsMeasurementFlags(val bitNumber: Int) {
    PedalPowerBalancePresent(0),                //踏板功率平衡           0 ； 1
    PedalPowerBalanceReference(1),              //踏板功率平衡参考       0 ； 1
    AccumulatedTorquePresent(2),                //累计扭矩            0 ； 1
    AccumulatedTorqueSource(3),                 //累计扭矩源         0 ； 1
    WheelRevolutionDataPresent(4),              //车轮转数个数          0 ； 1
    CrankRevolutionDataPresent(5),              //曲柄转数个数           0 ； 1
    ExtremeForceMagnitudesPresent(6),           //极端力大小         0 ； 1
    ExtremeTorqueMagnitudesPresent(7),          //极限扭矩大小 0 ； 1
    /**
     * Uses bit 8, directly after ExtremeTorqueMagnitudesPresent.
     */
    ExtremeAnglesPresent(8),                    //extreme angles  0 ； 1
    TopDeadSpotAnglePresent(9),                 //顶点死点角度        0 ； 1
    BottomDeadSpotAnglePresent(10),             //底点死点角度         0 ； 1
    AccumulatedEnergyPresent(11),               //累计能量           0 ； 1
    OffsetCompensationIndicator(12),            //偏移补偿             0 ； 1
    ;

    companion object {
        /**
         * 将指定字节数组的前两个字节转换为 CpsMeasurementFlags 枚举值列表。
         *
         * @param bytes 要转换的字节数组，其前两个字节表示 CPS 测量标志。
         * @return 对应的 CpsMeasurementFlags 枚举值列表。
         */
        fun convertBytesToFlags(bytes: ByteArray): List<CpsMeasurementFlags> {
            // Needs at least two bytes; copyOfRange throws on shorter input. Set bits with no
            // matching entry are dropped by mapNotNull.
            return bytes.copyOfRange(0, 2).toBitSet().run {
                (0 until size()).toList().filter { get(it) }.mapNotNull { getEnum(it) }
            }
        }

        /**
         * 将多个 CpsMeasurementFlags 标志位转换为字节数组。
         *
         * @param flags 要转换的标志位列表。
         * @return 表示标志位的字节数组。
         */
        fun convertFlagsToBytes(flags: List<CpsMeasurementFlags>): ByteArray {
            // The highest bitNumber is 12, so this makes 12 / 8 + 1 = 2 bytes. For example, bits 4
            // and 10 give byte 0 = 0x10 and byte 1 = 1 shl 2 = 0x04.
            return ByteArray((values().maxByOrNull { it.bitNumber }?.bitNumber ?: 0) / 8 + 1).also {
                flags.forEach { flag ->
                    it[flag.bitNumber / 8] =
                        (it[flag.bitNumber / 8].toInt() or (1 shl (flag.bitNumber % 8))).toByte()
                }
            }
        }

        /**
         * 根据指定的位编号获取对应的 CpsMeasurementFlags 枚举值。
         *
         * @param bitNumber 位编号。
         * @return 对应的 CpsMeasurementFlags 枚举值，若找不到则返回 null。
         */
        fun getEnum(bitNumber: Int): CpsMeasurementFlags? {
            // Linear scan in declaration order, so the first entry wins when a bit number is
            // shared. Returns null for unknown bits.
            return values().firstOrNull { it.bitNumber == bitNumber }
        }

        /**
         * 根据标志位列表获取数据包大小（字节数）
         *
         * @param flags 标志位列表。
         * @return 数据包大小（字节数）。
         */
        fun getSizeByFlags(flags: List<CpsMeasurementFlags>): Int {
            // The flags and instantaneous power fields are always counted, whatever flags are set.
            var size = CpsMeasurementFields.Flags.byteSize + CpsMeasurementFields.InstantaneousPower.byteSize
            // Each field whose flag is in the list adds its byteSize, so several fields under one
            // flag all count.
            size += CpsMeasurementFields.values().filter { flags.contains(it.flag) }.sumOf { it.byteSize }
            return size
        }
    }
}
