/*
 * Wraps a single non-null AndroidVersionInfo record in its android property.
 */
package com.caldavan.tango.entity

data class CheckVersionBean(
    val android: AndroidVersionInfo
)
