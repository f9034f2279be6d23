/*
 * Holds an optional list of contact strings and has no other behavior.
 */
package com.caldavan.tango.entity.user

data class ContactUserWrapBean(
    val contacts: List<String>?
)
