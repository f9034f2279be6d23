package com.caldavan.tango.widget.timeline

/**
 * status: 0 未完成
 * status: 1 已完成
 *
 */
data class TimelineBean(
    var status: Int,
    var nodeName: String)
