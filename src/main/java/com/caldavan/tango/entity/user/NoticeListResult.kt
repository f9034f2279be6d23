/*
 * Page of notices with page count; total and list stay reassignable.
 */
package com.caldavan.tango.entity.user

data class NoticeListResult(
    val pages: Int,
    var total: Int,
    var list: ArrayList<NoticeBean>
)
