/*
 * Carries one achievement record across Android process or component boundaries as a Parcelable.
 * writeToParcel writes the nine nullable strings and then the Int counter.
 * Creator.createFromParcel reads them back in the same order and passes them positionally to the
 * primary constructor, so both sides must keep one field order.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class MotionDataAchievement(
    var name: String?,
    var pic: String?,
    var type: String?,
    var share_url: String?,
    var listPic: String?,
    var title: String?,
    var reason: String?,
    var remark: String?,
    var shareUrl: String?,
    var current: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null string is written by writeString and restored as null by readString. Swapping, adding
     * or removing a write here without the same change in createFromParcel shifts every later read
     * onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(name)
            writeString(pic)
            writeString(type)
            writeString(share_url)
            writeString(listPic)
            writeString(title)
            writeString(reason)
            writeString(remark)
            writeString(shareUrl)
            writeInt(current)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotionDataAchievement> = Creator()
    }

    class Creator : Parcelable.Creator<MotionDataAchievement> {
        override fun createFromParcel(parcel: Parcel): MotionDataAchievement {
            return MotionDataAchievement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        /**
         * Gives an array of the requested size with every slot null; size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<MotionDataAchievement?> {
            return arrayOfNulls(size)
        }
    }
}
