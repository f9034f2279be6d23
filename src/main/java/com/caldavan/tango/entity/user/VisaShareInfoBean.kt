/*
 * Holds data for sharing a mini-program page; every field is optional and defaults to null.
 */
package com.caldavan.tango.entity.user

data class VisaShareInfoBean(
        val originalId: String? = null,//原始id
        val path : String? = null,//小程序路径
        val image: String? = null,//图片
        val title: String? = null//文案
)
