/*
 * Flattens a recommended user's profile fields into a Parcel and reads them back through CREATOR.
 * The five strings go through writeString, which carries null itself. The two Int fields each get
 * a 0 or 1 presence flag first, and extendAvatar is written last.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

class RecommendUserBean(var userId: String?,
                        var nickname: String?,
                        var avatar: String?,
                        var recType: String?,
                        var recMsg: String?,
                        var followType: Int?,
                        var isShowPersonal: Int? = 0,
                        var extendAvatar: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(userId)
        out.writeString(nickname)
        out.writeString(avatar)
        out.writeString(recType)
        out.writeString(recMsg)
        // A null followType writes only 0, while a value of 3 writes 1 then 3, so the reader
        // consumes one or two ints to match.
        if (followType == null) out.writeInt(0) else{ out.writeInt(1); out.writeInt(followType!!)}
        if (isShowPersonal == null) out.writeInt(0) else{ out.writeInt(1); out.writeInt(isShowPersonal!!)}
        out.writeString(extendAvatar)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendUserBean> = object : Parcelable.Creator<RecommendUserBean> {
            // Reads must follow the exact write order, because every string slot looks alike and
            // swapping two would silently put values in the wrong fields.
            override fun createFromParcel(source: Parcel) = RecommendUserBean(source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                if (source.readInt()==0) null else source.readInt(),
                if (source.readInt()==0) null else source.readInt(),
                source.readString())
            override fun newArray(size: Int): Array<RecommendUserBean?> = arrayOfNulls(size)
        }
    }
}
