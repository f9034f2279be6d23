package com.caldavan.tango.entity.mall

/**
 * Every field is a non-null String, so counts and flags such as stars and frequency arrive as
 * text.
 */
data class TaxDetailBean(

    val id: String,
    val unitName:String,//单位名称
    val titleType:String,//	发票抬头类型
    val phoneNo:String,//	手机号
    val email:String,//	邮箱
    val merchantId:String,//	商户ID
    val unitTaxNo:String,//	单位税号
    val unitAddress:String,//	地址
    val unitPhone:String,//	电话
    val bankName:String,//	开户银行名称
    val bankNo:String,//	银行卡号
    val stars:String,//	是否常用
    val source:String,
    val frequency:String,//	使用次数
    val createTime:String,//	创建时间
    val unitNameSearch:String,//	公司查询名称
)
