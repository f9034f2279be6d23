/*
 * Wraps the activity's showUpgradeSuccess call in a separate object.
 */
package com.caldavan.tango.ui.bluetooth

class UpgradeSuccessTask(private val activity: DownCtrOtaActivity) {
    fun perform() {
        activity.showUpgradeSuccess()
    }
}
