/*
 * Holds one entry of a live-stream music list and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable number is preceded by an int flag, 0 for null and 1 for present.
 * Strings are written directly, since Parcel's string calls accept and return null.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class LiveMusicListBean(
    var start_time: Long?,
    var end_time: Long?,
    var music_end_time: Long?,
    var music_name: String?,
    var music_id: Int?,
    var cover: String?,
    var singer: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag with no value after it marks null, and the reader checks the flag before
        // reading a long, so flag and value must stay paired in this order.
        if (start_time==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(start_time!!)
        }

        if (end_time==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(end_time!!)
        }

        if (music_end_time==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(music_end_time!!)
        }

        parcel.writeString(music_name)

        // music_id uses the same flag scheme but stores an Int, so the reader must use readInt for
        // its value.
        if (music_id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(music_id!!)
        }

        parcel.writeString(cover)

        parcel.writeString(singer)


    }

    companion object CREATOR : Parcelable.Creator<LiveMusicListBean> {
        override fun createFromParcel(parcel: Parcel): LiveMusicListBean {
            // Arguments are read in constructor order, which matches the write order. For example,
            // a null start_time gives flag 0, so the next readInt is already end_time's flag.
            return LiveMusicListBean(
                if (parcel.readInt()==0)null else parcel.readLong() ,
                if (parcel.readInt()==0)null else parcel.readLong(),
                if (parcel.readInt()==0)null else parcel.readLong() ,
                parcel.readString(),
                if (parcel.readInt()==0)null else parcel.readInt() ,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveMusicListBean?> {
            return arrayOfNulls(size)
        }
    }
}
