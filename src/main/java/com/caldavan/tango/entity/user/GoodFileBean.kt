/*
 * Links a goods id to a file address; both fields are mutable and non-null.
 */
package com.caldavan.tango.entity.user

data class GoodFileBean(
        /**
         * 商品id
         */
        var goods_id: String,
        /**
         * 文件地址
         */
        var url: String
)
