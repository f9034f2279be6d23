/*
 * Logs through Android Log under the single tag TAG_PREFIX, prefixing each message with the
 * caller's tag. Output is suppressed while isLogOn is false, and isLogOn defaults to true only in
 * debug builds.
 */
package unnamed

import android.util.Log

object TkmkLogger {
    // 日志系统开关
    var isLogOn = BuildConfig.DEBUG

    // 日志的根TAG
    const val TAG_PREFIX = "TKMK-"
    @JvmStatic
    fun i(tag: String, message: String) {
        if (isLogOn) {
            Log.i(TAG_PREFIX, "$tag-$message")
        }
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        if (isLogOn) {
            Log.e(TAG_PREFIX, "$tag-$message")
        }
    }

    @JvmStatic
    fun w(tag: String, e: Exception) {
        if (isLogOn) {
            e.printStackTrace()
        }
    }
}
