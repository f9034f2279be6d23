/*
 * Hand-written Parcelable for an optional InviteUserInfo and an optional list of
 * InviteTaskListInfo. writeToParcel and Creator.createFromParcel mirror each other: each nullable
 * field is preceded by an int flag, 0 for null and 1 for present, and the list also writes its
 * size before its items. Reading in another order would shift every later value.
 */
package com.caldavan.tango.entity.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class InviteList(var userInfo: InviteUserInfo? = null, var taskList: List<InviteTaskListInfo>? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (userInfo == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            userInfo!!.writeToParcel(out, flags)
        }

        if (taskList == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(taskList!!.size)
            for(listItem in taskList!!) {
                listItem.writeToParcel(out, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<InviteList> {
        override fun newArray(size: Int): Array<InviteList?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): InviteList {

            var user: InviteUserInfo? = null
            var task: ArrayList<InviteTaskListInfo>? = null

            if (parcel.readInt() != 0) {
                user = parcelableCreator<InviteUserInfo>().createFromParcel(parcel)
            }

            if (parcel.readInt() != 0) {
                var n = parcel.readInt()
                task = ArrayList(n)
                var i = 0
                while(i < n) {
                    // A null list stays null, while an empty list writes 1 then 0 and reads back
                    // as an empty ArrayList, so null and empty stay distinct.
                    task.add(parcelableCreator<InviteTaskListInfo>().createFromParcel(parcel))
                    i++

                }
            }

            return InviteList(user, task)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteList> = Creator()
    }
}
