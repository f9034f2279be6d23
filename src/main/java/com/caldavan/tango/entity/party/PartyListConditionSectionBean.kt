/*
 * Holds one section of the room list filter conditions, with an id, a condition and an optional
 * list of items, and passes it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, condition, then a 0/1
 * flag for items. When the flag is 1, a count and each item follow.
 */
package com.caldavan.tango.entity.party

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

/**
 * 房间列表页条件筛选条件
 */
@ClassAnnotation
data class PartyListConditionSectionBean(
    var id: String,
    var condition: String,
    var items:ArrayList<PartyListConditionItemBean>?,
) : Parcelable {

    class Creator : Parcelable.Creator<PartyListConditionSectionBean> {
        override fun createFromParcel(parcel: Parcel): PartyListConditionSectionBean {
            // readString()!! depends on id and condition never being null, and their non-null
            // types guarantee that when they are written.
            return PartyListConditionSectionBean(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    // The count comes after the presence flag. For example, flag 1 and count 2
                    // lead to reading two items one after another.
                    val size = parcel.readInt()
                    // Each item is read through parcelize's parcelableCreator, so its layout must
                    // match what item.writeToParcel writes further down.
                    ArrayList<PartyListConditionItemBean>(size).apply { repeat(size) { this.add(parcelableCreator<PartyListConditionItemBean>().createFromParcel(parcel)) } }
                },
            )
        }

        override fun newArray(size: Int): Array<PartyListConditionSectionBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PartyListConditionSectionBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.condition)
        // A null list writes only 0 and no count, so an empty list (written as 1, 0) still comes
        // back empty rather than null.
        if (this.items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.items!!.size)
            this.items!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

}
