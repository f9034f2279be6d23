/*
 * Immutable record for one video entry: ids, title, cover, info, integer durationType and status
 * codes, download URL, MD5 string, coach list and error message.
 */
package com.caldavan.tango.entity.party

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VideoCacheBatchInfo(
    val subjectId: String,
    val videoId: String,
    val title: String,
    val cover: String,
    val info: String,
    val durationType: Int,
    val status: Int,
    val downloadUrl: String,
    val fileMd5Code: String,
    val coach: List<CoachInfo>,
    val errMsg: String
)
