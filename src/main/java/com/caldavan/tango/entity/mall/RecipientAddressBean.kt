/*
 * Adds phone masking and a one-line region to the parcelable address.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcelable
import com.blankj.utilcode.util.RegexUtils
import kotlinx.parcelize.Parcelize

/**
 * 收货人地址：编辑地址页、下单页、发票页与订单改地址之间传递。
 */
@Parcelize
data class RecipientAddressBean(
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var name: String? = null,
    var tel: String? = null,
    var province_id: String? = null,
    var city_id: String? = null,
    var district_id: String? = null
) : Parcelable {
    /**
     * A simple mobile number such as 13812345678 shows as 138****5678; any other value is returned
     * unchanged, and null gives an empty string.
     */
    fun formatTel(): String {
        // 手机号中间四位显示为 *
        return if (RegexUtils.isMobileSimple(tel)) {
            "${tel?.substring(0, 3)}****${tel?.substring(7, 11)}"
        } else {
            tel ?: ""
        }
    }

    /**
     * Null parts become empty and only the ends are trimmed, so a missing city leaves two spaces
     * between province and district.
     */
    fun getPCD(): String = "${province.orEmpty()} ${city.orEmpty()} ${district.orEmpty()}".trim()
}
