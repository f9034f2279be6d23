/*
 * Holds nine nullable fields (lists of positions, music items and periods, a subject object, a
 * start time and an id) and passes them between Android components as a Parcelable. resetRangeData
 * rewrites the start and end times of the items in place so they become relative to subjectStart.
 * It never changes subjectStart itself, so each further call shifts the times again. writeToParcel
 * and createFromParcel share one field order: each nullable value is preceded by an int flag (1
 * present, 0 null), and each list also by its size, so a field added to one must go at the same
 * position in the other.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveInfoBean(
    var infoDisplay: ArrayList<StandPosBean>?,
    var liveSubject: LiveSubjectBean?,
    var musicList: ArrayList<MusicItemData>?,
    var periodCadence: ArrayList<PeriodIntervalData>?,
    var periodResistance: ArrayList<PeriodIntervalData>?,
    var playList: ArrayList<MusicItemData>?,
    var subjectStart: Long? = 0L,
    var periodStage: ArrayList<PeriodStageData>?,
    var subjectId: Int?
) : Parcelable {

    /**
     * Shifts every start and end time so that they are relative to [subjectStart].
     */
    fun resetRangeData() {
        // A null subjectStart counts as 0, which leaves all times unchanged. For example,
        // subjectStart 1000 turns a range 1500..2500 into 500..1500.
        val start = (subjectStart ?: 0L).toInt()
        infoDisplay?.let {
            it.forEach { item ->
                item.start_time = item.start_time - start
                item.end_time = item.end_time - start
            }
        }

        periodResistance?.let {
            it.forEach { item ->
                item.start_time = item.start_time - start
                item.end_time = item.end_time - start
            }
        }
        periodCadence?.let {
            it.forEach { item ->
                item.start_time = item.start_time - start
                item.end_time = item.end_time - start
            }
        }
        periodStage?.let {
            it.forEach { item ->
                item.start_time = item.start_time - start
                item.end_time = item.end_time - start
            }
        }

        // Music item times are nullable, and minus runs only on a present value, so a null start
        // or end stays null.
        musicList?.let {
            it.forEach { item ->
                item.start_time = item.start_time?.minus(start)
                item.end_time = item.end_time?.minus(start)
            }
        }

        playList?.let {
            it.forEach { item ->
                item.start_time = item.start_time?.minus(start)
                item.end_time = item.end_time?.minus(start)
            }
        }


    }

    /**
     * Arguments are read in constructor order, which is the same order writeToParcel writes them.
     * A flag of 0 yields null and consumes nothing more for that field.
     */
    companion object CREATOR : Parcelable.Creator<LiveInfoBean> {
        override fun createFromParcel(parcel: Parcel): LiveInfoBean {
            return LiveInfoBean(
                if (parcel.readInt() == 0) null else arrayListOf<StandPosBean>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(StandPosBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else LiveSubjectBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else arrayListOf<MusicItemData>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(MusicItemData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<PeriodIntervalData>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(PeriodIntervalData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<PeriodIntervalData>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(PeriodIntervalData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else arrayListOf<MusicItemData>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(MusicItemData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else arrayListOf<PeriodStageData>().also {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        it.add(PeriodStageData.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Called by the platform to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<LiveInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The ?: branch runs only when the field itself is null. Each let block ends in a
     * Unit-returning call, so it never yields null and never triggers the fallback 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        infoDisplay?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        liveSubject?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        musicList?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        periodCadence?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        periodResistance?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        playList?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        // This position must match the constructor argument order in createFromParcel:
        // subjectStart comes after playList and before periodStage.
        subjectStart?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        periodStage?.let {
            dest.writeInt(1)
            it.let { item ->
                dest.writeInt(item.size)
                item.forEach { bean ->
                    bean.writeToParcel(dest, flags)
                }
            }
        } ?: dest.writeInt(0)

        // subjectId is written last, matching the final readInt pair in createFromParcel.
        subjectId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
