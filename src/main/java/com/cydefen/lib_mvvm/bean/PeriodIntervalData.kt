/*
 * Parcels a time interval with min, max and base values, writing the four Ints and then the Float
 * in constructor order.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

class PeriodIntervalData (var start_time: Int, var end_time: Int, var min: Int, var max: Int, var base: Float): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start_time)
        out.writeInt(end_time)
        out.writeInt(min)
        out.writeInt(max)
        out.writeFloat(base)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PeriodIntervalData> {
        override fun createFromParcel(parcel: Parcel): PeriodIntervalData {
            // Reads must match the write order in writeToParcel. Because all fields but base share
            // the Int type, reordering either side would swap values without an error.
            return PeriodIntervalData(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readFloat())
        }

        override fun newArray(size: Int): Array<PeriodIntervalData?> {
            return arrayOfNulls(size)
        }
    }
}
