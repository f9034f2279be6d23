/*
 * Wraps a mutable list of VideoCacheBatchInfo entries, which starts empty by default.
 */
package com.caldavan.tango.entity.party

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VideoCacheBatchListInfo(
    var list: MutableList<VideoCacheBatchInfo> = mutableListOf()
)
