/*
 * All four fields are nullable and default to null, and @Parcelize generates the Parcelable code.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VisaBean(
    var mVisa: String? = null,
    var sale_price: String? = null,
    var visa_desc: String? = null,
    var visa_price: String? = null
) : Parcelable
