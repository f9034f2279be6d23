/*
 * Holds one user shipping address and lets Android pass it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: eleven
 * strings, then the four nullable ints, each written as a presence flag followed by its value when
 * present. The companion's CREATOR field gives the Android framework the Creator instance it reads
 * from. formatTel and getPCD build display text from the stored fields.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.RegexUtils

import unnamed.ClassAnnotation

/**
 * 用户的收货地址
 */
@ClassAnnotation
data class UserAddressBean(
    val id: String?,
    val name: String?,
    val tel: String?,
    val city: String?,
    val address: String?,
    val creater_id: String?,
    val modifier_id: String?,
    val ctime: String?,
    val mtime: String?,
    val province: String?,
    val district: String?,
    val province_id: Int?,
    val city_id: Int?,
    val district_id: Int?,
    val source:Int?
) : Parcelable {
    /**
     * A number that passes RegexUtils.isMobileSimple keeps its first three and last four
     * characters with the middle masked, so 13812345678 becomes 138****5678. Any other value is
     * returned as is, or as an empty string if it is null.
     */
    fun formatTel(): String {
        return if (RegexUtils.isMobileSimple(tel)) {
            "${tel?.substring(0, 3)}****${tel?.substring(7, 11)}"
        } else {
            tel ?: ""
        }
    }

    /**
     * Kotlin string templates print a null part as the text null, so missing parts show up that
     * way.
     */
    fun getPCD(): String = "${province} ${city} ${district}"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(tel)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(creater_id)
        parcel.writeString(modifier_id)
        parcel.writeString(ctime)
        parcel.writeString(mtime)
        parcel.writeString(province)
        parcel.writeString(district)
        // A flag of 0 means null and 1 means the value follows, so a stored 0 stays distinct from
        // null. The three ints after this use the same pattern.
        if (province_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(province_id)
        }
        if (city_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(city_id)
        }
        if (district_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(district_id)
        }
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserAddressBean> {
        override fun createFromParcel(parcel: Parcel): UserAddressBean {
            // Nullable ints are stored as a presence flag followed by the value
            return UserAddressBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserAddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserAddressBean> = Creator()
    }
}
