/*
 * Groups guide course items under one type code and description.
 */
package com.caldavan.tango.entity.user

data class NewUserGuideListBean(
    val videoList: List<NewUserGuideItemBean> = ArrayList(0),
    val type: Int = 0,
    val typeDesc: String = ""
)
