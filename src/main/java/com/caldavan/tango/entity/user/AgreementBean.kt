/*
 * Holds a hotline string with the list of agreement entries.
 */
package com.caldavan.tango.entity.user

data class AgreementBean(
    val consumer_hotline: String,
    val rules: List<AgreementInfo>
)
