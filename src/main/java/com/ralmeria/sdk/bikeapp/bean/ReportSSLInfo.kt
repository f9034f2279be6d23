/*
 * Parcelable wrapper pairing an optional ReportSSLData with a message; the nested data is written
 * inline after an int presence flag, and ReportSSLInfoCreator reads that flag to decide whether to
 * rebuild it.
 */
package com.ralmeria.sdk.bikeapp.bean

import android.os.Parcel
import android.os.Parcelable

class ReportSSLInfo(
    var data: ReportSSLData? = null,
    var msg: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Presence flag for the nullable data field
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the data's seven strings straight into this parcel, between the flag and msg.
            data?.writeToParcel(out, i)
        }
        out.writeString(msg)
    }

    class ReportSSLInfoCreator : Parcelable.Creator<ReportSSLInfo> {
        override fun createFromParcel(parcel: Parcel): ReportSSLInfo {
            // A flag of 0 yields null data; any other value reads a ReportSSLData first, so msg is
            // read only after it.
            return ReportSSLInfo(
                (if (parcel.readInt() == 0) null else ReportSSLData.CREATOR.createFromParcel(parcel)),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<ReportSSLInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportSSLInfo> = ReportSSLInfoCreator()
    }
}
