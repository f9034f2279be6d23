/*
 * Hands the MAC address and auto-connect flag to FTMPManager.doStartConnect.
 */
package com.caldavan.tango.ui.bluetooth

internal suspend fun startConnect(macAddress: String, autoConnect: Boolean) {
    FTMPManager.doStartConnect(macAddress, autoConnect)
}
