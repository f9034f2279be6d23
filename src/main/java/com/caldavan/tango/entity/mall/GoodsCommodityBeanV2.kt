/*
 * Carries a nullable name and a nullable string list across an Android Parcel; the name is written
 * first and CREATOR reads the two back in that same order.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class GoodsCommodityBeanV2(
    val name: String? = null,
    val content: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeStringList(content)
    }

    companion object CREATOR : Parcelable.Creator<GoodsCommodityBeanV2> {
        override fun createFromParcel(parcel: Parcel): GoodsCommodityBeanV2 {
            val name = parcel.readString()
            // A null list written by writeStringList comes back as null here, and a non-null one
            // comes back as a new ArrayList.
            val content = parcel.createStringArrayList()
            return GoodsCommodityBeanV2(name = name, content = content)
        }

        override fun newArray(size: Int): Array<GoodsCommodityBeanV2?> = arrayOfNulls(size)
    }
}
