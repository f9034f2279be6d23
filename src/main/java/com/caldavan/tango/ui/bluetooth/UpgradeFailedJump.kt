/*
 * Calls the activity's jumpToTangoFlyWheelPage, printing any IllegalStateException instead of
 * rethrowing it.
 */
package com.caldavan.tango.ui.bluetooth

class UpgradeFailedJump(private val activity: DownCtrOtaActivity) {
    fun jump() {
        try {
            activity.jumpToTangoFlyWheelPage()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
