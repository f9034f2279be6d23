/*
 * Carries one riding session's summary metrics between Android components through a Parcel, and
 * can copy them into a BikeCyclingItemData. writeToParcel and Creator.createFromParcel must use
 * the same field order and the same read/write types, because a Parcel has no field names. The
 * nullable Int and Long fields are written as a 0/1 presence flag, with the value following only
 * when the flag is 1. The framework finds the reader through the static CREATOR field.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class LiveEnterBean(

    var lessonId: Int,
    var uniqCode: String,
    var ridingDuration: Int,//骑行的时间
    var energyCalorieTnSum: Float,//千卡总和
    var energyKjTnSum: Float,//千焦总和
    var distanceTnSum: Float,// 距离总和
    var powerTnAvg: Long,//平均功率
    var powerTnMax: Long,
    var cadenceTnAvg: Long,
    var cadenceTnMax: Long,
    var resistanceTnAvg: Long,
    var resistanceTnMax: Long,
    var speedTnAvg: Float,
    var speedTnMax: Float,
    var heartRateTnAvg: Long,
    var heartRateMax: Long,
    var score: Long,
    var realTotalScore: Long? = 0L,
    var id: Long,
    var powerCalorieTnSum: Float,
    var heartRateCalorieTnSum: Float,
    var comboInfo: String? = null,
    var avgInfo: String? = null,
    var hitCount: Int? = null,
    var shareUrl: String? = null

    ) : Parcelable {

    /**
     * Writes fields in constructor order so that createFromParcel can pass each read straight into
     * the constructor. Inserting, removing or reordering a write here without doing the same in
     * the reader shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lessonId)
        parcel.writeString(uniqCode)
        parcel.writeInt(ridingDuration)
        parcel.writeFloat(energyCalorieTnSum)
        parcel.writeFloat(energyKjTnSum)
        parcel.writeFloat(distanceTnSum)
        parcel.writeLong(powerTnAvg)
        parcel.writeLong(powerTnMax)
        parcel.writeLong(cadenceTnAvg)
        parcel.writeLong(cadenceTnMax)
        parcel.writeLong(resistanceTnAvg)
        parcel.writeLong(resistanceTnMax)
        parcel.writeFloat(speedTnAvg)
        parcel.writeFloat(speedTnMax)
        parcel.writeLong(heartRateTnAvg)
        parcel.writeLong(heartRateMax)
        parcel.writeLong(score)
        // For realTotalScore = 120, this writes 1 and then 120. For null, it writes only 0, so the
        // reader must not read a long after a 0 flag.
        if (realTotalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(realTotalScore!!)
        }
        parcel.writeLong(id)
        parcel.writeFloat(powerCalorieTnSum)
        parcel.writeFloat(heartRateCalorieTnSum)
        // writeString accepts null, so the three nullable strings round-trip without a separate
        // presence flag.
        parcel.writeString(comboInfo)
        parcel.writeString(avgInfo)
        if (hitCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hitCount!!)
        }
        parcel.writeString(shareUrl)
    }

    /**
     * Returns 0 because no field here is a file descriptor or another special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveEnterBean> {
        override fun createFromParcel(parcel: Parcel): LiveEnterBean {
            // readString()!! for uniqCode is expected to succeed because the writer takes it from
            // a non-null String property.
            return LiveEnterBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    // A flag of 0 yields null and consumes nothing more, which matches the single
                    // int the writer emits for a null realTotalScore.
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // The same flag scheme applies to hitCount: 0 means null, and any other flag
                    // means an int follows.
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<LiveEnterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEnterBean> = Creator()
    }

    /**
     * Copies only the metric and score fields. lessonId, uniqCode, ridingDuration, id, hitCount
     * and shareUrl are not carried over to the result.
     */
    fun covertBikeCyclingItemData(): BikeCyclingItemData {
        return BikeCyclingItemData().apply {
            energyCalorieTnSum = this@LiveEnterBean.energyCalorieTnSum
            energyKjTnSum = this@LiveEnterBean.energyKjTnSum
            distanceTnSum = this@LiveEnterBean.distanceTnSum
            powerTnAvg = this@LiveEnterBean.powerTnAvg
            powerTnMax = this@LiveEnterBean.powerTnMax
            cadenceTnAvg = this@LiveEnterBean.cadenceTnAvg
            cadenceTnMax = this@LiveEnterBean.cadenceTnMax
            resistanceTnAvg = this@LiveEnterBean.resistanceTnAvg
            resistanceTnMax = this@LiveEnterBean.resistanceTnMax
            speedTnAvg = this@LiveEnterBean.speedTnAvg
            speedTnMax = this@LiveEnterBean.speedTnMax
            heartRateTnAvg = this@LiveEnterBean.heartRateTnAvg
            heartRateMax = this@LiveEnterBean.heartRateMax
            score = this@LiveEnterBean.score
            // totalScore is filled from score, not from realTotalScore, so both of the target's
            // score fields hold the same value.
            totalScore = this@LiveEnterBean.score
            realTotalScore = this@LiveEnterBean.realTotalScore
            powerCalorieTnSum = this@LiveEnterBean.powerCalorieTnSum
            heartRateCalorieTnSum = this@LiveEnterBean.heartRateCalorieTnSum
            comboInfo = this@LiveEnterBean.comboInfo
            avgInfo = this@LiveEnterBean.avgInfo
        }
    }

}
