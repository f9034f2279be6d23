/*
 * Parcelable tag record: writeToParcel emits fields in a fixed order and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must change together. Nullable ints carry a
 * presence flag, and the boolean travels as an int.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class TagBean(
    var tag_id: String? = null,
    var tag_name: String? = null,
    var use_tag_num: Int? = null,
    var is_use: Int? = null,
    var follow_tag_num: Int? = null,

    var tagType: Int = 1,

    var is_main_tag: Int = 0,
    var upvoteNum: Int = 0,
    var isUpvote: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tag_id)
        out.writeString(tag_name)
        // nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (use_tag_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(use_tag_num!!)
        }
        if (is_use == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(is_use!!)
        }
        if (follow_tag_num == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(follow_tag_num!!)
        }

        // Non-null ints are written directly, with no presence flag.
        out.writeInt(tagType)

        out.writeInt(is_main_tag)
        out.writeInt(upvoteNum)
        // Encoded as 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(if (isUpvote) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            return TagBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),

                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Creates an empty array of the requested size for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }
}
