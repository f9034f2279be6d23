/*
 * One page of PartyBean items with page number, total and time.
 */
package com.caldavan.tango.entity.user

import com.cydefen.lib_mvvm.bean.PartyBean

data class PartyBeanResult(
    var list:ArrayList<PartyBean> = ArrayList(0),
    var page:Int,
    var total:Int,
    var time:Long=0L
)
