/*
 * Holds one live subject's data and copies it into an Android Parcel and back out again.
 * writeToParcel writes the fields in declaration order. Each nullable number and the coach list
 * first get a 0/1 presence int, while strings are written directly. Creator.createFromParcel reads
 * that same sequence back as constructor arguments, so the two methods must always change
 * together. Coach entries and the pull path are handled by their own writeToParcel and CREATOR.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LiveSubjectBean(
    var liveSubjectId: Int?,
    var liveType: Int?,
    var liveCategory: Int?,
    var liveTitle: String?,
    var liveDurationType: Int?,
    var liveDuration: Long?,
    var liveIsDevice: Int?,
    var liveIsDifficulty: Int?,
    var liveCover: String?,
    var liveInfo: String?,
    var liveTime: String?,
    var liveStatus: Int?,
    var liveStatusDesc: String?,
    var liveSubjectStar: Long? = 0,//直播人气
    var coach: ArrayList<ProgramsCoachData>?,
    var shareUrl: String?,
    var liveTimeStamp: Long?,
    var livePullPath: LivePullPath? = null
) : Parcelable {
    /**
     * Returns 0 because this object declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For a nullable number, a null writes a single 0 and nothing else. A present value writes 1
     * and then the value, so liveType = 5 becomes 1, 5. The reader relies on that flag to know
     * whether a value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.liveSubjectId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveSubjectId?:0)
        }
        if (this.liveType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveType?:0)
        }
        if (this.liveCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveCategory?:0)
        }
        // Strings take no presence flag because writeString records null on its own, and
        // readString returns it as null.
        dest.writeString(this.liveTitle)
        if (this.liveDurationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveDurationType?:0)
        }
        // liveDuration is a Long, so its value is written with writeLong and must be read back
        // with readLong, not readInt.
        if (this.liveDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.liveDuration?:0)
        }
        if (this.liveIsDevice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveIsDevice?:0)
        }
        if (this.liveIsDifficulty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveIsDifficulty?:0)
        }
        dest.writeString(this.liveCover)
        dest.writeString(this.liveInfo)
        dest.writeString(this.liveTime)
        if (this.liveStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveStatus?:0)
        }
        dest.writeString(this.liveStatusDesc)
        if (this.liveSubjectStar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.liveSubjectStar?:0)
        }
        // A list is written as its flag, then its element count, then each coach in order. For
        // example, two coaches write 1, 2, coach A, coach B.
        if (this.coach == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.coach!!.size)
            for (data in coach!!) {
                data.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.shareUrl)
        if (this.liveTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.liveTimeStamp?:0)
        }
        // The pull path is written inline right after its flag and is the last thing in the
        // stream.
        if (this.livePullPath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.livePullPath!!.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads the stream in exactly the order writeToParcel wrote it. Kotlin evaluates constructor
     * arguments left to right, so each flag readInt is consumed just before its value. Reordering
     * a field in either method shifts and corrupts every value read after it.
     */
    class Creator : Parcelable.Creator<LiveSubjectBean> {
        override fun createFromParcel(parcel: Parcel): LiveSubjectBean {
            return LiveSubjectBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count written ahead of the elements sets how many coach records are
                    // read, and it also presizes the list.
                    val size = parcel.readInt()
                    val _list = ArrayList<ProgramsCoachData>(size)
                    for (i in 0 until size) {
                        _list.add(ProgramsCoachData.CREATOR.createFromParcel(parcel))
                    }
                    _list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else LivePullPath.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<com.cydefen.lib_mvvm.bean.LiveSubjectBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveSubjectBean> = Creator()
    }
}
