/*
 * Groups optional prime records and interest icons with optional display text.
 */
package com.caldavan.tango.entity.user

data class PrimeContentBean(
    val primeList: List<PrimeInfo>?,
    val iconList: List<PrimeInterest>,
    val displayContent: String?
)
