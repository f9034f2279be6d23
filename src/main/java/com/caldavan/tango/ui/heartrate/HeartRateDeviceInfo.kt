/*
 * Parcels a heart-rate device's nullable name and address. writeToParcel writes name and then
 * address, and InfoCreator rebuilds the object by reading two strings in that same order.
 */
package com.caldavan.tango.ui.heartrate

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class HeartRateDeviceInfo(var name: String? = "", var address: String? = "") : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeartRateDeviceInfo> = InfoCreator()
    }

    class InfoCreator : Parcelable.Creator<HeartRateDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): HeartRateDeviceInfo {
            // Arguments are evaluated left to right, so the first string read becomes name, which
            // matches the write order.
            return HeartRateDeviceInfo( parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HeartRateDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
