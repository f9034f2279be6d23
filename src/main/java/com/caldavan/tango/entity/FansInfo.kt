/*
 * User entry for follower lists; it is Parcelable, but a round trip yields a FansInfo with default
 * field values, since only one int crosses and Creator ignores it.
 */
package com.caldavan.tango.entity

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class FansInfo : Parcelable {
    var user_id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var extendAvatar: String? = null
    var is_follow: Int? = null
    /**
     * itemType defaults to 3 and type to 0, unlike the null defaults of the other fields.
     */
    var itemType: Int? = 3
    var type: Int? = 0
    var follow_type: Int? = null
    var ctime: String? = null
    var lesson_total: Int? = null
    var is_show_personal: Int? = null
    var city: String? = null
    var sport_num:Int?=null
    var label:String?=null
    var emptyText:String?=null
    var tel: String? = null

    // Only a marker int is parcelled; the fields are not carried across.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FansInfo> {
        override fun createFromParcel(parcel: Parcel): FansInfo {
            // Reads back the single int from writeToParcel so the parcel position stays in step;
            // its value is discarded.
            parcel.readInt()
            return FansInfo()
        }

        override fun newArray(size: Int): Array<FansInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires when recreating objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FansInfo> = Creator()
    }

}
