/*
 * Parcelable holding an optional list of InviteList, an optional YzInfo and an optional incScore.
 * Each field is written behind a 0/1 presence int, and the list also writes its size.
 * createFromParcel reads the fields back in the same order: list, yzInfo, incScore. Each
 * InviteList is decoded by InviteList.CREATOR, so its nested layout must stay in step with
 * InviteList.writeToParcel.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class InviteListInfo(var list: ArrayList<InviteList>? = null, var yzInfo: YzInfo?, var incScore: Int?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (list == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(list!!.size)
            for(listItem in list!!) {
                listItem.writeToParcel(out, flags)
            }
        }
        if (yzInfo == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            yzInfo!!.writeToParcel(out, flags)
        }

        if (incScore == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // For example, an incScore of 5 writes 1 then 5, while null writes only 0, so the
            // reader consumes one or two ints.
            out.writeInt(incScore!!)
        }
    }

    class Creator : Parcelable.Creator<InviteListInfo> {
        override fun newArray(size: Int): Array<InviteListInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): InviteListInfo {
            var inviteList: ArrayList<InviteList>? = null
            var yzInfo: YzInfo? = null
            var incScore: Int? = null

            if (parcel.readInt() != 0) {
                var n = parcel.readInt()
                inviteList = ArrayList(n)
                var i = 0
                while(i < n) {
                    inviteList.add(InviteList.CREATOR.createFromParcel(parcel))
                    i++

                }
            }
            if (parcel.readInt() != 0) {
                yzInfo = YzInfo.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                incScore = parcel.readInt()
            }
            return InviteListInfo(inviteList, yzInfo, incScore)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteListInfo> = Creator()
    }
}
