/*
 * Parcels customer contact details as five strings in declaration order, then a 0/1 flag and, when
 * the flag is 1, the nested YzLightAppInfo written by its own writeToParcel. The creator reads
 * back the same sequence, so any change to field order must be made in both places.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

import unnamed.ClassAnnotation

@ClassAnnotation
data class CustomerInfoBean(
    // 名称
    val name: String?,
    // 描述
    val desc: String?,
    var exclusive: String,
    var tel: String,
    // 头像地址
    var avatar: String?,
    var yzLightAppInfo: YzLightAppInfo?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(exclusive)
        dest.writeString(tel)
        dest.writeString(avatar)
        // The flag tells the reader whether to call YzLightAppInfo's creator or to use null.
        if (yzLightAppInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            yzLightAppInfo?.writeToParcel(dest, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfoBean> = object : Parcelable.Creator<CustomerInfoBean> {
            // The third and fourth reads use !!, so a null exclusive or tel string in the parcel
            // throws instead of building an object.
            override fun createFromParcel(source: Parcel): CustomerInfoBean = CustomerInfoBean(
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() == 0) null else YzLightAppInfo.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<CustomerInfoBean?> = arrayOfNulls(size)
        }
    }
}
