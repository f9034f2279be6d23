/*
 * Wraps the whole list of filter sections for the room list page so it can be parcelled. It uses
 * the same scheme of a 0/1 null flag, then a count, then each element, and hands every element to
 * PartyListConditionSectionBean's own writer and CREATOR.
 */
package com.caldavan.tango.entity.party

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

/**
 * 房间列表页条件筛选条件
 */
@ClassAnnotation
data class PartyListConditionsBean(
    var list:ArrayList<PartyListConditionSectionBean>?,
) : Parcelable {

    class Creator : Parcelable.Creator<PartyListConditionsBean> {
        override fun createFromParcel(parcel: Parcel): PartyListConditionsBean {
            return PartyListConditionsBean(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Each section reads its own id, condition and items before the next one
                    // begins, so the sections must be read in the order they were written.
                    ArrayList<PartyListConditionSectionBean>(size).apply { repeat(size) { this.add(PartyListConditionSectionBean.CREATOR.createFromParcel(parcel)) } }
                },
            )
        }

        override fun newArray(size: Int): Array<PartyListConditionsBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PartyListConditionsBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a single 0, while a list of three sections is written as 1, 3
        // and then the three section bodies.
        if (this.list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.list!!.size)
            this.list!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

}
