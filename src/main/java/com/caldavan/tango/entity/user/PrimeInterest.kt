/*
 * Holds an optional interest name and icon as an immutable value.
 */
package com.caldavan.tango.entity.user

data class PrimeInterest(
    val name: String?,
    val icon: String?,
)
