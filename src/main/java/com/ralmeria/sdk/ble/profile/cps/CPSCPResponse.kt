/*
 * Maps response codes 1 to 4 to enum entries; getEnum searches linearly and returns null for any
 * other number, including 0.
 */
package com.ralmeria.sdk.ble.profile.cps

enum class CPSCPResponse(val bitNumber: Int)
{
    Success(1),
    OpNotSupported(2),
    InvalidParam(3),
    Failed(4);

    companion object
    {
        fun getEnum(bitNumber: Int) : CPSCPResponse?{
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
