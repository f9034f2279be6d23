package unnamed

import com.ralmeria.sdk.ble.profile.ftms.CustomResponseCode

/**
 * The rider's data for the bike: sex (0 female, 1 male), age in years, height in cm, weight in kg.
 */
data class CustomUserInfoData(
    val sex: Int = 0,
    val age: Int = 0,
    val height: Int = 0,
    val weight: Float = 0f,
    val responseCode: CustomResponseCode = CustomResponseCode.Other,
)
