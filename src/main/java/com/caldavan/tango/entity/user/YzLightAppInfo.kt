/*
 * Makes a light app id and points path Parcelable. writeToParcel and the nested Creator must use
 * the same field order, and CREATOR is the static field Android uses to rebuild instances.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class YzLightAppInfo(var yzLightAppId: String?, var yzPointsPath : String?): Parcelable {
    override fun describeContents(): Int {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(yzLightAppId);
        out.writeString(yzPointsPath);
    }

    class Creator : Parcelable.Creator<YzLightAppInfo> {
        /**
         * Reads in write order: the first string becomes yzLightAppId and the second becomes
         * yzPointsPath.
         */
        override fun createFromParcel(parcel: Parcel) = YzLightAppInfo(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<YzLightAppInfo?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<YzLightAppInfo> = YzLightAppInfo.Creator();
    }


}
