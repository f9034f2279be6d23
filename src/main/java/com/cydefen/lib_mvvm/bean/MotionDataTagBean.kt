/*
 * Holds one tag record, with every field nullable, and round-trips it through a Parcel. For each
 * non-String field, writeToParcel writes an Int presence flag and writes the value only when it is
 * present. tag_name goes through writeString, which encodes null by itself.
 * Creator.createFromParcel reads the same sequence back in the same order, so the two lists must
 * stay in lockstep.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class MotionDataTagBean(
    var tag_id: Long? = null,
    var tag_name: String? = null,
    var use_tag_num: Long? = 0,
    var is_use: Int? = null,
    var follow_tag_num: Long? = null,
    var is_main_tag: Int? = null,
    var upvoteNum: Int? = null,
    var isUpvote: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        out.run {
            if (tag_id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(tag_id!!)
            }
            // No flag precedes tag_name. The reader calls readString right after the tag_id pair.
            writeString(tag_name)
            // use_tag_num defaults to 0 but may still be set to null, so it keeps its flag like
            // the others.
            if (use_tag_num == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(use_tag_num!!)
            }
            if (is_use == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(is_use!!)
            }
            if (follow_tag_num == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(follow_tag_num!!)
            }
            if (is_main_tag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(is_main_tag!!)
            }
            if (upvoteNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(upvoteNum!!)
            }
            if (isUpvote == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader maps
                // any nonzero value to true. For example, isUpvote = false writes 1 then 0 and
                // reads back as false, not null.
                writeInt(if (isUpvote!!) 1 else 0)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotionDataTagBean> = Creator()
    }

    class Creator : Parcelable.Creator<MotionDataTagBean> {
        override fun createFromParcel(parcel: Parcel): MotionDataTagBean {
            // Kotlin evaluates arguments left to right, so each flag read happens just before its
            // value read. For example, tag_id = null writes only 0. The reader sees 0, skips
            // readLong, and the next read, readString, lands on tag_name.
            return MotionDataTagBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, for Parcel code that unpacks
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MotionDataTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
