/*
 * Converts between raw location codes and enum entries; each byte holds one whole code, matched
 * against bitNumber.
 */
package com.ralmeria.sdk.ble.profile.common.sensor_location

enum class SensorLocationFlags(val bitNumber: Int)
{
    Other(0),
    TopOfShoe(1),
    InShoe(2),
    Hip(3),
    FrontWheel(4),
    LeftCrank(5),
    RightCrank(6),
    LeftPedal(7),
    RightPedal(8),
    FortHub(9),
    RearDropout(10),
    ChainStay(11),
    RearWheel(12),
    RightHub(13),
    Chest(14),
    Spider(15),
    ChainRing(16);

    companion object
    {
        fun convertBytesToFeatures(bytes: ByteArray) : List<SensorLocationFlags>
        {
            val mutableList = mutableListOf<SensorLocationFlags>()
            bytes.forEach {
               // Bytes convert as signed values, so 0x80 and above turn negative; those and any
               // code above 16 yield null and are skipped, e.g. [4, 99] gives [FrontWheel].
               val flag = getEnum(it.toInt())
                flag?.let { flagValue ->
                    mutableList.add(flagValue)
                }
            }
            return mutableList.toList()
        }

        fun convertFeaturesToBytes(features: List<SensorLocationFlags>) : ByteArray
        {
            // One byte per entry in list order, duplicates kept: [Hip, Hip] gives [3, 3].
            val byteArray = ByteArray(features.size)
            features.forEachIndexed { index, flag -> byteArray[index] = flag.bitNumber.toByte() }
            return byteArray
        }

        fun getEnum(bitNumber: Int) : SensorLocationFlags?{
            for(i in values())
            {
                if(i.bitNumber == bitNumber)
                {
                    return i
                }
            }
            // Null for a code with no entry.
            return null
        }
    }
}
