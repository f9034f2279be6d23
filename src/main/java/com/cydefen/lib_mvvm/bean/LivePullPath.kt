/*
 * Carries three nullable address strings for a live stream and moves them through an Android
 * Parcel.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class LivePullPath(

    var m3u8: String?,
    var rtmp: String?,
    var rts: String?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are needed because writeString accepts null. createFromParcel reads
        // the strings by position, so these three writes must keep this order.
        parcel.writeString(m3u8)
        parcel.writeString(rtmp)
        parcel.writeString(rts)
    }

    companion object CREATOR : Parcelable.Creator<LivePullPath> {
        override fun createFromParcel(parcel: Parcel): LivePullPath {
            return LivePullPath(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LivePullPath?> {
            return arrayOfNulls(size)
        }
    }
}
