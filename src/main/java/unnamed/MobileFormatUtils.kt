package unnamed

/**
 * 手机号脱敏, for a user without a nickname.
 */
object MobileFormatUtils {
    /**
     * Hides the 4 digits after the first 3: "13812345678" shows as "138****5678". A number of
     * fewer than 7 characters stays as it is.
     */
    fun hideMobilePhone4(mobile: String): String =
        if (mobile.length < 7) mobile else mobile.replaceRange(3, 7, "****")
}
