/*
 * Holds a mutable resistance value and a response code defaulting to 0x01.
 */
package unnamed

data class CustomResistanceData(
        var resistance: Int = 0,//阻力
        val responseCode: Int = 0x01

)
