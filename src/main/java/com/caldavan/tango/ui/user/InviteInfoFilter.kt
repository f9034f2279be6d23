/*
 * Forwards invite info to the wrapped callback only when its list is non-empty and incScore is
 * null or nonzero.
 */
package com.caldavan.tango.ui.user

import com.caldavan.tango.entity.user.InviteListInfo

class InviteInfoFilter(private val onResult: (InviteListInfo) -> Unit) : (InviteListInfo) -> Unit {
    override fun invoke(it: InviteListInfo) {
        if (it.incScore == null || it.incScore != 0) {
            if (!it.list.isNullOrEmpty()) {
                onResult(it)
            }
        }
    }
}
