/*
 * Rebuilds one CPS measurement from split packets: the first packet's flags set the expected total
 * length through getSizeByFlags, and later packets are appended until that length is reached.
 */
package com.ralmeria.sdk.ble.profile.cps.merge

import com.ralmeria.sdk.ble.profile.cps.CpsMeasurementFlags
import com.juul.tuulbox.logging.Log
import unnamed.PacketBuffer
import unnamed.PacketMerger

/**
 * 根据首包的 Flag 计算期望长度，拼接分包数据直到达到期望长度
 * */
internal class CPSDataSnapshotMerge : PacketMerger {
    /**
     * Set only at index 0 and kept across calls for the packets that follow.
     */
    private var expectedLength = 0
    override fun merge(output: PacketBuffer, lastPacket: ByteArray, index: Int): Boolean {

        if (index == 0) {

            if (lastPacket.isEmpty()) {
                Log.warn { "当前数据为空，废弃数据" }
                return true
            }

            val flags = CpsMeasurementFlags.convertBytesToFlags(lastPacket)
            if (flags.isEmpty()) {
                Log.warn { "当前 Flag 为空，废弃数据" }
                return true
            }

            expectedLength = CpsMeasurementFlags.getSizeByFlags(flags)
        }

        if (output.size() + lastPacket.size <= expectedLength) {
            output.append(lastPacket)
        } else {
            Log.warn {
                "当前拼接数据长度为: ${output.size() + lastPacket.size}, " + "超过期望长度:" + "${expectedLength}" + ", 废弃数据"
            }
            // An oversized total clears the buffer and drops the whole measurement.
            output.reset()
            return true
        }

        return output.size() == expectedLength
    }


}
