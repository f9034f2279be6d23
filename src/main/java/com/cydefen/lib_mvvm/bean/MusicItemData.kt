/*
 * Carries one music entry across Android parcels. writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an instance by reading them back in that same order.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class MusicItemData(var music_id: String? , var singer: String? , var music_name:String? , var collect_status:Int?,var cover:String? , var start_time :Int? , var end_time : Int?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(music_id)
        out.writeString(singer)
        out.writeString(music_name)
        // Each nullable Int is written as a presence flag: 0 for null, or 1 followed by the value.
        // For example, collect_status 3 becomes 1, 3, while null becomes a lone 0.
        if (collect_status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collect_status!!)
        }
        out.writeString(cover)
        if (start_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(start_time!!)
        }
        if (end_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(end_time!!)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MusicItemData> {
        override fun createFromParcel(parcel: Parcel): MusicItemData {
            // Arguments are evaluated left to right, so the reads follow the write order exactly.
            // Each flag read decides whether the next Int is consumed.
            return MusicItemData(parcel.readString(), parcel.readString(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<MusicItemData?> {
            return arrayOfNulls(size)
        }
    }
}
