/*
 * Describes a subject, with its id, category, title, duration, difficulty, cover, promotional
 * video and image URLs and info, and moves it through a Parcel. Each nullable number is written as
 * a 0/1 flag, followed by the value only when the flag is 1. Strings are written directly because
 * writeString accepts null.
 */
package com.caldavan.tango.entity.party

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class SubjectInfoBean(
    var subjectId: Int?,
    var category: Int?,
    var title: String?,
    var duration: Long?,
    var difficulty: Float?,
    var cover: String?,
    var publicityVideoUrl: String?,
    var publicityImgUrl: String?,
    var info: String?,
) : Parcelable {

    class Creator : Parcelable.Creator<SubjectInfoBean> {
        override fun createFromParcel(parcel: Parcel): SubjectInfoBean {
            // Arguments are read in constructor order, which must match the order in writeToParcel
            // field by field, or later fields shift and get the wrong values.
            return SubjectInfoBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubjectInfoBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubjectInfoBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A subjectId of 5 is written as 1, 5, and null is written as 0 alone. The reader checks
        // the flag before deciding whether to read the int.
        if (this.subjectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.subjectId!!)
        }
        if (this.category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.category!!)
        }
        dest.writeString(this.title)
        // duration is written as a long after its flag, so it takes a different number of bytes
        // from the int fields.
        if (this.duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.duration!!.toLong())
        }
        // difficulty uses the same flag scheme, followed by writeFloat, which createFromParcel
        // reads back with readFloat.
        if (this.difficulty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.difficulty!!.toFloat())
        }
        // The four strings that end the layout are written last and read last, in this same order.
        dest.writeString(this.cover)
        dest.writeString(this.publicityVideoUrl)
        dest.writeString(this.publicityImgUrl)
        dest.writeString(this.info)
    }

}
