/*
 * Plain class, not a data class, so equals compares references, not fields.
 */
package com.caldavan.tango.entity.party

class InviteCyclingInfo(
    var canSend: Boolean,
    var cannotMsg: String?,
    var leftSconds: Long,
)
