/*
 * Picks the runtime permissions a Bluetooth feature needs on the running Android version.
 */
package com.caldavan.tango.utils.extension

import android.Manifest
import android.os.Build
import unnamed.BluetoothAvailability

/**
 * A single lazy delegate serves every receiver, so the list is built once; API 29 yields fine
 * location, and API 31 yields the three Bluetooth permissions.
 */
val BluetoothAvailability.permissionsNeeded: List<String> by lazy {
    when {
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ->
            listOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        Build.VERSION.SDK_INT <= Build.VERSION_CODES.R ->
            listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        else -> listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE
        )
    }
}
