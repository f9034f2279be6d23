/*
 * Immutable data class whose generated equals and copy cover all seven fields.
 */
package com.caldavan.tango.entity.base

import com.caldavan.tango.entity.user.PartyInfo

data class DirectExtParty(
    val id: Int,
    val text: String?,
    val android_page: String?,
    val android_params:PartyInfo,
    val name: String?,
    val value: Int,
    val label: String?,
)
