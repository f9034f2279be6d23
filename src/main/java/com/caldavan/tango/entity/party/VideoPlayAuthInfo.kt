/*
 * Pairs nullable playAuth and subjectId strings, both defaulting to empty rather than null.
 */
package com.caldavan.tango.entity.party

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VideoPlayAuthInfo (
    var playAuth: String?="",
    var subjectId: String?="",
    )
