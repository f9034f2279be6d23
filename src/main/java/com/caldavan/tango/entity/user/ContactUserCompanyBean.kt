/*
 * Nullable company, department, job and job description strings for a contact.
 */
package com.caldavan.tango.entity.user

data class ContactUserCompanyBean(
    val company: String?,
    val department: String?,
    val job: String?,
    val jobDescription: String?,
)
