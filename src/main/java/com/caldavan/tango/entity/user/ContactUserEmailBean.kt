/*
 * Nullable email address and its display name for a contact.
 */
package com.caldavan.tango.entity.user

data class ContactUserEmailBean(val emailAddress: String?, val emailAddressDisplayName: String?)
