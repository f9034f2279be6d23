package unnamed

/**
 * 蜂鸣器
 */

data class CustomBuzzerSetData(
    val buzzer: Int = 0,
    val responseCode: Int = 1,
)
