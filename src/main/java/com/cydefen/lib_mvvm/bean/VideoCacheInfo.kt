/*
 * Describes a cached video download and its metadata, and is stored as a Room entity whose primary
 * key is subjectId. It is also passed between components as a Parcelable. writeToParcel flattens
 * the nineteen fields in declaration order. The nested Creator rebuilds the object by passing each
 * read positionally to the constructor, so both sides must keep the same order and types.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
open class VideoCacheInfo(
        var createTime: Long? = null,//创建时间戳
        var downloadUrl: String? = null,//下载地址
        @PrimaryKey var subjectId: String = "",
        var videoId: String? = null,
        var playAuth: String? = null,
        var totalDataString: String? = null,
        var downloadedFilePath: String? = null,
        var format: String? = null,
        var videoSize: Long? = null,
        var percent: Int = 0,//0 -100
        var trackIndex: Int = -1,//-1 初始值
        var downloadStatus: Int = 0,//下载状态
        var title: String? = null,//标题
        var cover: String? = null,//封面
        var durationType: Int? = null,
        var difficulty: Int = 2,//难度
        var coachNickname: String? = null,//教练nickname
        var coachId: String? = null,//教练id
        var fileMd5Code: String? = null//文件md5
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Long and Int fields get a 0/1 presence flag so that null survives the round
        // trip. For example, a null createTime writes just 0, while 1700 writes 1 and then the
        // long.
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(downloadUrl)
        // subjectId is non-null and serves as the primary key, which is why the reader asserts
        // this string non-null.
        parcel.writeString(subjectId)
        parcel.writeString(videoId)
        parcel.writeString(playAuth)
        parcel.writeString(totalDataString)
        parcel.writeString(downloadedFilePath)
        parcel.writeString(format)
        if (videoSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(videoSize!!)
        }
        // percent, trackIndex, downloadStatus and difficulty are non-null Ints, so they are
        // written bare, with no flag.
        parcel.writeInt(percent)
        parcel.writeInt(trackIndex)
        parcel.writeInt(downloadStatus)
        parcel.writeString(title)
        parcel.writeString(cover)
        if (durationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationType!!)
        }
        parcel.writeInt(difficulty)
        parcel.writeString(coachNickname)
        parcel.writeString(coachId)
        parcel.writeString(fileMd5Code)
    }

    class Creator : Parcelable.Creator<VideoCacheInfo> {
        override fun createFromParcel(parcel: Parcel): VideoCacheInfo {
            // Each constructor argument consumes exactly what the writer emitted at that position.
            // Flagged fields read an int first and read the value only when the flag is not 0. One
            // skipped or extra read would misalign every field after it.
            return VideoCacheInfo(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCacheInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCacheInfo> = Creator()
    }
}
