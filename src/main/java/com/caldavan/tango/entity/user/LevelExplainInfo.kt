/*
 * Carries nullable level details and implements Parcelable so instances can be passed between
 * Android components. Only a one-int marker goes through the parcel, so a recreated instance has
 * every property null.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
class LevelExplainInfo : Parcelable {
    var level: Int? = null
    var level_explain: String? = null
    var level_rule: String? = null
    var level_type: String? = null
    var level_ctime: String? = null

    class Creator : Parcelable.Creator<LevelExplainInfo> {
        override fun createFromParcel(parcel: Parcel): LevelExplainInfo {
            // Consumes the one int written by writeToParcel, which keeps the parcel position
            // aligned for anything read after it.
            parcel.readInt()
            return LevelExplainInfo()
        }

        override fun newArray(size: Int): Array<LevelExplainInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelExplainInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker is written; the fields are not parceled.
        out.writeInt(1)
    }
}
