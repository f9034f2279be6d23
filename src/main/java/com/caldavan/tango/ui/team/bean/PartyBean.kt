/*
 * Describes a party by its id, cover, duration type, title, coaches, difficulty and selection
 * flag, and moves it through a Parcel. writeToParcel writes each nullable field as a presence int
 * before its value, and createFromParcel must read them back in exactly the same sequence. Each
 * coach in the list is written and read by CoachBean's own parcel methods, so the two classes'
 * layouts must stay in step.
 */
package com.caldavan.tango.ui.team.bean

import android.os.Parcel
import android.os.Parcelable

data class PartyBean(
    var id:Int?=null,
    var cover:String?=null,
    var duration_type:Int?=null,
    var title:String?=null,
    var coach:ArrayList<CoachBean>?,
    var difficulty:Int?=null,
    var isSelected:Boolean?=false
    ,

    ):Parcelable {
    companion object CREATOR : Parcelable.Creator<PartyBean> {
        override fun createFromParcel(parcel: Parcel): PartyBean {
         
            return  PartyBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size written before the elements tells how many coach records to read.
                    // For example, flag 1 and count 2 mean that two CoachBean records follow in a
                    // row.
                    val count = parcel.readInt()
                    ArrayList<CoachBean>(count)
                        .apply { repeat(count) {add(CoachBean.createFromParcel(parcel))}}
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt()!=0

            )


        }

        override fun newArray(size: Int): Array<PartyBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(cover)
        if (duration_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration_type!!)
        }
        parcel.writeString(title)
        if (coach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements lets the reader allocate the list and loop the
            // right number of times.
            parcel.writeInt(coach?.size!!)
            coach?.forEach {
                it.writeToParcel(
                    parcel,
                    flags
                )
            }
        }

        if (difficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(difficulty!!)
        }

        // isSelected is written as 1 or 0 after its flag, and reading compares it with 0, so true
        // is stored as 1 and read back as true.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected!!) 1 else 0)
        }

    }
}
