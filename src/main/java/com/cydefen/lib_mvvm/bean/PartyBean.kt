/*
 * Carries one record of many nullable scalar, string and list fields, and moves it between Android
 * components through Parcelable, which is coded by hand. writeToParcel writes the fields in one
 * fixed order, and Creator.createFromParcel reads them back in exactly that order before passing
 * them positionally to the constructor. Nullable numbers and booleans use an int presence flag (0
 * for null, 1 for present) followed by the value. Nullable lists use a flag, then a size, then
 * each element's own parcel form. Any added, removed or reordered field must change both methods
 * at the same position, or every later read shifts.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Constructor parameters without defaults, such as coach, rehearsalId, video_url and
 * information_display, must be supplied by every caller. As a data class, equals, hashCode and
 * copy cover all of these parameters.
 */
data class PartyBean(

    var id: Int? = null,
    var subject_id: Int? = null,
    var cover: String? = null,
    var duration_type: Int? = null,
    var title: String? = null,
    var coach: ArrayList<CoachBean>?,
    var difficulty: Int? = null,
    var isSelected: Boolean? = false,
    val rehearsalId: Int?,
    val type: Int?,
    val category: Int?,
    val duration: Long?,
    val durationType: Int?,
    val isDevice: Int?,
    val publicityVideoUrl: String?,
    val publicityImgUrl: String?,
    val info: String?,
    val historyLessonTotal: Int?,
    val praiseNum: Int?,
    val sort: Int?,
    val isDelete: Int?,
    val releaseTime: String?,
    val status: String?,
    val creatorId: Int?,
    val modifierId: Int?,
    val singleVideo: String?,
    val firstReleaseTime: String?,
    val vipTab: Int?,
    val ctime: String?,
    val mtime: String?,
    val showCreateTime: String?,
    val ridingCnt: Int?,
    var show_create_time: String? = "",
    var video_url: String?,
    var subject_start: Int,
    var period_resistance: ArrayList<PeriodIntervalData>?,
    var period_cadence: ArrayList<PeriodIntervalData>?,
    var period_stage: ArrayList<PeriodStageData>?,
    var play_list: ArrayList<MusicItemData>? = null,
    var information_display: ArrayList<StandPosBean>,
    var subjectPlayToken: String?,
    val bitDefined: Int? = 0,
    var tempLessonId: Long?,
    var shareUrl: String? = "",
    var file_id: String? = ""
) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence-flag pattern: id = 5 writes the ints 1 then 5, while a null id writes only 0.
        // The reader must therefore test the flag before it reads a value.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if (subject_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subject_id!!)
        }
        // Parcel.writeString accepts null and readString returns it, so string fields need no
        // separate flag.
        out.writeString(cover)
        if (duration_type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration_type!!)
        }
        out.writeString(title)
        // A list is written as flag, size, then the elements. For example, two coaches write 1, 2,
        // then each CoachBean's fields. An empty list writes 1, 0 and is read back as an empty
        // list, not as null.
        if (coach == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(coach!!.size)
            for (item in coach!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (difficulty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(difficulty!!)
        }
        // The Boolean is stored as an int after its flag, so null, false and true become 0, then 1
        // 0, then 1 1, and all three states survive.
        if (isSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSelected!!) 1 else 0)
        }
        if (rehearsalId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rehearsalId!!)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(category!!)
        }
        // The flag is an int but the value is a long, so the reader must use readLong for this
        // slot; readInt would desynchronise every field after it.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration!!)
        }
        if (durationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(durationType!!)
        }
        if (isDevice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDevice!!)
        }
        out.writeString(publicityVideoUrl)
        out.writeString(publicityImgUrl)
        out.writeString(info)
        if (historyLessonTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(historyLessonTotal!!)
        }
        if (praiseNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(praiseNum!!)
        }
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }
        if (isDelete == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isDelete!!)
        }
        out.writeString(releaseTime)
        out.writeString(status)
        if (creatorId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(creatorId!!)
        }
        if (modifierId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modifierId!!)
        }
        out.writeString(singleVideo)
        out.writeString(firstReleaseTime)
        if (vipTab == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vipTab!!)
        }
        out.writeString(ctime)
        out.writeString(mtime)
        out.writeString(showCreateTime)
        if (ridingCnt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ridingCnt!!)
        }
        out.writeString(show_create_time)
        out.writeString(video_url)
        // subject_start is a non-null Int, so it is written bare, with no flag in front.
        out.writeInt(subject_start)
        if (period_resistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(period_resistance!!.size)
            for (item in period_resistance!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (period_cadence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(period_cadence!!.size)
            for (item in period_cadence!!) {
                item.writeToParcel(out, flags)
            }
        }
        if (period_stage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(period_stage!!.size)
            for (item in period_stage!!) {
                item.writeToParcel(out, flags)
            }
        }
        // Elements are written through MusicItemData's own writeToParcel, which must stay
        // symmetric with MusicItemData.CREATOR used on the reading side.
        if (play_list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(play_list!!.size)
            for (item in play_list!!) {
                item.writeToParcel(out, flags)
            }
        }
        // information_display is non-null, so only its size and elements are written. The reader
        // takes the size directly without checking a flag.
        out.writeInt(information_display.size)
        for (item in information_display) {
            item.writeToParcel(out, flags)
        }
        out.writeString(subjectPlayToken)
        // Although it defaults to 0, the parameter is nullable and a caller can pass null, so it
        // still carries a presence flag.
        if (bitDefined == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bitDefined!!)
        }
        // Same long-valued layout as duration: an int flag, then writeLong.
        if (tempLessonId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tempLessonId!!)
        }
        // These two strings are the last values in the parcel and must stay the last values read
        // in createFromParcel.
        out.writeString(shareUrl)
        out.writeString(file_id)
    }

    /**
     * Rebuilds a PartyBean by consuming the parcel in write order. In each `if (parcel.readInt()
     * == 0) null else parcel.readInt()`, the condition reads the flag first and the value is read
     * only when the flag is nonzero, which matches the writer's one-int or two-int layout.
     */
    class Creator : Parcelable.Creator<PartyBean> {
        override fun createFromParcel(parcel: Parcel): PartyBean {
            // Traced example: ints 1, 5 give id = 5. A single 0 gives null, and the next readInt
            // then belongs to subject_id's flag.
            var id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var subject_id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var cover: String? = parcel.readString()
            var duration_type: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var title: String? = parcel.readString()
            // The ArrayList is pre-sized to the written size. Each CoachBean.CREATOR call must
            // consume exactly what CoachBean.writeToParcel produced, or the following fields are
            // misread.
            var coach: ArrayList<CoachBean>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<CoachBean>(size)
                for (i in 0 until size) {
                    arrayList.add(CoachBean.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            var difficulty: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero stored value becomes true, matching the 1/0 encoding used in
            // writeToParcel.
            var isSelected: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var rehearsalId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var type: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var category: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reads the flag with readInt and the value with readLong, mirroring how duration is
            // written.
            var duration: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            var durationType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var isDevice: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var publicityVideoUrl: String? = parcel.readString()
            var publicityImgUrl: String? = parcel.readString()
            var info: String? = parcel.readString()
            var historyLessonTotal: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var praiseNum: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var sort: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var isDelete: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var releaseTime: String? = parcel.readString()
            var status: String? = parcel.readString()
            var creatorId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var modifierId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var singleVideo: String? = parcel.readString()
            var firstReleaseTime: String? = parcel.readString()
            var vipTab: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var ctime: String? = parcel.readString()
            var mtime: String? = parcel.readString()
            var showCreateTime: String? = parcel.readString()
            var ridingCnt: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var show_create_time: String? = parcel.readString()
            var video_url: String? = parcel.readString()
            // Read with no flag, matching the bare writeInt of subject_start.
            var subject_start: Int = parcel.readInt()
            var period_resistance: ArrayList<PeriodIntervalData>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<PeriodIntervalData>(size)
                for (i in 0 until size) {
                    arrayList.add(PeriodIntervalData.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            // Uses the same element type and layout as period_resistance. The two lists are told
            // apart only by their position in the parcel.
            var period_cadence: ArrayList<PeriodIntervalData>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<PeriodIntervalData>(size)
                for (i in 0 until size) {
                    arrayList.add(PeriodIntervalData.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            var period_stage: ArrayList<PeriodStageData>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<PeriodStageData>(size)
                for (i in 0 until size) {
                    arrayList.add(PeriodStageData.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            var play_list: ArrayList<MusicItemData>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val arrayList = ArrayList<MusicItemData>(size)
                for (i in 0 until size) {
                    arrayList.add(MusicItemData.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            // There is no presence flag here. The size int comes first, so a parcel written with a
            // flag in this slot would be misread.
            val informationSize: Int = parcel.readInt()
            var information_display: ArrayList<StandPosBean> = ArrayList<StandPosBean>(informationSize)
            for (i in 0 until informationSize) {
                information_display.add(StandPosBean.CREATOR.createFromParcel(parcel))
            }
            var subjectPlayToken: String? = parcel.readString()
            var bitDefined: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // tempLessonId follows the same int-flag-then-long layout as duration.
            var tempLessonId: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            var shareUrl: String? = parcel.readString()
            var file_id: String? = parcel.readString()
            // Arguments are positional and must follow the constructor's declaration order. Many
            // neighbours share a type, such as rehearsalId, type and category, which are all Int?,
            // so swapping two of them would compile yet silently mix up the values.
            return PartyBean(
                id, subject_id, cover, duration_type, title, coach, difficulty, isSelected,
                rehearsalId, type, category, duration, durationType, isDevice, publicityVideoUrl,
                publicityImgUrl, info, historyLessonTotal, praiseNum, sort, isDelete, releaseTime,
                status, creatorId, modifierId, singleVideo, firstReleaseTime, vipTab, ctime,
                mtime, showCreateTime, ridingCnt, show_create_time, video_url, subject_start,
                period_resistance, period_cadence, period_stage, play_list, information_display,
                subjectPlayToken, bitDefined, tempLessonId, shareUrl, file_id
            )
        }

        /**
         * Lets Parcel build typed arrays of PartyBean. Slots start as null until they are filled.
         */
        override fun newArray(size: Int): Array<PartyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyBean> = Creator()
    }
}
