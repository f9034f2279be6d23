/*
 * Carries three nullable Int values and lets them cross Android Parcel boundaries, for example
 * inside an Intent or Bundle. writeToParcel emits the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field must change both sides together, or later fields are read from the wrong position.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class GoodsCustomServicesBeanItemExt(
    val isInclude:Int?,
    val isUnderline:Int?,
    val isTag:Int?,
):Parcelable{
    override fun describeContents(): Int {
        // Zero means none of the fields is a file descriptor or other special object.
        return 0
    }

    // Each nullable Int is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isInclude == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isInclude)
        }
        if (isUnderline == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isUnderline)
        }
        if (isTag == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isTag)
        }
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsCustomServicesBeanItemExt> {
            override fun createFromParcel(parcel: Parcel) =
                GoodsCustomServicesBeanItemExt(if (parcel.readInt() == 0) {
                    null
                }else{
                    parcel.readInt()
                },
                    if (parcel.readInt() == 0) {
                    null
                }else{
                    parcel.readInt()
                },
                    if (parcel.readInt() == 0) {
                    null
                }else{
                    parcel.readInt()
                })

            override fun newArray(size: Int) = arrayOfNulls<GoodsCustomServicesBeanItemExt?>(size)
        }
    }
}
