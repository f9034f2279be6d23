/*
 * Describes an available Android build; version defaults to empty and is_force to false.
 */
package com.caldavan.tango.entity

data class AndroidVersionInfo(
    val code: Int,
    val version: String? = "",
    val is_force: Boolean  = false,
    val description: String?,
    val download_path: String?,
    val is_describe: String
)
