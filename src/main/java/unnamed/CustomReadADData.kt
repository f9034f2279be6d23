/*
 * Holds an ad flag and four gear values, each defaulting to zero.
 */
package unnamed

data class CustomReadADData(
    val adFlag: Int = 0,
    val gear0Value: Int = 0,
    val gear25Value: Int = 0,
    val gear50Value: Int = 0,
    val gear100Value: Int = 0,
)
