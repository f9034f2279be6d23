/*
 * Writes a recommendation frequency and a list of RecommendUserBean entries into a Parcel and
 * rebuilds them. Each nullable field is preceded by an int flag, 0 for null and 1 for present. For
 * the list, the flag is followed by its size and then each item written by RecommendUserBean
 * itself, so two users give 1, 2, then two item blocks.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

class RecommendUser(var frequency: Int? = 0, var recommendList: ArrayList<RecommendUserBean>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        if (frequency == null) out.writeInt(0) else{ out.writeInt(1); out.writeInt(frequency!!)}
        if (recommendList == null) out.writeInt(0) else{ out.writeInt(1); out.writeInt(recommendList!!.size); recommendList!!.forEach { it.writeToParcel(out, i)}}
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendUser> = object : Parcelable.Creator<RecommendUser> {
            // Kotlin evaluates arguments left to right, so flags, size and items are read in the
            // same order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) = RecommendUser(
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else MutableList<RecommendUserBean?>(source.readInt()){ RecommendUserBean.CREATOR.createFromParcel(source)} as ArrayList<RecommendUserBean>?
            )
            override fun newArray(size: Int): Array<RecommendUser?> = arrayOfNulls(size)
        }
    }
}
