/*
 * Holds a user's level, score and rule list, and carries them through an Android Parcel. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, so any field
 * that is added or moved must change in both places. The nullable total_score travels as a
 * presence flag followed by its value. tango_rule travels as a count followed by each bean in its
 * own parcel form.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class UserLevelInfo(
    var level: Int,
    var url: String?,
    var score_name: String?,
    var score: Int,
    var total_score: Int? = 0,
    var tango_rule: ArrayList<TangoRuleBean>
) : Parcelable {
    fun getScoreString(): String {
        // Concatenating with an empty string turns the Int into text; for example, a score of 42
        // gives "42".
        return "" + score
    }

    fun setScoreString(score: Int) {
        this.score = score
    }

    fun getScoreTotalString(): String {
        // The slash prefix lets this follow the score string; a total_score of 100 gives "/100",
        // and a null total gives "/null".
        return "/$total_score"
    }

    fun setScoreTotalString(totalScore: Int) {
        total_score = totalScore
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt().let { size ->
            ArrayList<TangoRuleBean>(size).apply {
                // Reads exactly size beans back to back, matching the count written first by
                // writeToParcel; a size of 0 gives an empty list.
                repeat(size) { add(TangoRuleBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(url)
        parcel.writeString(score_name)
        parcel.writeInt(score)
        // A presence flag, followed by the value when it is set
        val totalScore = total_score
        if (totalScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalScore)
        }
        // The count must come before the beans so the reading constructor knows how many to read.
        parcel.writeInt(tango_rule.size)
        for (bean in tango_rule) {
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevelInfo> {
        override fun createFromParcel(parcel: Parcel): UserLevelInfo {
            return UserLevelInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserLevelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
