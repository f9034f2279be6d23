/*
 * Holds one user's ranking entry (profile, live and average exercise metrics, totals, and optional
 * tags, achievements and lesson state) and carries it between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and the Parcel constructor reads them
 * back in exactly that order, so the two must change together. Nullable numbers and lists are
 * preceded by an int presence flag. Lists also carry their size, and each element is written and
 * rebuilt through its own type's parcel methods.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * user_id	String	用户id
nickname	String	完善个人信息的用户昵称
avatar	String	完善个人信息的用户头像
sex	int	完善个人信息的用户性别
age	int	完善个人信息的用户年龄
city	String	城市code
follow_type	int	我与该用户关注/粉丝关系
main_tag	String	主标签ID
tag_num	int	标签总数
ranking	int	当前排名
energy_kj	Float	能量(kj)
power	Float	瞬时功率
resistance	Float	瞬时阻力
cadence	Float	瞬时踏频
power_avg	Float	平均功率
resistance_avg	Float	平均阻力
cadence_avg	Float	平均踏频
ranking_total	int	该会员参与排行人数
record_time	long	运动动作时间戳
process	int	完成进度
 */
data class RankUserBean(
    var user_id: String,
    var nickname: String,
    var avatar: String,
    var sex: Int,
    var age: Int,
    var city: String,
    var follow_type: Int,
    var main_tag: String?=null,
    var tag_num: Int,
    var ranking: Int,
    var energy_kj: Float,
    var power: Float,
    var resistance: Float,
    var cadence: Float,
    var power_avg: Float,
    var resistance_avg: Float,
    var cadence_avg: Float,
    var ranking_total: Int,
    var record_time: Long,
    var process: Int,
    var tag: ArrayList<MotionDataTagBean>?,
    var level: String?,
    var energy_calorie_tn_sum: Int,
    var distance_tn_sum: Float,
    var ts: Long?,
    var achievement: ArrayList<MotionDataAchievement>?,
    var start_time: String?,
    // 当前第几阶段
    var stage: Int?,
    var lesson_id: String?,
    var status: Int?
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them, so one
     * read out of order shifts every later field. Non-null strings are unwrapped with !!, so a
     * null in one of those slots throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        // presence flag, then element count and elements
        parcel.readInt().let {
            // A flag of 0 means the list was null. Any other value means a count follows: for
            // example, ints 1 and 3 followed by three tag records give a list of size 3.
            if (it == 0) {
                null
            } else {
                arrayListOf<MotionDataTagBean>().apply {
                    repeat(parcel.readInt()) {
                        add(MotionDataTagBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt().let {
            // Same flag scheme as the lists: 0 gives null, otherwise the next long is the value.
            if (it == 0) {
                null
            } else {
                parcel.readLong()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                arrayListOf<MotionDataAchievement>().apply {
                    repeat(parcel.readInt()) {
                        add(MotionDataAchievement.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings need no flag because writeString and readString already carry null through
     * the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user_id)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeInt(sex)
        dest.writeInt(age)
        dest.writeString(city)
        dest.writeInt(follow_type)
        dest.writeString(main_tag)
        dest.writeInt(tag_num)
        dest.writeInt(ranking)
        dest.writeFloat(energy_kj)
        dest.writeFloat(power)
        dest.writeFloat(resistance)
        dest.writeFloat(cadence)
        dest.writeFloat(power_avg)
        dest.writeFloat(resistance_avg)
        dest.writeFloat(cadence_avg)
        dest.writeInt(ranking_total)
        dest.writeLong(record_time)
        dest.writeInt(process)
        // A null list writes only the int 0. A list of two tags writes 1 and 2, then each tag's
        // own data, which matches what the constructor's tag branch reads.
        if (tag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tag!!.size)
            tag!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(level)
        dest.writeInt(energy_calorie_tn_sum)
        dest.writeFloat(distance_tn_sum)
        if (ts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ts!!)

        }
        if (achievement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(achievement!!.size)
            achievement!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(start_time)
        // stage and status also write a 0/1 flag before their int, so null stays distinct from a
        // real value of 0.
        if (stage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stage!!)

        }
        dest.writeString(lesson_id)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)

        }
    }


    /**
     * Named CREATOR so Android's Parcelable machinery can find it. newArray returns an array of
     * the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<RankUserBean> {
        override fun createFromParcel(parcel: Parcel): RankUserBean {
            return RankUserBean(parcel)
        }

        override fun newArray(size: Int): Array<RankUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
