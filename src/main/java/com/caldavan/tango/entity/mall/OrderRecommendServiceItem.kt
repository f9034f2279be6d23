/*
 * Holds one recommended service goods entry with its prices, images and recommendation link
 * fields, and nests its display flags in an OrderServiceExt.
 */
package com.caldavan.tango.entity.mall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code for every nullable property here,
 * including the nested ext.
 */
@Parcelize
data class OrderRecommendServiceItem(
    var goodsId: Int?,
    var name: String?,
    var type: Int?,
    var goodsFiles: MutableList<OrderGoodsFiles>?,
    var subName: String?,
    var enum: String?,
    var salePrice: Float?,
    var linePrice: Float?,
    var desc: String?,
    var descImage: String?,
    var redirectUrl: String?,

    var ext: OrderServiceExt?,

    var recommendId: Int?,
    var recommendName: String?,
    var recommendUrl: String?,
    var recommendType: Int?,
) : Parcelable
