/*
 * Starts or resumes a sport session on ftmpBle, and does nothing while ftmpBle is null.
 */
package com.caldavan.tango.ui.bluetooth

internal suspend fun startSport() {
    FTMPManager.ftmpBle?.startOrResumeSport()
}
