/*
 * Carries a named item with an optional link, two integer codes and a start and end time, and
 * moves it through an Android Parcel: writeToParcel writes the six fields in declaration order,
 * and the nested Creator must read them back in exactly that order and with the same types.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class StandPosBean(
    var name: String,
    var url: String?,
    var type: Int,
    var code: Int,
    var start_time: Long,
    var end_time: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(type)
        parcel.writeInt(code)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StandPosBean> {
        override fun createFromParcel(parcel: Parcel): StandPosBean {
            // Values are read in write order; name is a non-null String when written, so the
            // readString result for it is asserted non-null.
            return StandPosBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StandPosBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandPosBean> = Creator()
    }


}
