package com.caldavan.tango.entity.user

/**
 * Both fields are nullable, so a missing label or number can still be parsed.
 */
data class ContactUserPhoneBean (
    // label 标记
    val label: String?,

    // number 电话号码
    val number: String?
)
