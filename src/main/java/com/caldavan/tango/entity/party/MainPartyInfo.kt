/*
 * Immutable wrapper around a non-null list of PartyInfoItem entries.
 */
package com.caldavan.tango.entity.party

data class MainPartyInfo(
    val recomms: List<PartyInfoItem>,
)
