/*
 * Reports whether the device's manufacturer and model match one fixed pair, compared without
 * regard to case, after logging both values at error level.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils

object DeviceChecker {

    fun isHuaweiMate30Pro(): Boolean {
        val MANUFACTURER = android.os.Build.MANUFACTURER
        val MODEL = android.os.Build.MODEL

        LogUtils.e("9527 MANUFACTURER = $MANUFACTURER ### Build.MODEL=$MODEL")

        return MANUFACTURER.equals("HUAWEI", true)
                && MODEL.equals("LIO-AN00", true)
    }
}
