/*
 * Plain holder of a customer-service entry's name, description, exclusive fields, phone and
 * avatar, all non-null.
 */
package com.caldavan.tango.entity.user

data class CustomerService(
    // 客服名称
    var name: String,

    // 描述
    var desc: String,

    var exclusive: String,

    var exclusive_name: String,

    // 电话号
    var tel: String,

    // 头像
    var avatar: String,
)
