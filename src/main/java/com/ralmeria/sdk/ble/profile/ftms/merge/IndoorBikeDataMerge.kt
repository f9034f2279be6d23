/*
 * Reassembles one indoor bike data record that arrives split over several packets. The first call
 * (index 0) works out the total byte length from that packet's flags and stores it in
 * expectedSize. Each later call appends to the shared output until that length is reached, so
 * every record must start with index 0.
 */
package com.ralmeria.sdk.ble.profile.ftms.merge

import com.ralmeria.sdk.ble.profile.ftms.IndoorBikeDataFlags
import com.juul.tuulbox.logging.Log
import unnamed.PacketBuffer
import unnamed.PacketMerger

class IndoorBikeDataMerge: PacketMerger {
    @JvmField
    var expectedSize : Int = 0
    /**
     * 组合协议数据
     *
     * @param output 已拼接数据
     * @param lastPacket 当前需要拼接的数据
     * @param index 当前数据索引，默认从0开始
     * @return 是否拼接完成
     */
    override fun merge(output: PacketBuffer, lastPacket: ByteArray, index: Int): Boolean {
        if (index == 0) {
            if (lastPacket.isEmpty()) {
                Log.warn { "当前数据为空，废弃数据" }
                // Returning true ends merging for this record even though nothing was appended.
                return true
            }
            val flags: List<IndoorBikeDataFlags> = IndoorBikeDataFlags.convertBytesToFlags(lastPacket)
            if (flags.isEmpty()) {
                Log.warn { "当前 Flag 为空，废弃数据" }
                return true
            }
            expectedSize = IndoorBikeDataFlags.getSizeByFlags(flags)
        }
        // For example, if expectedSize is 10 and output holds 6 bytes, a 4-byte packet completes
        // the record, while a 5-byte packet gives 11, which clears output and ends merging.
        if (output.size() + lastPacket.size > expectedSize) {
            Log.warn { "当前拼接数据长度为: ${output.size() + lastPacket.size}, 超过期望长度:$expectedSize, 废弃数据" }
            output.reset()
            return true
        }
        output.append(lastPacket)
        return output.size() == expectedSize
    }

}
