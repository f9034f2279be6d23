/*
 * Carries one display entry of six fields as a Parcelable. writeToParcel and createFromParcel walk
 * the fields in the same order, and each nullable number is preceded by a presence flag of 1 or 0.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveInfoDisplayBean(
    var start_time: Long?,
    var display_id: Int?,
    var name: String?,
    var url: String?,
    var code: Int?,
    var type: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveInfoDisplayBean> {
        override fun createFromParcel(parcel: Parcel): LiveInfoDisplayBean {
            // Each flag of 0 yields null without reading a value, so the reads stay aligned with
            // what writeToParcel emitted.
            return LiveInfoDisplayBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveInfoDisplayBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        start_time?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        display_id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // The strings carry no flag, because Parcel.writeString and readString encode null
        // themselves.
        dest.writeString(name)
        dest.writeString(url)
        code?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        type?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

}
