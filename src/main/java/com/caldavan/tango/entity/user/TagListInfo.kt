/*
 * Holds an optional exact tag, a tag list, a page and a total; parceling carries only a single
 * int, so a copy rebuilt from a parcel has all four properties null.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class TagListInfo() : Parcelable {

    var exact: TagBean? = null
    var list: MutableList<TagBean>? = null
    var page: Int? = null
    var total: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    // only a marker is written; the properties are not parceled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)

    }

    companion object CREATOR : Parcelable.Creator<TagListInfo> {
        override fun createFromParcel(parcel: Parcel): TagListInfo {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return TagListInfo()
        }

        override fun newArray(size: Int): Array<TagListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
