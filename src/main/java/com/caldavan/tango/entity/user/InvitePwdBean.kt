/*
 * Wraps a read-only, non-null list of InvitePwdInfo entries in one value.
 */
package com.caldavan.tango.entity.user

data class InvitePwdBean(
        val list: List<InvitePwdInfo>
)
