/*
 * Groups visa entries and description strings with one share record.
 */
package com.caldavan.tango.entity.user

/**
 * Unlike the two lists, shareInfo has no default and must be passed in.
 */
data class VisaListBean(
        val list: MutableList<VisaInfoBean> = mutableListOf(),
        var describe: MutableList<String> = mutableListOf(),
        var shareInfo: VisaShareInfoBean

)
