/*
 * One page of follower results: total count, page number and its FansInfo list.
 */
package com.caldavan.tango.entity

class FansListInfo {
    var total: Int? = null
    var page: Int? = null
    var list: List<FansInfo>? = null
}
