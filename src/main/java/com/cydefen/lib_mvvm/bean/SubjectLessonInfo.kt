/*
 * Holds lesson details plus an optional list of BikeCyclingItemData and moves them across an
 * Android Parcel. writeToParcel and the nested Creator share one layout. Each nullable number is
 * preceded by an int presence flag, strings rely on the parcel's own null handling, and the list
 * is written as a flag, its size, then each element. Any change to the field order on one side
 * must be mirrored on the other, or every later read shifts.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

class SubjectLessonInfo(
        var lessonId: Long,
        var shareUrl: String?,
        var lessonType: Int? = null,
        var powerLeft: Int? = null,
        var hitCount: Int? = null,
        var lessonCode: String? = null,
        var totalScore: Long? = null,
        var teamStart: Long? = null,
        var uniqueId: Long? = null,
        var data: ArrayList<BikeCyclingItemData>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lessonId)
        parcel.writeString(shareUrl)
        // Presence flag scheme: null writes only 0, while a value of 7 writes 1 then 7, so the
        // reader consumes either one int or two.
        lessonType?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }

        powerLeft?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }

        hitCount?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(lessonCode)

        // The Long fields use the same int flag, but the payload after a 1 is a long, so the
        // reader must call readLong there.
        totalScore?.let { it ->
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: run {
            parcel.writeInt(0)
        }

        teamStart?.let { it ->
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: run {
            parcel.writeInt(0)
        }

        uniqueId?.let { it ->
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: run {
            parcel.writeInt(0)
        }

        // A list of three items writes 1, 3, then three element blocks; an empty list writes 1 and
        // 0 and reads back as an empty list, not null.
        data?.let { dataSet ->
            parcel.writeInt(1)
            parcel.writeInt(dataSet.size)
            dataSet.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<SubjectLessonInfo> {
        override fun createFromParcel(parcel: Parcel): SubjectLessonInfo {
            return SubjectLessonInfo(
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else {
                        // The count read here sizes the list and sets how many element blocks are
                        // consumed. Each element is rebuilt by BikeCyclingItemData's CREATOR,
                        // which must mirror that class's writeToParcel.
                        val count = parcel.readInt()
                        val dataSet = ArrayList<BikeCyclingItemData>(count)
                        repeat(count) {
                            dataSet.add(BikeCyclingItemData.CREATOR.createFromParcel(parcel))
                        }
                        dataSet
                    }
            )
        }

        override fun newArray(size: Int): Array<SubjectLessonInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectLessonInfo> = Creator()
    }
}
