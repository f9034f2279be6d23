/*
 * A Parcelable record of one cycling segment's sums, averages, maxima and scores, with every field
 * nullable. writeToParcel and Creator.createFromParcel must stay in step. Each numeric field is
 * written in constructor order as an int flag, 1 for present and 0 for null, followed by its value
 * when present; the two strings come last through writeString. The reader takes each flag, reads a
 * long or a float to match, and passes the results to the constructor by position. Adding,
 * removing or reordering a field therefore means changing both methods and the constructor
 * together.
 */
package com.cydefen.lib_mvvm.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Long and Float fields take different widths on the parcel, so changing a field's type must be
 * mirrored by the matching read in createFromParcel.
 */
class BikeCyclingItemData(
    var ts: Long? = null,
    var energyCalorieTnSum: Float? = null,
    var energyKjTnSum: Float? = null,
    var distanceTnSum: Float? = null,
    var powerTnAvg: Long? = null,
    var powerTnMax: Long? = null,
    var cadenceTnAvg: Long? = null,
    var cadenceTnMax: Long? = null,
    var resistanceTnAvg: Long? = null,
    var resistanceTnMax: Long? = null,
    var speedTnAvg: Float? = null,
    var speedTnMax: Float? = null,
    var heartRateTnAvg: Long? = null,
    var heartRateMax: Long? = null,
    var score: Long? = null,
    var totalScore: Long? = null,
    var realTotalScore: Long? = null,
    var powerCalorieTnSum: Float? = null,
    var heartRateCalorieTnSum: Float? = null,
    var comboInfo: String? = null,
    var avgInfo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, ts = 5 writes 1 and then 5L, while ts = null writes only 0. The reader sees
        // 0, reads no value and returns null, so null survives the round trip.
        ts?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        energyCalorieTnSum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        energyKjTnSum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        distanceTnSum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        powerTnAvg?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        powerTnMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        cadenceTnAvg?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        cadenceTnMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        resistanceTnAvg?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        resistanceTnMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        speedTnAvg?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        speedTnMax?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        heartRateTnAvg?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        heartRateMax?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        score?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        totalScore?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        realTotalScore?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        powerCalorieTnSum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        heartRateCalorieTnSum?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        // writeString encodes null itself, so the strings need no flag.
        parcel.writeString(comboInfo)
        parcel.writeString(avgInfo)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BikeCyclingItemData> {
        override fun createFromParcel(parcel: Parcel): BikeCyclingItemData {
            // Arguments are read in exactly the order they were written. Kotlin evaluates them
            // left to right, which keeps each readInt flag paired with the value that follows it.
            return BikeCyclingItemData(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns empty slots for the platform to fill when it reads arrays.
         */
        override fun newArray(size: Int): Array<BikeCyclingItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, where the platform finds it by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BikeCyclingItemData> = Creator()
    }
}
