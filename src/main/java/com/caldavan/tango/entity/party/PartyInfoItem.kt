/*
 * Immutable data holder where every field is nullable, so consumers must handle absent values.
 */
package com.caldavan.tango.entity.party

import com.cydefen.lib_mvvm.bean.PartyBean

/**
 * recommContents holds PartyBean entries from lib_mvvm and may be null rather than empty.
 */
data class PartyInfoItem(
    val posId: Int?,
    val posName: String?,
    val displayChannel: Int?,
    val title: String?,
    val subTitle: String?,
    val bgImg: String?,
    val recommType: Int?,
    val recommCnt: Int?,
    val recommStrategy: Int?,
    val recommSource: Int?,
    val isDel: Int?,
    val createTime: String?,
    val updateTime: String?,
    val recommContents: List<PartyBean>?,
)
