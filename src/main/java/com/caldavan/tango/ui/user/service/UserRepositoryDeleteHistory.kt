package com.caldavan.tango.ui.user.service

import com.caldavan.tango.entity.user.DeleteLessonBean
import com.cydefen.lib_mvvm.base.Result

/**
 * Result.data may be null, so callers must handle a missing DeleteLessonBean.
 */
suspend fun UserRepository.deleteHistory(lessonId: String): Result<DeleteLessonBean> =
    apiService.deleteHistory(lessonId)
