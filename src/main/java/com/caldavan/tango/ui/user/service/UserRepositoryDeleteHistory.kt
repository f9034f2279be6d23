package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.DeleteLessonBean
import com.cydefen.lib_mvvm.base.Result

/**
 * The payload type is nullable, so callers must handle a missing DeleteLessonBean.
 */
suspend fun UserRepository.deleteHistory(lessonId: String): Result<DeleteLessonBean?> =
    apiService.deleteHistory(lessonId)
