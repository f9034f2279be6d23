/*
 * Pairs a CustomResponseCode with an snValue string, defaulting to Other and a fixed string.
 */
package unnamed

import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode

data class CustomSNSetData(
    val responseCode: CustomResponseCode = CustomResponseCode.Other,
    val snValue: String = "T1B34222820150"
)
