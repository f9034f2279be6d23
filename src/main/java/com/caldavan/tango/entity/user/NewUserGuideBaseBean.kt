/*
 * Holds a guide list and a novice status, both optional and null by default.
 */
package com.caldavan.tango.entity.user

data class NewUserGuideBaseBean(
    var list: List<NewUserGuideListBean>? = null,
    var noviceStatus: NoviceStatusBean? = null
)
