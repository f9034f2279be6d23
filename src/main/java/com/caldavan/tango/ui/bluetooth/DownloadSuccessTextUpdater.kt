/*
 * Sets the OTA button label to a fixed "升级中（0.5%)" text.
 */
package com.caldavan.tango.ui.bluetooth

class DownloadSuccessTextUpdater(private val activity: DownCtrOtaActivity) {
    fun update() {
        activity.binding.startOtaButton?.text = String.format("升级中（%s%%)", 0.5)
    }
}
