/*
 * Carries the registration response (token, user id, completion flag, uuid and user info) and
 * makes it Parcelable. The nested user info is written inline into the same Parcel after the uuid,
 * so it is read last, through UserInfoBean's CREATOR.
 */
package com.caldavan.tango.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 注册接口返回内容类
 */
data class RegisterBean(
    val token: String,                          //token
    val user_id: String,                        //用户id
    val is_finish: Int,                         //是否注册完成
    val uuid: String,
    var user_info: UserInfoBean
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.token)
        out.writeString(this.user_id)
        out.writeInt(this.is_finish)
        out.writeString(this.uuid)
        user_info.writeToParcel(out, i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegisterBean> = object : Parcelable.Creator<RegisterBean> {
            // The non-null assertions throw if any of the three strings is read back as null.
            override fun createFromParcel(source: Parcel) = RegisterBean(source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!, UserInfoBean.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<RegisterBean?> = arrayOfNulls(size)
        }
    }
}
