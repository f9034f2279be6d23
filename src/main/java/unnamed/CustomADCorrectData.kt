/*
 * Holds an AD value, flag and response code, defaulting to 0, 0 and 999.
 */
package unnamed

data class CustomADCorrectData (
    val adValue: Int = 0,
    val adFlag: Int = 0,
    val responseCode: Int = 999,
)
