/*
 * Holds a user's achievement lists (topping, special and six upper-case category lists) plus two
 * strings, and moves them across Android Parcels. writeToParcel writes each list as an int count
 * followed by each bean's own data, then the two strings. The nested Creator reads them back in
 * that order and passes the results by position to the constructor. Since a parcel carries no
 * names, both sides must keep the same field order.
 */
package com.caldavan.tango.entity.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

/**
 * Only topping, special and the two strings have defaults, so callers must pass all six upper-case
 * lists. The Creator passes every argument by position, so reordering parameters changes how a
 * parcel is read.
 */
@ClassAnnotation
data class PersonalAchievementResult(

    var topping:ArrayList<PersonalAchievementBean> = ArrayList(0),

    var special:ArrayList<PersonalAchievementBean> = ArrayList(0),

    var TIMES: ArrayList<PersonalAchievementBean>,

    var DAYS: ArrayList<PersonalAchievementBean>,
    var WEEKS: ArrayList<PersonalAchievementBean>,
    var DISTANCE: ArrayList<PersonalAchievementBean>,
    var FIVE: ArrayList<PersonalAchievementBean>,
    var TOTAL_DAYS: ArrayList<PersonalAchievementBean>,

    var wxMinAppQr:String = "",
    var shareLandingUrl: String = ""
):Parcelable{
    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {

            // Each list is prefixed by its size so the reader knows how many beans follow. For two
            // beans the layout is 2, then bean one's data, then bean two's; an empty list writes
            // only 0.
            writeInt(topping.size)
            topping.forEach { it.writeToParcel(parcel,flags) }

            writeInt(special.size)
            special.forEach { it.writeToParcel(parcel,flags) }

            writeInt(TIMES.size)
            TIMES.forEach { it.writeToParcel(parcel,flags) }

            writeInt(DAYS.size)
            DAYS.forEach { it.writeToParcel(parcel,flags) }

            writeInt(WEEKS.size)
            WEEKS.forEach { it.writeToParcel(parcel,flags) }

            writeInt(DISTANCE.size)
            DISTANCE.forEach { it.writeToParcel(parcel,flags) }

            writeInt(FIVE.size)
            FIVE.forEach { it.writeToParcel(parcel,flags) }

            writeInt(TOTAL_DAYS.size)
            TOTAL_DAYS.forEach { it.writeToParcel(parcel,flags) }

            // Strings go last, after all eight lists, matching the Creator's last two arguments.
            writeString(wxMinAppQr)
            writeString(shareLandingUrl)
        }
    }

    class Creator : Parcelable.Creator<PersonalAchievementResult> {
        override fun createFromParcel(parcel: Parcel): PersonalAchievementResult {
            return PersonalAchievementResult(
                parcel.let {
                    // Reads the count that writeToParcel wrote and presizes the list; a count of 0
                    // skips the loop and yields an empty list. This block repeats eight times,
                    // topping through TOTAL_DAYS.
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        // Looks up PersonalAchievementBean's CREATOR, which must read exactly what
                        // the bean's writeToParcel wrote, or every later read shifts.
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.let {
                    val count = it.readInt()
                    val data = ArrayList<PersonalAchievementBean>(count)
                    for (i in 0 until count){
                        data.add(parcelableCreator<PersonalAchievementBean>().createFromParcel(it))
                    }
                    data
                },
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PersonalAchievementResult?> {
            // Returns an array of the given size with every slot null.
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalAchievementResult> = Creator()
    }
}
