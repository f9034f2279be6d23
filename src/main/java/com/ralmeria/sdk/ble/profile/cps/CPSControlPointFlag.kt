/*
 * Lists control point codes with the byte size, integer format, units and resolution of each;
 * entries that omit them get one unsigned byte, no units and resolution 1.0.
 */
package com.ralmeria.sdk.ble.profile.cps

import com.ralmeria.sdk.ble.common.format.IntFormat

enum class CPSControlPointFlag(
    val bitNumber: Int,
    val byteSize: Int = 1,
    val format: IntFormat = IntFormat.FORMAT_UINT8,
    val units:String = "",
    val resolution: Double = 1.0
)
{
    /**
     * The only entry overriding the defaults: a four-byte little-endian unsigned value.
     */
    SetCumulativeValue(1, byteSize = 4 , format = IntFormat.FORMAT_UINT32_LE),
    UpdateSensorLocation(2),
    ReqSupportedSensorLocations(3),
    SetCrankLength(4),
    RequestCrankLength(5),
    SetChainLength(6),
    RequestChainLength(7),
    SetChainWeight(8),
    RequestChainWeight(9),
    SetSpanLength(10),
    RequestSpanLength(11),
    StartOffsetCompensation(12),
    MaskCyclingPowerMeasurementCharacteristicContent(13),
    RequestSamplingRate(14),
    RequestFactoryCalibrationDate(15),
    StartEnhancedOffsetCompensation(16),
    /**
     * Codes jump from 16 to 20 and then 32, so getEnum returns null for 17 to 19 and 21 to 31.
     */
    ResponseCode(20),
    ResponseCodeOther(32);

    companion object
    {
        fun getEnum(bitNumber: Int) : CPSControlPointFlag?{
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
