/*
 * Converts between a feature bitfield and a list of feature entries, treating each entry's
 * bitNumber as a bit position. Decoding goes through toBitSet and maps each set bit with getEnum;
 * encoding sets bit bitNumber % 8 of byte bitNumber / 8.
 */
package com.ralmeria.sdk.ble.profile.cps

import kotlin.experimental.or
import unnamed.toBitSet

enum class CpsGetFeature(val bitNumber: Int)
{
    PedalPowerBalanceDataSupported(0),
    AccumulatedTorqueDataSupported(1),
    WheelRevolutionDataSupported(2),
    CrankRevolutionDataSupported(3),
    ExtremeMagnitudesDataSupported(4),
    ExtremeAnglesDataSupported(5),
    TopAndBottomDeadSpotDataSupported(6),
    AccumulatedEnergyDataSupported(7),
    OffsetCompensationIndicatorDataSupported(8),
    OffsetCompensationDataSupported(9),
    ContentMaskingSupported(10),
    MultipleSensorSupported(11),
    CrankLengthAdjustmentSupported(12),
    ChainLengthAdjustmentSupported(13);

    companion object
    {
        fun convertBytesToFeatures(bytes: ByteArray) : List<CpsGetFeature>
        {
            val mutableList = mutableListOf<CpsGetFeature>()
            val bits = bytes.toBitSet()
            for (i in 0 until bits.size())
            {
                if(bits[i]) {
                    // Set bits without an entry, such as 14 and above, get null and are skipped.
                    val flag = getEnum(i)
                    flag?.let { flagValue ->
                        mutableList.add(flagValue)
                    }
                }
            }
            return mutableList.toList()
        }

        fun convertFeaturesToBytes(features: List<CpsGetFeature>) : ByteArray
        {
            // The largest bitNumber is 13, so the array gets 13 / 8 + 1 = 2 bytes; the 0 fallback
            // applies only with no entries.
            val size = values().maxByOrNull { it.bitNumber }?.bitNumber ?: 0

            val byteArray = ByteArray(size / 8 + 1 )

            features.forEach {
                val byteIndex = it.bitNumber / 8
                val localIndex = it.bitNumber % 8
                // E.g. ChainLengthAdjustmentSupported (13) ORs 1 shl 5 = 0x20 into byte 1; a
                // duplicate entry sets the same bit again and changes nothing.
                byteArray[byteIndex] = byteArray[byteIndex] or (1 shl localIndex).toByte()
            }
            return byteArray
        }

        fun getEnum(bitNumber: Int) : CpsGetFeature?{
            for(i in values())
            {
                if(i.bitNumber == bitNumber)
                {
                    return i
                }
            }
            return null
        }
    }
}
