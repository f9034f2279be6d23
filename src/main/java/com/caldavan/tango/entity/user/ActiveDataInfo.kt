/*
 * Bundles an activity's info, a user record and a list of ActiveLive entries into one Parcelable.
 * Each nullable field is written as a presence flag of 0 or 1. When the field is present, the
 * nested object's own writeToParcel output follows, and the list also writes its size before its
 * items. createFromParcel reads the flags and nested data in the same order, so the two methods
 * must change together.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class ActiveDataInfo : Parcelable {
    var activeInfo: ActiveInfo? = null
    var userInfo: UserInfoBean? = null
    var list: ArrayList<ActiveLive>? = null

    constructor(activeInfo: ActiveInfo?, userInfo: UserInfoBean?, list: ArrayList<ActiveLive>?) {
        this.activeInfo = activeInfo
        this.userInfo = userInfo
        this.list = list
    }

    constructor() {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for null. The reader tests for non-zero, so the nested object's bytes
        // are read only after a 1.
        if (activeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activeInfo!!.writeToParcel(parcel, flags)
        }

        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo!!.writeToParcel(parcel, flags)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many ActiveLive entries
            // follow; for example, 3 means three createFromParcel calls.
            parcel.writeInt(list!!.size)
            for (item in list!!) {
                item.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ActiveDataInfo> {
        override fun createFromParcel(parcel: Parcel): ActiveDataInfo {
            var act: ActiveInfo? = null
            if (parcel.readInt() != 0)
                act = ActiveInfo.CREATOR.createFromParcel(parcel)
            var user: UserInfoBean? = null
            if (parcel.readInt() != 0)
                user = UserInfoBean.CREATOR.createFromParcel(parcel)
            var list: ArrayList<ActiveLive>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)

                for (i in 0 until size) {
                    list.add(ActiveLive.CREATOR.createFromParcel(parcel))
                }
            }
            return ActiveDataInfo(act, user, list)
        }

        override fun newArray(size: Int): Array<ActiveDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
