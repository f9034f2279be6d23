/*
 * Holds seven nullable strings for an error report and makes them Parcelable, writing them in
 * declaration order and reading them back in that same order through ReportSSLDataCreator.
 */
package com.ralmeria.sdk.bikeapp.bean

import android.os.Parcel
import android.os.Parcelable

class ReportSSLData(
    var watchErrorCode: String? = null,
    var watchType: String? = null,
    var systemVersion: String? = null,
    var manufacturerName: String? = null,
    var phoneModel: String? = null,
    var networkType: String? = null,
    var hiHealthVersion: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here must match the read order in createFromParcel; reordering either side
     * shifts every value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(watchErrorCode)
        out.writeString(watchType)
        out.writeString(systemVersion)
        out.writeString(manufacturerName)
        out.writeString(phoneModel)
        out.writeString(networkType)
        out.writeString(hiHealthVersion)
    }

    class ReportSSLDataCreator : Parcelable.Creator<ReportSSLData> {
        override fun createFromParcel(parcel: Parcel): ReportSSLData {
            return ReportSSLData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of i nulls for the Parcelable framework to fill.
         */
        override fun newArray(i: Int): Array<ReportSSLData?> {
            return arrayOfNulls(i)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportSSLData> = ReportSSLDataCreator()
    }
}
