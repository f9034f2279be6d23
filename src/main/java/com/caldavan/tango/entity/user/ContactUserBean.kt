/*
 * Contact with names, a note, optional company and email, and a nullable phone list.
 */
package com.caldavan.tango.entity.user

data class ContactUserBean(
    val firstName: String?,
    val lastName: String?,
    val company: ContactUserCompanyBean?,
    val email: ContactUserEmailBean?,
    val phone: List<ContactUserPhoneBean>?,
    val note: String?
)
