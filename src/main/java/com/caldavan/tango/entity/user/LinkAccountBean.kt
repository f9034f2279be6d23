/*
 * Wraps linked accounts; linkAccountNum shows size minus one, so three entries give "(2/3)".
 */
package com.caldavan.tango.entity.user

data class LinkAccountBean(
    val list: List<LinkAccountInfo>
) {
    val linkAccountNum: String
        get() = if (list.isEmpty()) "(0/3)" else "(${list.size - 1}/3)"
}
