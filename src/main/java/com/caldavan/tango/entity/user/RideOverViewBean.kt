/*
 * Carries a rider's aggregated ride overview (class counts, active days, time, distance, power
 * milestone, recommended coach, day lists, share link and achievements) and moves it across
 * Android Parcels. writeToParcel and createFromParcel are a matched pair that write and read
 * fields in constructor order. Nullable numbers and lists get a leading presence flag. Any field
 * added, removed or reordered must change both sides together.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes values to this constructor by position, so reordering parameters
 * silently shifts values unless both parcel methods follow.
 */
data class RideOverViewBean(
    var totalNum: Int?,//累计上课
    var activeDays: Int?,//累计活跃天数
    var lastMonthActiveDays: Int?,//上月活跃天数
    var lessonCount: Int?,//上课数量
    var totalTime: String?,//累计时长
    var timeUnit: String?,//时长单位
    var distance: String?,//总距离
    var calorie: Int?,//消耗热量
    var kj: Int?,
    var powerAvg: String?,//平均功率
    var bestPower: Int?,//里程碑平均功率
    var bestPowerSubjectName: String?,//项目名
    var bestPowerCoachName: String?,//教练名
    var bestPowerLessonTime: String?,//里程碑上课时间
    var bestCoachName: String?,//推荐教练名
    var bestCoachWholePhoto: String?,//推荐教练头像
    var bestCoachNum: Int,//推荐教练次数
    var daysList: ArrayList<String>?,//天数列表
    var teamDaysList: ArrayList<Long>?,//团队课
    var shareUrl: String?,//分享链接
    var achievement: ArrayList<AchievementInfo>?//成就列表
) :
    Parcelable {


    /**
     * Named CREATOR so the Parcelable framework can find it on the class; it rebuilds the bean by
     * reading values in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<RideOverViewBean> {
        override fun createFromParcel(parcel: Parcel): RideOverViewBean {
            // Each nullable Int reads a flag first and only then the value: for totalNum = 5 the
            // stream holds 1, 5 and yields 5, while null leaves a single 0 and no value is read.
            return RideOverViewBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The count written by writeToParcel sizes the list and sets how many longs
                    // are read.
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        repeat(count) {
                            add(parcel.readLong())
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<AchievementInfo>(count).apply {
                        repeat(count) {
                            // Relies on AchievementInfo's creator consuming exactly what its
                            // writeToParcel produced; a mismatch misaligns the following elements.
                            add(AchievementInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        /**
         * Used by the framework for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<RideOverViewBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The presence flag 1 precedes the value; when the field is null, the elvis branch
            // writes a lone 0.
            totalNum?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            activeDays?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            lastMonthActiveDays?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            lessonCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // writeString encodes null itself, so strings need no separate flag.
            writeString(totalTime)
            writeString(timeUnit)
            writeString(distance)
            calorie?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            kj?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(powerAvg)
            bestPower?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(bestPowerSubjectName)
            writeString(bestPowerCoachName)
            writeString(bestPowerLessonTime)
            writeString(bestCoachName)
            writeString(bestCoachWholePhoto)
            // bestCoachNum is non-nullable, so it is written without a flag.
            writeInt(bestCoachNum)
            // writeStringList records a null list distinctly, which createStringArrayList turns
            // back into null.
            writeStringList(daysList)
            // The layout is flag, size, then each long, mirroring the read loop.
            teamDaysList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { value -> writeLong(value) }
            } ?: writeInt(0)
            writeString(shareUrl)
            achievement?.let {
                writeInt(1)
                writeInt(it.size)
                // Each achievement writes itself with the same flags, in list order, which is the
                // order they are read back.
                it.forEach { value -> value.writeToParcel(this, flags) }
            } ?: writeInt(0)
        }
    }

}
