/*
 * Carries an id, level, name and parent id through an Android Parcel, writing the fields in
 * declaration order and reading them back in that same order. The nullable ints go out as a 0/1
 * presence flag followed by the value only when it is present, so writeToParcel and the Parcel
 * constructor must change together.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

data class GoodClas(
    val id: Int,
    val level: Int?,
    val name: String?,
    val pid: Int?
) : Parcelable {
    /**
     * Each takeIf consumes a flag, and only a non-zero flag reads the value: flag 1 then 3 gives
     * level 3, while flag 0 gives null and reads no further int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(name)
        if (pid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodClas> {
        override fun createFromParcel(parcel: Parcel): GoodClas {
            return GoodClas(parcel)
        }

        override fun newArray(size: Int): Array<GoodClas?> {
            return arrayOfNulls(size)
        }
    }
}
