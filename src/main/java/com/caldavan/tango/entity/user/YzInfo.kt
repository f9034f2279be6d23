/*
 * Makes a light app id and path Parcelable so they can be carried in an Android Parcel.
 * writeToParcel writes both strings, and the nested Creator reads them back in the same order.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class YzInfo(var lightAppId: String?, var lightAppPath:String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel.
        out.writeString(lightAppId)
        out.writeString(lightAppPath)
    }

    class Creator : Parcelable.Creator<YzInfo> {
        /**
         * Arguments are evaluated left to right, so the first string read becomes lightAppId.
         */
        override fun createFromParcel(parcel: Parcel) = YzInfo(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<YzInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<YzInfo> = YzInfo.Creator()
    }

}
