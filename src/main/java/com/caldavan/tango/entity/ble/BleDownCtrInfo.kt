package com.caldavan.tango.entity.ble

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A bike (lower controller) the user chose or bound: its BLE name and MAC address, and the model and
 * serial number read from it once connected (null until then). Saved as a list in MMKV.
 */
@Parcelize
data class BleDownCtrInfo(
    var name: String? = null,
    var address: String = "",
    var productModel: String? = null,
    var deviceSn: String? = null
) : Parcelable
