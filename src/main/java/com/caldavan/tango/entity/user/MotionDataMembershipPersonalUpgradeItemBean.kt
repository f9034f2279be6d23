package com.caldavan.tango.entity.user

/**
 * 传递类
 */


data class MotionDataMembershipPersonalUpgradeItemBean(

        //	天数
        var days: Int,

        //	支付多少钱
        var amount: String,

        //	名称
        var name: String,

        //简介
        var name_desc: String

)
