/*
 * Parcelable pair of string lists, written and read back in the same order: how first, then
 * special.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import unnamed.ClassAnnotation

@ClassAnnotation
data class ScoreExplain(
    val how: ArrayList<String>,
    val special: ArrayList<String>
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(how)
        out.writeStringList(special)
    }

    companion object CREATOR : Parcelable.Creator<ScoreExplain> {
        override fun createFromParcel(parcel: Parcel): ScoreExplain {
            // Reads must follow writeToParcel's order; the !! relies on non-null lists having been
            // written.
            return ScoreExplain(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ScoreExplain?> {
            return arrayOfNulls(size)
        }
    }
}
