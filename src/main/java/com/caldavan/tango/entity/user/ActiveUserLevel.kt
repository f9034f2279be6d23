/*
 * Wraps an optional list of MatchSessionList entries for Parcel transport. writeToParcel writes a
 * 0 flag for a null list, or else a 1 flag, the size and each entry. createFromParcel mirrors that
 * and rebuilds an ArrayList sized to the count it read.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class ActiveUserLevel(var list: ArrayList<MatchSessionList>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (item in list!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveUserLevel> {
        override fun createFromParcel(parcel: Parcel): ActiveUserLevel {
            var list: ArrayList<MatchSessionList>? = null
            // A 0 flag keeps the list null rather than empty. An empty list is written as flag 1
            // with size 0, so it comes back empty.
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val listSize = parcel.readInt()
                list = ArrayList(listSize)
                for (i in 0 until listSize) {
                    list.add(MatchSessionList.CREATOR.createFromParcel(parcel))
                }
            }
            return ActiveUserLevel(list)
        }

        override fun newArray(size: Int): Array<ActiveUserLevel?> {
            return arrayOfNulls(size)
        }
    }
}
