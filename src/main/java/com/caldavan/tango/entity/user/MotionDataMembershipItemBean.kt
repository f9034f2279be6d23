package com.caldavan.tango.entity.user

/**
 * 传递类
 */
data class MotionDataMembershipItemBean(

        //	每月支付多少钱
        var month_amount: String,

        //	每年支付多少钱
        var year_amount: String,

        //每两年支付多少钱
        var two_year_amount: String,

        //会员服务版本	名称
        var name: String? = "",

        //会员服务版本描述
        var title: String? = "",

        //	文字描述
        var desc: String? = ""

)
