/*
 * Moves coach profile data between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes the ten properties in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together. The companion CREATOR hands out the
 * Creator under the name the Parcelable framework looks up.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class CoachBean(
    val coach_id: Int? = null,
    var coach_nickname: String? = null,
    val coach_avatar: String? = null,
    val id: Int?,
    val nickname: String?,
    val cname: String?,
    val sex: Int?,
    val avatar: String?,
    val wholePhoto: String?,
    val photo: String?
) : Parcelable {

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (coach_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coach_id)
        }
        out.writeString(coach_nickname)
        out.writeString(coach_avatar)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(nickname)
        out.writeString(cname)
        if (sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sex)
        }
        out.writeString(avatar)
        out.writeString(wholePhoto)
        out.writeString(photo)
    }

    /**
     * Returning 0 says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CoachBean> {
        override fun createFromParcel(parcel: Parcel): CoachBean {
            // Kotlin evaluates these arguments left to right, so each Int slot reads its flag
            // first: a null coach_id consumes one int (0), while coach_id 7 consumes two (1, then
            // 7).
            return CoachBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoachBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoachBean> = Creator()
    }
}
