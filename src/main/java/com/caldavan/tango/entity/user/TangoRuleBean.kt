/*
 * Parcelable pair of a type string and an integer score; the Creator rebuilds it by reading the
 * fields in the same order that writeToParcel writes them.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable
import unnamed.ClassAnnotation

@ClassAnnotation
data class  TangoRuleBean(val type:String, val score:Int):Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TangoRuleBean> = Creator()
    }

    class Creator : Parcelable.Creator<TangoRuleBean> {
        override fun createFromParcel(parcel: Parcel) = TangoRuleBean(
            parcel.readString()!!,parcel.readInt())
        override fun newArray(size:Int) = arrayOfNulls<TangoRuleBean>(size)
    }

    override fun describeContents() = 0

    /**
     * The order must stay string then int to match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel,  flags: Int) {
        with(dest) {
            writeString(type)
            writeInt(score)

        }
    }
}
