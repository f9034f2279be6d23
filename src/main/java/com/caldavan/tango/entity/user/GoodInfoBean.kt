/*
 * Mutable data holder pairing a goods entry's files with one GoodSkuBean.
 */
package com.caldavan.tango.entity.user

data class GoodInfoBean(
        var goods_id: String,
        var name: String,
        var good_files: ArrayList<GoodFileBean>,
        var specName:String,
        var good_skus:GoodSkuBean
)
