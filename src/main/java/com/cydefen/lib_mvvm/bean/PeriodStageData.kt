/*
 * Parcels a named stage with its time bounds, is_lesson, type and stage as a fixed sequence of
 * Ints around one nullable string.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

class PeriodStageData(var start_time: Int , var end_time: Int , var name: String?, var is_lesson: Int, var type: Int = 0, var stage: Int = 0): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start_time)
        out.writeInt(end_time)
        out.writeString(name)
        out.writeInt(is_lesson)
        out.writeInt(type)
        out.writeInt(stage)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PeriodStageData> {
        override fun createFromParcel(parcel: Parcel): PeriodStageData {
            // The reads mirror writeToParcel's order and pass all six arguments. The defaults for
            // type and stage are therefore not used here, and the written values come back.
            return PeriodStageData(parcel.readInt(),parcel.readInt(),parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<PeriodStageData?> {
            return arrayOfNulls(size)
        }
    }
}
