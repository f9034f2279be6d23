/*
 * Requests a new MTU on the peripheral held by ftmpBle.
 */
package com.caldavan.tango.ui.bluetooth

import com.juul.kable.AndroidPeripheral

suspend fun FTMPManager.setMtu(mtu: Int) {
    val ble = FTMPManager.ftmpBle
    val peripheral = ble?.peripheral
    // requestMtu exists only on AndroidPeripheral, so a null or any other peripheral is skipped.
    if (peripheral is AndroidPeripheral) {
        peripheral.requestMtu(mtu)
    }
}
