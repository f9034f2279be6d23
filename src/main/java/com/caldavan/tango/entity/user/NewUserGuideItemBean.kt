/*
 * Guide course item whose status is mirrored into Compose state so the UI can recompose.
 */
package com.caldavan.tango.entity.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class NewUserGuideItemBean(
    var title: String = "",
    var courseId: Int = 0,
    var subjectCover: String = "",
    var videoUrl: String = "",
    var content: String = "",
    var status: Int = 2,
    var statusDesc: String = ""
) {
    /**
     * Seeded from status once, on first read, without locking; it does not follow later status
     * changes by itself.
     */
    val state: MutableState<Int> by lazy(LazyThreadSafetyMode.NONE) {
        mutableStateOf(status)
    }
}
