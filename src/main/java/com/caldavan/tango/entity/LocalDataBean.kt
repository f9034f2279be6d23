/*
 * Keeps a required key with a nullable string value, empty by default.
 */
package com.caldavan.tango.entity

data class LocalDataBean(
    val key: String,
    val value: String? = ""
)
