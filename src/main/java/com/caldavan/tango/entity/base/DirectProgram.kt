/*
 * Mutable data class; both fields are nullable and settable after construction.
 */
package com.caldavan.tango.entity.base

data class DirectProgram(
    var origin_id: String?,
    // 指定路径页面
    var path: String?
)
